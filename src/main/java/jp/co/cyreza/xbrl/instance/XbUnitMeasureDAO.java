/*
 * Reads the measures that make up one unit from xb_unit_measure and turns each row into an object.
 * Each instance keeps the connection it was built with, and each call opens and closes its own
 * statement.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * 単位の構成（xb_unit_measure）のDAO
 */
class XbUnitMeasureDAO {

	private Connection conn;

	private XbUnitMeasureDAO(Connection conn) {
		this.conn = conn;
	}

	/**
	 * Each call builds a new DAO and caches nothing.
	 */
	public static XbUnitMeasureDAO getInstance(Connection conn) {
		return new XbUnitMeasureDAO(conn);
	}

	/**
	 * Rows come back sorted by measure_id. A unit with no rows gives an empty list, and any SQL
	 * failure is rethrown as XbException.
	 */
	public ArrayList<XbUnitMeasureObj> getMeasure(long unitId) throws XbException {
		ArrayList<XbUnitMeasureObj> result = new ArrayList<XbUnitMeasureObj>();
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement("select unit_id, measure_id, money_flag, measure_value from xb_unit_measure"
					+ " where unit_id = ? order by measure_id");
			stmt.setLong(1, unitId);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				XbUnitMeasureObj obj = new XbUnitMeasureObj();
				obj.setUnitId(rs.getLong(1));
				obj.setMeasureId(rs.getLong(2));
				obj.setMoneyFlag(rs.getBoolean(3));
				obj.setValue(rs.getString(4));
				result.add(obj);
			}
		} catch(SQLException e) {
			throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
		} finally {
			// Close errors are swallowed so they do not replace the result or the exception
			// already being thrown.
			if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
		}
		return result;
	}

}
