/*
 * Declares an insert keyed by one group id that reports failure as XbException.
 */
package jp.co.cyreza.xbrl.taxonomy;

import jp.co.cyreza.xbrl.common.XbException;

public interface XbItemWorkDAO {

    void insert(
        long grpId)
    throws XbException;
}
