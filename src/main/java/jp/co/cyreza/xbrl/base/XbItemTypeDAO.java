/*
 * Reads and writes the xb_item_type table over a JDBC Connection that the caller supplies. select
 * counts rows for a type name and specification version. The first insert stores a row taken from
 * an object. The second insert copies the attribute_name of an already stored base type onto a new
 * derived type name. Each method prepares and closes its own statement and turns SQLException into
 * XbException, and commit is left to the caller.
 */
package jp.co.cyreza.xbrl.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * アイテムタイプ情報（xb_item_type）のDAO
 * 
 */
public class XbItemTypeDAO {

	private Connection conn;

	private XbItemTypeDAO(Connection conn) {
		this.conn = conn;
	}

	/**
	 * DAOインスタンスを取得します。
	 * @param conn コネクション
	 * @return DAOインスタンス
	 */
	public static XbItemTypeDAO getInstance(Connection conn) {
		return new XbItemTypeDAO(conn);
	}

	/**
	 * タイプ名とバージョンが一致する件数を取得
	 * 
	 * @param typeName タイプ名
	 * @param specificationNo XBRL仕様バージョン
	 * @return 件数
	 * @throws XbException
	 */
	public int select(String typeName, String specificationNo) throws XbException {
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(
					"select count(*) from xb_item_type where type_name = ? and specification_no = ?");
			stmt.setString(1, typeName);
			stmt.setString(2, specificationNo);
			ResultSet rs = stmt.executeQuery();
			// count(*) returns a single row, so next() is not checked.
			rs.next();
			return rs.getInt(1);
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

	/**
	 * アイテムタイプ情報を登録
	 * 
	 * @param obj アイテムタイプ情報
	 * @throws XbException
	 */
	public void insert(XbItemTypeObj obj) throws XbException {
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(
					"insert into xb_item_type (type_name, attribute_name, specification_no, creation_date) values (?, ?, ?, ?)");
			stmt.setString(1, obj.getType_name());
			stmt.setString(2, obj.getAttribute_name());
			stmt.setString(3, obj.getSpecification_no());
			// getCreation_date() must not be null, since getTime() is called on it.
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

	/**
	 * 派生タイプを登録（基底タイプが登録済みのアイテムタイプで、派生タイプが未登録の場合のみ）
	 * 
	 * @param typeName 派生タイプ名
	 * @param baseTypeName 基底タイプ名
	 * @param specificationNo XBRL仕様バージョン
	 * @param date 作成日時
	 * @throws XbException
	 */
	public void insert(String typeName, String baseTypeName, String specificationNo, Date date)
	throws XbException {
		PreparedStatement stmt = null;
		try {
			// A single INSERT ... SELECT does both checks in the database. Rows come only from the
			// base type with the same version, and the not exists clause stops the insert once the
			// derived name is present. Example: base B is stored for version 2.1 and derived D is
			// absent, so one row is added with B's attribute_name. Calling again adds nothing. If
			// B is absent, zero rows are added and no error is raised. Each matching base row
			// produces one inserted row.
			stmt = conn.prepareStatement(
					"insert into xb_item_type (type_name, attribute_name, specification_no, creation_date)"
					+ " select ?, attribute_name, specification_no, ? from xb_item_type"
					+ " where type_name = ? and specification_no = ?"
					+ " and not exists (select 1 from xb_item_type where type_name = ? and specification_no = ?)");
			// Parameters follow the placeholders in order: the derived name and timestamp for the
			// selected columns, then the base name and version for the source rows, then the
			// derived name and version again for the not exists check.
			stmt.setString(1, typeName);
			stmt.setTimestamp(2, new Timestamp(date.getTime()));
			stmt.setString(3, baseTypeName);
			stmt.setString(4, specificationNo);
			stmt.setString(5, typeName);
			stmt.setString(6, specificationNo);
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
