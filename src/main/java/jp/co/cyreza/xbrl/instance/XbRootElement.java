/*
 * Base for building the instance root element. Subclasses implement createRootElement, and
 * addNameSpace copies each namespace/URL pair onto the root as an attribute.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

abstract class XbRootElement extends XbContext {

	abstract protected Element createRootElement(Connection conn, Document doc) throws XbException;

	/** 基本スキーマのネームスペース（xmlns:xxx）をルートの属性に設定する */
	protected void addNameSpace(ArrayList<XbRootElementObj> objList, Element rootElement) {
		for(XbRootElementObj obj : objList){
			// Unlike XbItem, no "xmlns:" is prepended here; the stored value is used as the
			// attribute name as is.
			super.setAttribute(rootElement, obj.getNamespace(), obj.getNamespaceUrl());
		}
	}

}
