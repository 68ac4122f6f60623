/*
 * Thin wrappers over the W3C DOM calls shared by the instance-building subclasses, so elements,
 * attributes and text nodes are all made through these four helpers.
 */
package jp.co.cyreza.xbrl.instance;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * インスタンスの要素を作成するクラスのDOM補助
 */
abstract class XbContext {

	protected Element createElement(Document doc, String name) {
		return doc.createElement(name);
	}

	protected void setAttribute(Element element, String name, String value) {
		element.setAttribute(name, value);
	}

	/** 親か子がない場合（unitやscenarioのないコンテキスト）は何もしない */
	protected void appendChild(Element parent, Element child) {
		if(parent != null && child != null){
			parent.appendChild(child);
		}
	}

	protected void appendChild(Element element, Document doc, String text) {
		// The value is added as a text node, so markup characters in it are escaped when the
		// document is serialized.
		element.appendChild(doc.createTextNode(text));
	}

}
