/*
 * Sets version 2.1 item attributes. Every item gets the context reference, and numeric items also
 * get the unit reference plus either precision or decimals.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;

import jp.co.cyreza.xbrl.common.XbConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XbItem21 extends XbItem {

	protected XbItem21(Connection conn, Document doc) {
		super(conn, doc);
	}

	protected void setItemAttribute(Element item, XbInterfaceObj obj) {
		super.setAttribute(item, XbConstants.ATTRIBUTE_CR, obj.getContextName());
		if(XbConstants.ATTRIBUTE_NUMERIC.equals(obj.getContextType())){
			super.setAttribute(item, XbConstants.ATTRIBUTE_UNITREF, obj.getUnitName());
			// A precision of 0 selects decimals instead. So a decimals value of 0 is still
			// written, but a precision of 0 never is.
			if(obj.getItemPrecision() != 0){
				super.setAttribute(item, XbConstants.ATTRIBUTE_PRECISION, String.valueOf(obj.getItemPrecision()));
			}else{
				super.setAttribute(item, XbConstants.ATTRIBUTE_DECIMALS, String.valueOf(obj.getItemDecimal()));
			}
		}
	}

}
