/*
 * End-to-end test of XbCreator for 2.0 and 2.1. It registers the sample taxonomy, loads the
 * matching data script and builds an instance for contexts 1 and 2 from the presentation linkbase
 * refs and the terminated schema. The serialized DOM is then compared with an expected text.
 * Finally it writes the file, parses it back, and checks the root's name and namespace.
 */
package jp.co.cyreza.xbrl.instance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.Map;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import jp.co.cyreza.xbrl.XbTestDb;
import jp.co.cyreza.xbrl.common.XbContextIdList;
import jp.co.cyreza.xbrl.common.XbRef;
import jp.co.cyreza.xbrl.common.XbRefList;
import jp.co.cyreza.xbrl.common.parse.XbPAOImpl;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XbCreatorTest {

	/** 期待するインスタンス（タクソノミのフォルダは DIR/、要素ごとに改行） */
	private static final Map<String, String> EXPECTED = Map.of("2.0",
			"""
			<xbrli:group xmlns:xbrli="http://www.xbrl.org/2001/instance" xmlns:iso4217="http://www.iso.org/4217" xmlns:link="http://www.xbrl.org/2001/XLink/xbrllinkbase" xmlns:smp="http://example.com/smp" xmlns:xlink="http://www.w3.org/1999/xlink">
			<smp:Profit numericContext="CurrentYear">200</smp:Profit>
			<smp:Sales id="fn1" numericContext="CurrentYear">1000</smp:Sales>
			<smp:Name nonNumericContext="CurrentEnd">Sample Co</smp:Name>
			<smp:Staff>
			<smp:StaffName nonNumericContext="CurrentEnd">Sato</smp:StaffName>
			<smp:StaffPay numericContext="CurrentEnd">500</smp:StaffPay>
			</smp:Staff>
			<smp:Staff>
			<smp:StaffName nonNumericContext="CurrentEnd">Suzuki</smp:StaffName>
			<smp:StaffPay numericContext="CurrentEnd">600</smp:StaffPay>
			</smp:Staff>
			<xbrli:numericContext cwa="true" id="CurrentYear" precision="10">
			<xbrli:entity>
			<xbrli:identifier scheme="http://www.example.com/id">E001</xbrli:identifier>
			<xbrli:segment>
			<smp:Region>Tokyo</smp:Region>
			</xbrli:segment>
			</xbrli:entity>
			<xbrli:period>
			<xbrli:startDate>2025-04-01</xbrli:startDate>
			<xbrli:endDate>2026-03-31</xbrli:endDate>
			</xbrli:period>
			<xbrli:unit>
			<xbrli:measure>iso4217:JPY</xbrli:measure>
			</xbrli:unit>
			<xbrli:scenario>
			<smp:Kind>Actual</smp:Kind>
			</xbrli:scenario>
			</xbrli:numericContext>
			<xbrli:nonNumericContext id="CurrentEnd">
			<xbrli:entity>
			<xbrli:identifier scheme="http://www.example.com/id">E001</xbrli:identifier>
			<xbrli:segment>
			<smp:Region>Tokyo</smp:Region>
			</xbrli:segment>
			</xbrli:entity>
			<xbrli:period>
			<xbrli:instant>2026-03-31</xbrli:instant>
			</xbrli:period>
			<xbrli:unit name="divide">
			<xbrli:operator>iso4217:JPY</xbrli:operator>
			<xbrli:operator>xbrli:shares</xbrli:operator>
			</xbrli:unit>
			</xbrli:nonNumericContext>
			<link:linkbaseRef xlink:arcrole="http://www.w3.org/1999/xlink/properties/linkbase" xlink:href="DIR/pre.xml" xlink:role="http://www.xbrl.org/linkprops/linkRef/presentation" xlink:type="simple"/>
			<link:footnoteLink xlink:role="http://www.xbrl.org/2003/role/link" xlink:type="extended">
			<link:loc xlink:href="#fn1" xlink:label="fn1" xlink:type="locator"/>
			<link:footnote xlink:label="fn1_footnote" xlink:role="http://www.xbrl.org/2003/role/footnote" xlink:type="resource" xml:lang="ja">Audited</link:footnote>
			<link:footnoteArc xlink:arcrole="http://www.xbrl.org/2003/arcrole/fact-footnote" xlink:from="fn1" xlink:to="fn1_footnote" xlink:type="arc"/>
			</link:footnoteLink>
			</xbrli:group>
			""", "2.1",
			"""
			<xbrli:xbrl xmlns:xbrli="http://www.xbrl.org/2003/instance" xmlns:iso4217="http://www.xbrl.org/2003/iso4217" xmlns:link="http://www.xbrl.org/2003/linkbase" xmlns:smp="http://example.com/smp" xmlns:xlink="http://www.w3.org/1999/xlink">
			<link:schemaRef xlink:href="DIR/smp.xsd" xlink:type="simple"/>
			<link:linkbaseRef xlink:arcrole="http://www.w3.org/1999/xlink/properties/linkbase" xlink:href="DIR/pre.xml" xlink:role="http://www.xbrl.org/2003/role/presentationLinkbaseRef" xlink:type="simple"/>
			<xbrli:context id="CurrentYear">
			<xbrli:entity>
			<xbrli:identifier scheme="http://www.example.com/id">E001</xbrli:identifier>
			<xbrli:segment>
			<smp:Region>Tokyo</smp:Region>
			</xbrli:segment>
			</xbrli:entity>
			<xbrli:period>
			<xbrli:startDate>2025-04-01</xbrli:startDate>
			<xbrli:endDate>2026-03-31</xbrli:endDate>
			</xbrli:period>
			<xbrli:scenario>
			<smp:Kind>Actual</smp:Kind>
			</xbrli:scenario>
			</xbrli:context>
			<xbrli:context id="CurrentEnd">
			<xbrli:entity>
			<xbrli:identifier scheme="http://www.example.com/id">E001</xbrli:identifier>
			<xbrli:segment>
			<smp:Region>Tokyo</smp:Region>
			</xbrli:segment>
			</xbrli:entity>
			<xbrli:period>
			<xbrli:instant>2026-03-31</xbrli:instant>
			</xbrli:period>
			</xbrli:context>
			<xbrli:unit id="JPY">
			<xbrli:measure>iso4217:JPY</xbrli:measure>
			</xbrli:unit>
			<xbrli:unit id="JPYPerShare">
			<xbrli:divide>
			<xbrli:unitNumerator>
			<xbrli:measure>iso4217:JPY</xbrli:measure>
			</xbrli:unitNumerator>
			<xbrli:unitDenominator>
			<xbrli:measure>xbrli:shares</xbrli:measure>
			</xbrli:unitDenominator>
			</xbrli:divide>
			</xbrli:unit>
			<smp:Profit contextRef="CurrentYear" precision="3" unitRef="JPY">200</smp:Profit>
			<smp:Sales contextRef="CurrentYear" decimals="0" id="fn1" unitRef="JPY">1000</smp:Sales>
			<smp:Name contextRef="CurrentEnd">Sample Co</smp:Name>
			<smp:Staff>
			<smp:StaffName contextRef="CurrentEnd">Sato</smp:StaffName>
			<smp:StaffPay contextRef="CurrentEnd" decimals="0" unitRef="JPYPerShare">500</smp:StaffPay>
			</smp:Staff>
			<smp:Staff>
			<smp:StaffName contextRef="CurrentEnd">Suzuki</smp:StaffName>
			<smp:StaffPay contextRef="CurrentEnd" decimals="0" unitRef="JPYPerShare">600</smp:StaffPay>
			</smp:Staff>
			<link:footnoteLink xlink:role="http://www.xbrl.org/2003/role/link" xlink:type="extended">
			<link:loc xlink:href="#fn1" xlink:label="fn1" xlink:type="locator"/>
			<link:footnote xlink:label="fn1_footnote" xlink:role="http://www.xbrl.org/2003/role/footnote" xlink:type="resource" xml:lang="ja">Audited</link:footnote>
			<link:footnoteArc xlink:arcrole="http://www.xbrl.org/2003/arcrole/fact-footnote" xlink:from="fn1" xlink:to="fn1_footnote" xlink:type="arc"/>
			</link:footnoteLink>
			</xbrli:xbrl>
			""");

	@ParameterizedTest
	@ValueSource(strings = {"2.0", "2.1"})
	void createsInstanceFromContextsUnitsFactsAndTuples(String ver, @TempDir Path dir) throws Exception {
		Connection conn = XbTestDb.open();
		long grp = XbTestDb.registerTaxonomy(conn, ver);
		// The script is data20.sql or data21.sql.
		conn.createStatement().execute("RUNSCRIPT FROM '" + XbTestDb.resource("data" + ver.replace(".", "") + ".sql") + "'");
		XbContextIdList ids = new XbContextIdList();
		ids.add(1L);
		ids.add(2L);
		XbRefList refs = new XbRefList();
		// Union all yields the type '2' linkbase rows before the type '1' schema row, yet the 2.1
		// expectation lists schemaRef first because XbInstance21 emits type "1" before "2".
		for (String row : XbTestDb.rows(conn, "select '2', linkbaseref_id from xb_linkbaseref where category like 'pres%'"
				+ " union all select '1', taxonomy_id from xb_taxonomy where terminated_flag")) {
			XbRef ref = new XbRef();
			// A row such as "2|5" gives type "2" from its first character and id 5 from the third
			// onward; this works because the type is a single character.
			ref.setRefType(row.substring(0, 1));
			ref.setRefId(Long.parseLong(row.substring(2)));
			refs.add(ref);
		}
		XbCreator creator = new XbCreator(conn);
		creator.createInstance(grp, ids, refs, ver);

		Document doc = creator.getXbrlDocument();
		StringWriter out = new StringWriter();
		// Only the root element is serialized; the XML declaration the transformer writes is
		// stripped on the next line.
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc.getDocumentElement()), new StreamResult(out));
		// Normalization steps: drop the declaration, replace the taxonomy folder's file URI with
		// "DIR/", put a newline between adjacent tags, and add the final newline that the text
		// block ends with. File.toURI ends an existing directory's URI with "/", so that slash is
		// replaced as well.
		assertEquals(EXPECTED.get(ver), out.toString().replaceAll("^<\\?xml[^>]*>", "")
				.replace(new File(XbTestDb.resource("tax" + ver.replace(".", ""))).toURI().toString(), "DIR/").replace("><", ">\n<") + "\n");

		String file = dir.resolve("out.xbrl").toString();
		// The written file is parsed back with the namespace-aware XbPAOImpl.
		creator.createXbrlFile(file);
		XbPAOImpl parser = new XbPAOImpl();
		parser.parse(file);
		Element root = parser.getDocument().getDocumentElement();
		assertEquals(doc.getDocumentElement().getTagName(), root.getTagName());
		assertEquals(doc.getDocumentElement().getAttribute("xmlns:xbrli"), root.getNamespaceURI());
	}
}
