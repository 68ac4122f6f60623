/*
 * Turns every xb_interface row into an XML item element in two passes. The first pass builds all
 * elements and indexes them by context name, item id and sequence. The second pass attaches each
 * element to its parent tuple element or to the root. Subclasses supply setItemAttribute for
 * version-specific attributes.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

abstract class XbItem extends XbContext {

	protected Document doc;
	private XbInterfaceDAO interfaceDAO;

	protected XbItem(Connection conn, Document doc) {
		this.doc = doc;
		interfaceDAO = XbInterfaceDAO.getInstance(conn);
	}

	/**
	 * 作業テーブルの行ごとに項目要素を作成し、親（タプル）の中かルートに置く。
	 */
	protected void createItem(Element rootElement) throws XbException {
		ArrayList<XbInterfaceObj> list = interfaceDAO.getInterface();
		ArrayList<Element> itemList = new ArrayList<Element>();
		HashMap<String, Element> itemMap = new HashMap<String, Element>();
		for(XbInterfaceObj obj : list){
			Element item = super.createElement(doc, obj.getNamespace() + ":" + obj.getItemName());
			// Only rows with a context type get context and unit attributes; rows without one get
			// none.
			if(obj.getContextType() != null){
				setItemAttribute(item, obj);
			}
			if(obj.getFootnoteId() != null){
				super.setAttribute(item, "id", obj.getFootnoteId());
			}
			if(obj.getItemValue() != null){
				super.appendChild(item, doc, obj.getItemValue());
			}
			// The item's namespace prefix is declared on the root for every row, and repeated
			// prefixes just overwrite the same attribute.
			super.setAttribute(rootElement, "xmlns:" + obj.getNamespace(), obj.getNamespaceUrl());
			itemList.add(item);
			// Key example: context C1, item 10 and seq 2 give "C1/10/2". A later row with the same
			// key replaces the earlier map entry.
			itemMap.put(obj.getContextName() + "/" + obj.getTaxonomyItemId() + "/" + obj.getTaxonomyItemSeq(), item);
		}
		// Attaching in a second pass lets a child row come before its parent in the sorted list. A
		// parent id of 0 means the root. If no element has the parent key, get returns null and
		// appendChild drops the item without error.
		for(int i = 0; i < list.size(); i++){
			XbInterfaceObj obj = list.get(i);
			Element parent = rootElement;
			if(obj.getParentTaxonomyItemId() != 0){
				parent = itemMap.get(obj.getContextName() + "/" + obj.getParentTaxonomyItemId() + "/" + obj.getParentTaxonomyItemSeq());
			}
			super.appendChild(parent, itemList.get(i));
		}
	}

	/** 項目の属性（コンテキスト・単位など）を設定する */
	abstract protected void setItemAttribute(Element item, XbInterfaceObj obj);

}
