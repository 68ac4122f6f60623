/*
 * Lists the name/value pairs stored in xb_etc_attr for one owner. etcAttrType gives the kind of
 * owner: callers pass 1 for an entity's segment and 2 for a context's scenario. etcAttrId is the
 * owner's key.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * セグメント・シナリオの内容（xb_etc_attr）のDAO
 */
class XbEtcAttrDAO {

	private Connection conn;

	private XbEtcAttrDAO(Connection conn) {
		this.conn = conn;
	}

	public static XbEtcAttrDAO getInstance(Connection conn) {
		return new XbEtcAttrDAO(conn);
	}

	public ArrayList<XbEtcAttrObj> getEtcAttr(int etcAttrType, long etcAttrId) throws XbException {
		// The list is created before the query, so no matching rows gives an empty list, never
		// null. XbScenario tests size() == 0 to leave the element out.
		ArrayList<XbEtcAttrObj> result = new ArrayList<XbEtcAttrObj>();
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement("select etc_attr_type, etc_attr_id, etc_attr_name, etc_attr_value from xb_etc_attr"
					+ " where etc_attr_type = ? and etc_attr_id = ?");
			stmt.setInt(1, etcAttrType);
			stmt.setLong(2, etcAttrId);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				XbEtcAttrObj obj = new XbEtcAttrObj();
				obj.setEtcAttrType(rs.getInt(1));
				obj.setEtcAttrId(rs.getLong(2));
				obj.setEtcAttrName(rs.getString(3));
				obj.setEtcAttrValue(rs.getString(4));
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
