/*
 * Hands out increasing taxonomy item ids, starting after the largest taxonomy_item_id already in
 * xb_taxonomy_item. The first getInstance call runs the query on its connection and caches the
 * object in a static field. Later calls return that same object and ignore their connection.
 * getNextValue adds one per call under a lock.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * タクソノミ項目ID用のナンバリングクラス
 * 
 */
public class XbTaxItemNextIdDAO implements XbNextIdDAO {

	private static XbNextIdDAO nextId = null;

	private long nextValue = 0;

	private XbTaxItemNextIdDAO(Connection conn) throws XbException {
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement("select max(taxonomy_item_id) as id from xb_taxonomy_item");
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				// On an empty table max() gives SQL NULL, which getLong reads as 0, so the first
				// id handed out is 1. If the stored maximum is 41, the next id is 42.
				nextValue = rs.getLong("id");
			}
			rs.close();
		} catch (SQLException e) {
			throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// 処理なし
				}
			}
		}
	}

	public static synchronized XbNextIdDAO getInstance(Connection conn) throws XbException {

		if (nextId == null) {
			nextId = new XbTaxItemNextIdDAO(conn);
		}
		return nextId;
	}

	public synchronized long getNextValue() {
		// The pre-increment means the seeded maximum itself is never returned.
		return ++nextValue;
	}
}
