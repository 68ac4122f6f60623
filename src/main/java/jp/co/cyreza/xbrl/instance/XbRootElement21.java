/*
 * Creates the xbrli:xbrl root element and adds the namespace attributes that the root-attribute
 * DAO returns for the SPECIFICATION_NO_21 setting. The element is only returned, not attached, so
 * the caller places it in the document.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbConstants;
import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XbRootElement21 extends XbRootElement{

	protected Element createRootElement(Connection conn, Document doc) throws XbException {

		Element rootElement = super.createElement(doc, "xbrli:xbrl");

		ArrayList<XbRootElementObj> objList = XbRootElementDAO.getInstance(conn).getRootAttr(XbConstants.SPECIFICATION_NO_21);

		super.addNameSpace(objList, rootElement);

		return rootElement;

	}

}
