/*
 * Checks base schema registration: the namespaces and item types stored for 2.0, item types built
 * from attribute groups for 2.1, and the rejection of unusable input.
 */
package jp.co.cyreza.xbrl.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.List;

import jp.co.cyreza.xbrl.XbTestDb;
import jp.co.cyreza.xbrl.common.XbException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XbBaseschemaTest {

	@Test
	void registersNamespacesAndItemTypesOf20Once() throws Exception {
		Connection conn = XbTestDb.open();
		XbBaseschema base = new XbBaseschema(conn);
		base.registerBaseSchema(XbTestDb.resource("base20"), "2.0");
		// The same folder is registered twice, once as a path and once as a file: URI string; the
		// assertions expect one row per namespace and type, so registering again adds no
		// duplicates.
		base.registerBaseSchema(new File(XbTestDb.resource("base20")).toURI().toString(), "2.0");

		assertEquals(List.of(
				"xmlns:link|http://www.xbrl.org/2001/XLink/xbrllinkbase|2.0",
				"xmlns:xbrli|http://www.xbrl.org/2001/instance|2.0",
				"xmlns:xlink|http://www.w3.org/1999/xlink|2.0"),
				XbTestDb.rows(conn, "select namespace, namespace_url, specification_no from xb_base_schema order by 1"));
		// Each item type is stored with the numeric or nonnumeric attribute that later decides
		// whether facts need a unit.
		assertEquals(List.of("monetaryItemType|numeric|2.0", "stringItemType|nonnumeric|2.0"),
				XbTestDb.rows(conn, "select type_name, attribute_name, specification_no from xb_item_type order by 1"));
	}

	@Test
	void registersItemTypesOf21FromAttributeGroups() throws Exception {
		Connection conn = XbTestDb.open();
		new XbBaseschema(conn).registerBaseSchema(XbTestDb.resource("base21"), "2.1");

		// Rows are filtered by specification number, so only what the 2.1 registration stored is
		// compared.
		assertEquals(List.of("xmlns:link", "xmlns:xbrli", "xmlns:xlink"),
				XbTestDb.rows(conn, "select namespace from xb_base_schema where specification_no = '2.1' order by 1"));
		assertEquals(List.of("fractionItemType|numeric", "monetaryItemType|numeric", "stringItemType|nonnumeric"),
				XbTestDb.rows(conn, "select type_name, attribute_name from xb_item_type where specification_no = '2.1' order by 1"));
	}

	@Test
	void rejectsMissingFolderFolderWithoutSchemaAndWrongVersion(@TempDir Path dir) throws Exception {
		XbBaseschema base = new XbBaseschema(XbTestDb.open());
		// Three failure cases: a folder that does not exist, a folder holding no schema, and the
		// 2.1 base schema registered as 2.0.
		assertThrows(XbException.class, () -> base.registerBaseSchema(dir.resolve("none").toString(), "2.0"));
		Files.writeString(dir.resolve("readme.txt"), "no schema");
		assertThrows(XbException.class, () -> base.registerBaseSchema(dir.toString(), "2.0"));
		assertThrows(XbException.class, () -> base.registerBaseSchema(XbTestDb.resource("base21"), "2.0"));
	}
}
