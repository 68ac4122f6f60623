/*
 * Sets the context attribute for version 2.0 items, choosing between two attribute names by
 * whether the row's context type equals the numeric constant. No unit or precision is written.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;

import jp.co.cyreza.xbrl.common.XbConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XbItem20 extends XbItem {

	protected XbItem20(Connection conn, Document doc) {
		super(conn, doc);
	}

	protected void setItemAttribute(Element item, XbInterfaceObj obj) {
		if(XbConstants.ATTRIBUTE_NUMERIC.equals(obj.getContextType())){
			super.setAttribute(item, XbConstants.ATTRIBUTE_NC, obj.getContextName());
		}else{
			super.setAttribute(item, XbConstants.ATTRIBUTE_NNC, obj.getContextName());
		}
	}

}
