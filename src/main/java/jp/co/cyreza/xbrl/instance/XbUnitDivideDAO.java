/*
 * Lists the measure rows of one unit from xb_unit_divide, ordered by divide_id. Each row carries
 * its divide type, measure id, money flag and measure value.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * 単位の割り算・掛け算（xb_unit_divide）のDAO
 */
class XbUnitDivideDAO {

	private Connection conn;

	private XbUnitDivideDAO(Connection conn) {
		this.conn = conn;
	}

	public static XbUnitDivideDAO getInstance(Connection conn) {
		return new XbUnitDivideDAO(conn);
	}

	public ArrayList<XbUnitDivideObj> getDivide(long unitId) throws XbException {
		// A unit with no rows gives an empty list, not null.
		ArrayList<XbUnitDivideObj> result = new ArrayList<XbUnitDivideObj>();
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement("select unit_id, divide_id, divide_type, measure_id, money_flag, measure_value"
					+ " from xb_unit_divide where unit_id = ? order by divide_id");
			stmt.setLong(1, unitId);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				XbUnitDivideObj obj = new XbUnitDivideObj();
				obj.setUnitId(rs.getLong(1));
				obj.setDivideId(rs.getLong(2));
				obj.setDivideType(rs.getShort(3));
				obj.setMeasureId(rs.getLong(4));
				// getBoolean reads SQL NULL as false, and getShort and getLong read it as 0.
				obj.setMoneyFlag(rs.getBoolean(5));
				obj.setValue(rs.getString(6));
				result.add(obj);
			}
		} catch(SQLException e) {
			throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
		} finally {
			if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
		}
		return result;
	}

}
