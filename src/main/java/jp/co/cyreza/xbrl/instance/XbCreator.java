/*
 * Builds an instance document for a tax group and writes it to a file. createInstance must run
 * first: it picks the builder by specification version and keeps the resulting document in a
 * field, which getXbrlDocument and createXbrlFile then read.
 */
package jp.co.cyreza.xbrl.instance;

import java.io.File;
import java.sql.Connection;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import jp.co.cyreza.xbrl.common.XbConstants;
import jp.co.cyreza.xbrl.common.XbContextIdList;
import jp.co.cyreza.xbrl.common.XbException;
import jp.co.cyreza.xbrl.common.XbRefList;

import org.w3c.dom.Document;

public class XbCreator {

	private XbInstance instance;
	private Connection conn;
	private Document doc;

	/**
	 * Only stores the connection; no builder exists until createInstance picks one.
	 */
	public XbCreator(Connection conn) throws XbException{
		this.conn = conn;
	}

	public void createInstance(long taxGroupId, XbContextIdList contextIdList, XbRefList refList, String version) throws XbException {
		// The version must not be null, since equals is called on it.
		if(version.equals(XbConstants.SPECIFICATION_NO_20)) instance = new XbInstance20(conn);
		else if(version.equals(XbConstants.SPECIFICATION_NO_21)) instance = new XbInstance21(conn);
		// Each call replaces the stored document with the newly built one.
		doc = instance.createInstance(taxGroupId, contextIdList, refList);
	}

	/**
	 * Returns null if createInstance has not yet run.
	 */
	public Document getXbrlDocument() throws XbException{
		return doc;
	}

	public void createXbrlFile(String fileName) throws XbException {
		try{
			TransformerFactory tfactory = TransformerFactory.newInstance();
			Transformer transformer = tfactory.newTransformer();
			// Output is indented; the document is written to the given path, and a
			// TransformerException is rethrown wrapped in XbException.
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			File outfile = new File(fileName);
			transformer.transform(new DOMSource(doc), new StreamResult(outfile.toString()));

		}catch(TransformerException e){
			throw new XbException(e);
		}
	}

}
