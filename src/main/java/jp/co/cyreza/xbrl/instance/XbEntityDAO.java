/*
 * Reads one xb_entity_identifier row by identifier id into an XbEntityObj holding the id, scheme
 * URI and identifier value. It uses a statement it closes itself and wraps SQL errors in
 * XbException.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * エンティティ（xb_entity_identifier）のDAO
 */
class XbEntityDAO {

	private Connection conn;

	private XbEntityDAO(Connection conn) {
		this.conn = conn;
	}

	public static XbEntityDAO getInstance(Connection conn) {
		return new XbEntityDAO(conn);
	}

	public XbEntityObj getEntity(long identifierId) throws XbException {
		XbEntityObj result = null;
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement("select identifier_id, schema_uri, identifier_value from xb_entity_identifier where identifier_id = ?");
			stmt.setLong(1, identifierId);
			ResultSet rs = stmt.executeQuery();
			// No matching row gives null. Only the first row is read if several match.
			if(rs.next()){
				result = new XbEntityObj();
				result.setIdentifierId(rs.getLong(1));
				result.setSchemaUri(rs.getString(2));
				result.setValue(rs.getString(3));
			}
		} catch(SQLException e) {
			throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
		} finally {
			if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
		}
		return result;
	}

}
