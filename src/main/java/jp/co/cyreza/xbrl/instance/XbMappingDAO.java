/*
 * Abstract lookup that returns the mapping rows for a context, filtered by tax group, an entity
 * string and a unit name.
 */
package jp.co.cyreza.xbrl.instance;

import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbException;

abstract class XbMappingDAO {

	protected abstract ArrayList<XbMappingObj> getMappingInfo(XbContextObj obj, long taxGroupId, String entity, String unitName) throws XbException;

}
