/*
 * Finds the unit assigned to a context by joining xb_context_unit to xb_unit, and returns the unit
 * id and name as an XbContextUnitObj.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * コンテキストの単位（xb_context_unit, xb_unit）のDAO
 */
class XbContextUnitDAO {

	private Connection conn;

	private XbContextUnitDAO(Connection conn) {
		this.conn = conn;
	}

	public static XbContextUnitDAO getInstance(Connection conn) {
		return new XbContextUnitDAO(conn);
	}

	public XbContextUnitObj getUnitInfo(long contextId) throws XbException {
		XbContextUnitObj result = null;
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement("select u.unit_id, u.unit_name from xb_context_unit c join xb_unit u on u.unit_id = c.unit_id"
					+ " where c.context_id = ?");
			stmt.setLong(1, contextId);
			ResultSet rs = stmt.executeQuery();
			// A context with no linked unit gives null. Only the first joined row is read, and the
			// query has no order by, so the database decides which row that is when several match.
			if(rs.next()){
				result = new XbContextUnitObj();
				result.setUnitId(rs.getLong(1));
				result.setUnitName(rs.getString(2));
			}
		} catch(SQLException e) {
			throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
		} finally {
			if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
		}
		return result;
	}

}
