/*
 * Checks that XbPAOImpl wraps parse errors in XbException and does not expand external entities.
 */
package jp.co.cyreza.xbrl.common.parse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import jp.co.cyreza.xbrl.common.XbException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XbPAOImplTest {

	@Test
	void illFormedXmlThrowsXbException(@TempDir Path dir) throws Exception {
		// The unclosed element makes the document ill-formed.
		Path file = Files.writeString(dir.resolve("bad.xsd"), "<schema><element></schema>");
		assertThrows(XbException.class, () -> new XbPAOImpl().parse(file.toString()));
	}

	@Test
	void externalEntityIsNotRead(@TempDir Path dir) throws Exception {
		Files.writeString(dir.resolve("ent.txt"), "outside");
		Path file = Files.writeString(dir.resolve("doc.xsd"),
				"<!DOCTYPE schema [<!ENTITY e SYSTEM \"ent.txt\">]><schema>in&e;</schema>");
		XbPAOImpl parser = new XbPAOImpl();
		parser.parse(file.toString());
		// Only "in" remains, because the entity's file content "outside" is not read.
		assertEquals("in", parser.getDocument().getDocumentElement().getTextContent());
	}
}
