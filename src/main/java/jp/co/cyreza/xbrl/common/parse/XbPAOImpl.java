/*
 * Reads an XML document into a DOM tree and keeps it on the instance, for callers to fetch with
 * getDocument afterwards. parse(String) turns its argument into a URL, first as a URL string and,
 * if that fails, as a file path, then hands it to parse(URL). parse(URL) builds a fresh
 * DocumentBuilder for each call. Each successful parse replaces the stored document; a failed
 * parse leaves the previous one in place, and getDocument returns null before the first success.
 */
package jp.co.cyreza.xbrl.common.parse;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.Document;

/**
 * XMLファイルの読込クラス（DOM）
 * 
 */
public class XbPAOImpl implements XbPAO {

	/** 読み込んだドキュメント */
	private Document document;

	/**
	 * URL文字列またはファイルパスのXMLファイルを読み込む
	 * 
	 * @param path URL文字列（file:/…、http:…）またはファイルパス
	 * @throws XbException
	 */
	public void parse(String path) throws XbException {
		URL url = null;
		try {
			try {
				url = new URL(path);
			} catch (MalformedURLException e) {
				// A plain path such as "dir/a.xsd" has no protocol, so new URL throws and the path
				// is resolved against the working directory as a file: URL.
				url = new File(path).toURI().toURL();
			}
		} catch (MalformedURLException e) {
			// Reached only when the path cannot be made into a file URL either.
			throw new XbException(e, "XML読込エラー: " + path);
		}
		this.parse(url);
	}

	/**
	 * URLのXMLファイルを読み込む
	 * 
	 * @param url XMLファイルのURL
	 * @throws XbException
	 */
	public void parse(URL url) throws XbException {
		try {
			// Any failure, including I/O and SAX errors, is wrapped together with the URL and the
			// cause's message; the field is assigned only after the parse returns.
			this.document = this.getDocumentBuilder().parse(url.toExternalForm());
		} catch (Exception e) {
			throw new XbException(e, "XML読込エラー: " + url + " : " + e.getMessage());
		}
	}

	/**
	 * 最後に読み込んだドキュメントを取得
	 * @return ドキュメント
	 */
	public Document getDocument() {
		return this.document;
	}

	/**
	 * 名前空間対応・検証なし・外部エンティティ/外部DTDを読まないDocumentBuilderを取得
	 * @return DocumentBuilder
	 * @throws ParserConfigurationException
	 */
	public DocumentBuilder getDocumentBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setValidating(false);
		// With these three features off, an entity declared SYSTEM is not fetched; XbPAOImplTest
		// shows that a reference to one contributes no text.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setErrorHandler(new XbPAOError());
		return builder;
	}

}
