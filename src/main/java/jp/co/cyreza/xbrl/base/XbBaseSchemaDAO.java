/*
 * Counts and inserts rows of the xb_base_schema table over a JDBC Connection that the caller
 * supplies. getInstance wraps the connection in a new DAO on each call. select and insert each
 * prepare, run and close their own statement, and wrap any SQLException in XbException. Nothing
 * here commits or closes the connection, so both stay with the caller.
 */
package jp.co.cyreza.xbrl.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * 基本スキーマ情報（xb_base_schema）のDAO
 * 
 */
public class XbBaseSchemaDAO {

	private Connection conn;

	private XbBaseSchemaDAO(Connection conn) {
		this.conn = conn;
	}

	/**
	 * DAOインスタンスを取得します。
	 * @param conn コネクション
	 * @return DAOインスタンス
	 */
	public static XbBaseSchemaDAO getInstance(Connection conn) {
		return new XbBaseSchemaDAO(conn);
	}

	/**
	 * ネームスペースとバージョンが一致する件数を取得
	 * 
	 * @param namespace ネームスペース
	 * @param specificationNo XBRL仕様バージョン
	 * @return 件数
	 * @throws XbException
	 */
	public int select(String namespace, String specificationNo) throws XbException {
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(
					"select count(*) from xb_base_schema where namespace = ? and specification_no = ?");
			stmt.setString(1, namespace);
			stmt.setString(2, specificationNo);
			ResultSet rs = stmt.executeQuery();
			// count(*) always yields exactly one row, so the result of next() is not checked; the
			// count is 0 when nothing matches.
			rs.next();
			return rs.getInt(1);
		} catch (SQLException e) {
			throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
		} finally {
			// Errors from close are swallowed so they cannot replace the returned count or the
			// exception already thrown. Closing the statement also closes its ResultSet.
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// 処理なし
				}
			}
		}
	}

	/**
	 * 基本スキーマ情報を登録
	 * 
	 * @param obj 基本スキーマ情報
	 * @throws XbException
	 */
	public void insert(XbBaseSchemaObj obj) throws XbException {
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(
					"insert into xb_base_schema (namespace, namespace_url, specification_no, creation_date) values (?, ?, ?, ?)");
			stmt.setString(1, obj.getNamespace());
			stmt.setString(2, obj.getNamespace_url());
			stmt.setString(3, obj.getSpecification_no());
			// getCreation_date() must not be null, because getTime() is called on it; converting
			// to Timestamp keeps the time of day.
			stmt.setTimestamp(4, new Timestamp(obj.getCreation_date().getTime()));
			stmt.executeUpdate();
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

}
