/*
 * Checks what taxonomy registration stores for 2.0 and 2.1: the group row, both schemas, items,
 * linkbase refs, locators, arcs, labels and references, the item types, and the derived work,
 * label and order tables. Two further tests expect XbException for a 2.0 schema read by the 2.1
 * registrar and for an unreadable import.
 */
package jp.co.cyreza.xbrl.taxonomy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.List;

import jp.co.cyreza.xbrl.XbTestDb;
import jp.co.cyreza.xbrl.common.XbException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class XbTaxonomyTest {

	@ParameterizedTest
	@ValueSource(strings = {"2.0", "2.1"})
	void registersTaxonomyLinkbasesAndItemOrder(String ver) throws Exception {
		Connection conn = XbTestDb.open();
		long grp = XbTestDb.registerTaxonomy(conn, ver);
		// g restricts a query to the group and lb joins each row to a linkbase ref of the group;
		// sfx reflects that 2.1 categories end in "LinkbaseRef", as in "presentationLinkbaseRef".
		String g = " where taxonomy_group_id = " + grp;
		String lb = " join xb_linkbaseref r on r.linkbaseref_id = x.linkbaseref_id and r.taxonomy_group_id = " + grp;
		String sfx = "2.1".equals(ver) ? "LinkbaseRef" : "";

		assertEquals(List.of("sample|" + ver + "|note"),
				XbTestDb.rows(conn, "select taxonomy_group_name, specification_no, note from xb_taxonomy_group" + g));
		// Rows come in taxonomy_id order: smp, the starting schema with terminated_flag TRUE, then
		// the imported ext with FALSE.
		assertEquals(List.of("smp|http://example.com/smp|TRUE", "ext|http://example.com/ext|FALSE"),
				XbTestDb.rows(conn, "select namespace, namespace_url, terminated_flag from xb_taxonomy" + g + " order by taxonomy_id"));
		// Columns: item id, namespace, type, substitution group, balance, nillable, abstract,
		// documentation. Staff is a tuple with no type, Statement is abstract and Profit nillable.
		assertEquals(List.of(
				"smp_Statement|smp|stringItemType|item|null|0|1|null",
				"smp_Sales|smp|yenItemType|item|credit|0|0|null",
				"smp_Profit|smp|monetaryItemType|item|null|1|0|null",
				"smp_Name|smp|stringItemType|item|null|0|0|会社名",
				"smp_Staff|smp|null|tuple|null|0|0|null",
				"smp_StaffName|smp|stringItemType|item|null|0|0|null",
				"smp_StaffPay|smp|monetaryItemType|item|null|0|0|null",
				"ext_Note|ext|stringItemType|item|null|0|0|注記"),
				XbTestDb.rows(conn, "select i.item_id, t.namespace, i.item_type, i.item_substitutiongroup, i.item_balance,"
						+ " i.item_nillable, i.abstract_flg, i.documentation from xb_taxonomy_item i"
						+ " join xb_taxonomy t on t.taxonomy_id = i.taxonomy_id where i.taxonomy_group_id = " + grp
						+ " order by i.taxonomy_item_id"));
		// The four linkbases in id order: presentation, label, calculation, reference.
		assertEquals(List.of("presentation" + sfx + "|pre.xml", "label" + sfx + "|lab.xml",
				"calculation" + sfx + "|cal.xml", "reference" + sfx + "|ref.xml"),
				XbTestDb.rows(conn, "select category, linkbase_href from xb_linkbaseref" + g + " order by linkbaseref_id"));
		// Locator counts per category, 7 of them in the presentation linkbase.
		assertEquals(List.of("calculation" + sfx + "|2", "label" + sfx + "|2", "presentation" + sfx + "|7", "reference" + sfx + "|1"),
				XbTestDb.rows(conn, "select r.category, count(*) from xb_linkbase_locator x" + lb + " group by r.category order by 1"));
		assertEquals(List.of("Profit|smp.xsd#smp_Profit|smp_Profit"),
				XbTestDb.rows(conn, "select loc_label, loc_href, loc_identifier from xb_linkbase_locator x" + lb
						+ " where r.category like 'calc%' and loc_label = 'Profit'"));
		// Calculation arc Profit to Sales with weight -1.0; presentation arc Statement to Profit
		// with use optional, priority 1 and order 1.0.
		assertEquals(List.of("calculation" + sfx + "|Profit|Sales|null|0|-1.0|0.0", "presentation" + sfx + "|Statement|Profit|optional|1|0.0|1.0"),
				XbTestDb.rows(conn, "select r.category, arc_from, arc_to, arc_use, arc_priority, calculation_weight, presentation_order"
						+ " from xb_linkbase_arc x" + lb + " where r.category like 'calc%' or arc_use is not null order by 1"));
		assertEquals(List.of("Sales_en|en|Sales", "Sales_ja|ja|売上高", "Profit_en|en|Profit"),
				XbTestDb.rows(conn, "select resource_label, label_lang, resource_value from xb_linkbase_resource x" + lb
						+ " where r.category like 'label%' order by resource_id"));
		// The Sales_ref reference has two parts, Name "Act" and Article "12"; only Article has an
		// attribute (lang="ja"), so the left join leaves nulls on the Name row.
		assertEquals(List.of("Sales_ref|ref|http://www.xbrl.org/2004/ref|Name|Act|null|null",
				"Sales_ref|ref|http://www.xbrl.org/2004/ref|Article|12|lang|ja"),
				XbTestDb.rows(conn, "select x.resource_label, ri.namespace, ri.namespace_url, ri.item_name, ri.item_value,"
						+ " ra.attr_name, ra.attr_value from xb_linkbase_resource x" + lb
						+ " join xb_resource_item ri on ri.resource_id = x.resource_id"
						+ " left join xb_resource_item_attr ra on ra.resource_item_id = ri.resource_item_id order by ri.resource_item_id"));
		// Registration adds a numeric item type entry for the taxonomy's own yenItemType.
		assertEquals(List.of("numeric"),
				XbTestDb.rows(conn, "select attribute_name from xb_item_type where type_name = 'yenItemType' and specification_no = '" + ver + "'"));

		// Shared fragment joining each work row to its item and, by left join, to its parent item,
		// which may be absent.
		String items = " join xb_taxonomy_item i on i.taxonomy_item_id = w.taxonomy_item_id"
				+ " left join xb_taxonomy_item p on p.taxonomy_item_id = w.parent_taxonomy_item_id where w.taxonomy_group_id = " + grp;
		// xb_item_work has one row per presentation parent: Sales appears twice, under Profit with
		// order 1.0 and under Statement with order 2.0.
		assertEquals(List.of("smp_Name|smp_Statement|3.0", "smp_Profit|smp_Statement|1.0", "smp_Sales|smp_Profit|1.0",
				"smp_Sales|smp_Statement|2.0", "smp_Staff|smp_Statement|4.0", "smp_StaffName|smp_Staff|1.0", "smp_StaffPay|smp_Staff|2.0"),
				XbTestDb.rows(conn, "select i.item_id, p.item_id, w.presentation_order from xb_item_work w" + items + " order by 1, 2"));
		assertEquals(List.of("smp_Profit|en|Profit", "smp_Sales|en|Sales", "smp_Sales|ja|売上高"),
				XbTestDb.rows(conn, "select i.item_id, w.lang, w.label_value from xb_item_label w"
						+ " join xb_taxonomy_item i on i.taxonomy_item_id = w.taxonomy_item_id" + g.replace("taxonomy", "w.taxonomy") + " order by 1, 2"));
		// xb_item_order numbers the eight items in order; where no parent item exists, coalesce
		// shows the raw id "0". Here Sales takes Profit as its parent, and Staff's children record
		// tuple as the parent item type. The tuple row itself has a null context type.
		assertEquals(List.of(
				"1|smp_Statement|stringItemType|0|null|nonnumeric|0|null",
				"2|smp_Profit|monetaryItemType|smp_Statement|stringItemType|numeric|1|Profit",
				"3|smp_Sales|yenItemType|smp_Profit|monetaryItemType|numeric|1|売上高",
				"4|smp_Name|stringItemType|smp_Statement|stringItemType|nonnumeric|3|null",
				"5|smp_Staff|tuple|smp_Statement|stringItemType|null|4|null",
				"6|smp_StaffName|stringItemType|smp_Staff|tuple|nonnumeric|1|null",
				"7|smp_StaffPay|monetaryItemType|smp_Staff|tuple|numeric|2|null",
				"8|ext_Note|stringItemType|0|null|nonnumeric|0|null"),
				XbTestDb.rows(conn, "select w.item_order, i.item_id, w.item_type, coalesce(p.item_id, cast(w.parent_taxonomy_item_id as varchar)),"
						+ " w.parent_item_type, w.context_type, w.presentation_order, w.label_value from xb_item_order w" + items
						+ " order by 1"));
	}

	@Test
	void taxonomy20ReadAs21Throws() throws Exception {
		XbTaxonomy21 tax = new XbTaxonomy21(XbTestDb.open(), "2.1");
		// The tax20 schema read with the 2.1 registrar must fail.
		assertThrows(XbException.class, () -> tax.registerTaxonomy("x", "n", XbTestDb.resource("tax20/smp.xsd")));
	}

	@Test
	void importOfUnreadableLocationThrows(@TempDir Path dir) throws Exception {
		Path xsd = Files.writeString(dir.resolve("bad.xsd"), "<schema xmlns=\"http://www.w3.org/2001/XMLSchema\">"
				+ "<import namespace=\"urn:x\" schemaLocation=\"urn:x\"/></schema>");
		Connection conn = XbTestDb.open();
		// An import whose schemaLocation cannot be read fails with both registrars.
		assertThrows(XbException.class, () -> new XbTaxonomy20(conn, "2.0").registerTaxonomy("x", "n", xsd.toString()));
		assertThrows(XbException.class, () -> new XbTaxonomy21(conn, "2.1").registerTaxonomy("x", "n", xsd.toString()));
	}
}
