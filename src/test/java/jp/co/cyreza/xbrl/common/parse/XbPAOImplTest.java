package jp.co.cyreza.xbrl.common.parse;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import jp.co.cyreza.xbrl.common.XbException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XbPAOImplTest {

	@Test
	void illFormedXmlThrowsXbException(@TempDir Path dir) throws Exception {
		Path file = Files.writeString(dir.resolve("bad.xsd"), "<schema><element></schema>");
		assertThrows(XbException.class, () -> new XbPAOImpl().parse(file.toString()));
	}
}
