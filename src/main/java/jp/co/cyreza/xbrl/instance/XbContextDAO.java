/*
 * Loads one xb_context row by id into an XbContextObj over the caller's connection, closing its
 * statement itself and wrapping SQL errors in XbException.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * コンテキスト（xb_context）のDAO
 */
class XbContextDAO {

	private Connection conn;

	private XbContextDAO(Connection conn) {
		this.conn = conn;
	}

	public static XbContextDAO getInstance(Connection conn) {
		return new XbContextDAO(conn);
	}

	public XbContextObj getContext(long contextId) throws XbException {
		XbContextObj result = null;
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement("select context_id, context_name, context_type, context_precision, cwa, entity_id,"
					+ " period_start_date, period_end_date, unit_flag from xb_context where context_id = ?");
			stmt.setLong(1, contextId);
			ResultSet rs = stmt.executeQuery();
			// An unknown id yields null rather than an exception, so callers must check the
			// result. Only the first row is read.
			if(rs.next()){
				result = new XbContextObj();
				result.setContextId(rs.getLong(1));
				result.setName(rs.getString(2));
				result.setContextType(rs.getString(3));
				// getInt and getLong return 0 for SQL NULL and getBoolean returns false, so a
				// missing precision, entity id or unit flag cannot be told apart from 0 or false.
				result.setPrecision(rs.getInt(4));
				result.setCwa(rs.getString(5));
				result.setEntityId(rs.getLong(6));
				result.setPeriodStartDate(rs.getString(7));
				result.setPeriodEndDate(rs.getString(8));
				result.setUnitFlag(rs.getBoolean(9));
			}
		} catch(SQLException e) {
			throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
		} finally {
			if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
		}
		return result;
	}

}
