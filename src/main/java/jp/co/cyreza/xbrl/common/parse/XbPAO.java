/*
 * Contract for a parser that reads the file at a path into a DOM document and exposes the document
 * and its builder.
 */
package jp.co.cyreza.xbrl.common.parse;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;

public interface XbPAO {

	public void parse(String path) throws Exception;
	public Document getDocument();
	public DocumentBuilder getDocumentBuilder() throws Exception;

}
