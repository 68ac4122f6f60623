/*
 * Runs the whole pipeline on an H2 in-memory database built from the classpath schema script. It
 * registers the base schema from args[1] and the taxonomy from args[2] with the 2.0 or 2.1
 * registrar, then runs the data script args[3]. It builds the instance from every context with the
 * newest group's references, writes it to args[4] and prints that file's absolute path.
 */
package jp.co.cyreza.xbrl.sample;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import jp.co.cyreza.xbrl.base.XbBaseschema;
import jp.co.cyreza.xbrl.common.XbConstants;
import jp.co.cyreza.xbrl.common.XbContextIdList;
import jp.co.cyreza.xbrl.common.XbRef;
import jp.co.cyreza.xbrl.common.XbRefList;
import jp.co.cyreza.xbrl.instance.XbCreator;
import jp.co.cyreza.xbrl.taxonomy.XbTaxonomy20;
import jp.co.cyreza.xbrl.taxonomy.XbTaxonomy21;

/**
 * 3つの処理（基本スキーマ登録、タクソノミ登録、インスタンス作成）を H2 インメモリDBで実行する例
 * 
 * 引数: バージョン(2.0/2.1) 基本スキーマのフォルダ タクソノミのスキーマ データのSQLファイル 出力ファイル
 */
public class XbSample {

	public static void main(String[] args) throws Exception {
		String ver = args[0];
		// INIT runs the schema script when the connection opens; the database lasts while this
		// connection stays open.
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:sample;INIT=RUNSCRIPT FROM 'classpath:xbrl-schema.sql'");
		Statement stmt = conn.createStatement();

		new XbBaseschema(conn).registerBaseSchema(args[1], ver);
		// Any version string other than SPECIFICATION_NO_20 is handled by XbTaxonomy21.
		if (XbConstants.SPECIFICATION_NO_20.equals(ver)) {
			new XbTaxonomy20(conn, ver).registerTaxonomy("sample", "XbSample", args[2]);
		} else {
			new XbTaxonomy21(conn, ver).registerTaxonomy("sample", "XbSample", args[2]);
		}

		// 呼び出し側の処理: コンテキスト・単位・値の登録
		stmt.execute("RUNSCRIPT FROM '" + new File(args[3]).getAbsolutePath() + "'");

		// xb_context の全コンテキスト
		XbContextIdList contextIdList = new XbContextIdList();
		// Contexts are handed over in ascending id order.
		ResultSet rs = stmt.executeQuery("select context_id from xb_context order by context_id");
		while (rs.next()) {
			contextIdList.add(rs.getLong(1));
		}
		// グループの起点のスキーマへの schemaRef と、そのスキーマの linkbaseRef
		rs = stmt.executeQuery("select max(taxonomy_group_id) from xb_taxonomy_group");
		rs.next();
		long taxGroupId = rs.getLong(1);
		XbRefList refList = new XbRefList();
		// Only schemas flagged terminated count. The third column sorts the refs: schemaRef rows
		// get 0 and linkbaseRef rows their own id, so the schema ref comes first and the linkbase
		// refs follow in id order.
		rs = stmt.executeQuery("select '1', t.taxonomy_id, 0 from xb_taxonomy t"
				+ " where t.terminated_flag and t.taxonomy_group_id = " + taxGroupId
				+ " union all select '2', r.linkbaseref_id, r.linkbaseref_id from xb_linkbaseref r"
				+ " join xb_taxonomy t on t.taxonomy_id = r.taxonomy_id"
				+ " where t.terminated_flag and t.taxonomy_group_id = " + taxGroupId + " order by 3");
		while (rs.next()) {
			XbRef ref = new XbRef();
			ref.setRefType(rs.getString(1));
			ref.setRefId(rs.getLong(2));
			refList.add(ref);
		}

		XbCreator creator = new XbCreator(conn);
		// createInstance must run before createXbrlFile, which writes the document it built.
		creator.createInstance(taxGroupId, contextIdList, refList, ver);
		creator.createXbrlFile(args[4]);
		System.out.println(new File(args[4]).getAbsolutePath());
		conn.close();
	}

}
