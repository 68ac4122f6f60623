/*
 * Reads all namespace/URL pairs of xb_base_schema for one specification version, sorted by
 * namespace, for use as namespace declarations on the root element.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * ルート要素のネームスペース（xb_base_schema）のDAO
 */
class XbRootElementDAO {

	private Connection conn;

	private XbRootElementDAO(Connection conn) {
		this.conn = conn;
	}

	public static XbRootElementDAO getInstance(Connection conn) {
		return new XbRootElementDAO(conn);
	}

	public ArrayList<XbRootElementObj> getRootAttr(String specificationNo) throws XbException {
		// An unknown version gives an empty list, so no declarations are added.
		ArrayList<XbRootElementObj> result = new ArrayList<XbRootElementObj>();
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement("select namespace, namespace_url from xb_base_schema where specification_no = ?"
					+ " order by namespace");
			stmt.setString(1, specificationNo);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				XbRootElementObj obj = new XbRootElementObj();
				obj.setNamespace(rs.getString(1));
				obj.setNamespaceUrl(rs.getString(2));
				result.add(obj);
			}
		} catch(SQLException e) {
			throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
		} finally {
			// Closing the statement also closes the ResultSet, and errors from close are ignored.
			if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
		}
		return result;
	}

}
