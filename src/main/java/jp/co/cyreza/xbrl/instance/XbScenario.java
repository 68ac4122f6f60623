/*
 * Builds segment or scenario wrapper elements from xb_etc_attr rows. XbEntity uses it with type 1
 * for segments, and XbContext21 uses it with type 2 for scenarios.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XbScenario extends XbContext {

	private Document doc;
	private XbEtcAttrDAO etcAttrDAO;

	protected XbScenario(Connection conn, Document doc) {
		this.doc = doc;
		etcAttrDAO = XbEtcAttrDAO.getInstance(conn);
	}

	/**
	 * scenario要素を作成する。内容がなければnull。
	 */
	protected Element createScenario(long contextId, Element rootElement) throws XbException {
		return createEtcAttr("xbrli:scenario", 2, contextId);
	}

	/**
	 * 種別（1:segment、2:scenario）の内容要素を持つ要素を作成する。内容がなければnull。
	 */
	protected Element createEtcAttr(String tagName, int etcAttrType, long etcAttrId) throws XbException {

		ArrayList<XbEtcAttrObj> list = etcAttrDAO.getEtcAttr(etcAttrType, etcAttrId);
		// Returning null instead of an empty wrapper lets appendChild skip it, so a context or
		// entity with no rows gets no empty element.
		if(list.size() == 0){
			return null;
		}
		Element element = super.createElement(doc, tagName);
		for(XbEtcAttrObj obj : list){
			// Each row's name becomes a child tag and its value the text. For example, name x:a
			// with value 5 gives <x:a>5</x:a>.
			Element content = super.createElement(doc, obj.getEtcAttrName());
			super.appendChild(content, doc, obj.getEtcAttrValue());
			super.appendChild(element, content);
		}
		return element;
	}

}
