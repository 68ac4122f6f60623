/*
 * Test helpers over H2. open() gives each caller a fresh, separately named in-memory database
 * built by the schema script, and resource() maps names under src/test/resources to absolute
 * paths. registerTaxonomy loads the base schema and the sample taxonomy for a version. rows()
 * flattens query results to strings for comparison.
 */
package jp.co.cyreza.xbrl;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyreza.xbrl.base.XbBaseschema;
import jp.co.cyreza.xbrl.taxonomy.XbTaxonomy20;
import jp.co.cyreza.xbrl.taxonomy.XbTaxonomy21;

/** テスト用: H2インメモリDBと検索の補助 */
public class XbTestDb {

	/**
	 * The counter gives each database a distinct name ("xb1", "xb2", …), so tests never share
	 * tables even while earlier connections stay open.
	 */
	private static int seq = 0;

	/** xbrl-schema.sql を流した新しいH2インメモリDB */
	public static Connection open() throws SQLException {
		return DriverManager.getConnection("jdbc:h2:mem:xb" + (++seq)
				+ ";INIT=RUNSCRIPT FROM 'classpath:xbrl-schema.sql'");
	}

	/** src/test/resources 配下のファイル */
	public static String resource(String name) {
		return new File("src/test/resources/" + name).getAbsolutePath();
	}

	/**
	 * 基本スキーマと src/test/resources/tax{20|21} のタクソノミを登録し、グループIDを返す。
	 */
	public static long registerTaxonomy(Connection conn, String ver) throws Exception {
		// "2.1" becomes "21", selecting base21 and tax21.
		String v = ver.replace(".", "");
		new XbBaseschema(conn).registerBaseSchema(resource("base" + v), ver);
		String smp = resource("tax" + v + "/smp.xsd");
		// Any version other than "2.0" is handled by XbTaxonomy21.
		if ("2.0".equals(ver)) {
			new XbTaxonomy20(conn, ver).registerTaxonomy("sample", "note", smp);
		} else {
			new XbTaxonomy21(conn, ver).registerTaxonomy("sample", "note", smp);
		}
		// The group id is read back as text through rows and parsed.
		return Long.parseLong(rows(conn, "select max(taxonomy_group_id) from xb_taxonomy_group").get(0));
	}

	/** 検索結果の各行を列の値を "|" でつないだ文字列にして返す */
	public static List<String> rows(Connection conn, String sql) throws SQLException {
		List<String> list = new ArrayList<String>();
		try (Statement stmt = conn.createStatement(); ResultSet rs = stmt.executeQuery(sql)) {
			int n = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				StringBuilder sb = new StringBuilder();
				for (int i = 1; i <= n; i++) {
					// A SQL NULL is appended as "null", so a row (1, NULL, "a") becomes
					// "1|null|a".
					sb.append(i == 1 ? "" : "|").append(rs.getString(i));
				}
				list.add(sb.toString());
			}
		}
		return list;
	}
}
