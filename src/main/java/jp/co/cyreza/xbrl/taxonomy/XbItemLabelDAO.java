/*
 * Contract for filling item labels of one taxonomy group, implemented per linkbase version.
 */
package jp.co.cyreza.xbrl.taxonomy;

import jp.co.cyreza.xbrl.common.XbException;

public interface XbItemLabelDAO {

    void setItemLabel(
        long grpId)
    throws XbException;
}
