/*
 * Builds a link:schemaRef or link:linkbaseRef element. File names come from xb_taxonomy, and for
 * linkbase references from xb_linkbaseref joined to its taxonomy.
 */
package jp.co.cyreza.xbrl.instance;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * schemaRef（"1"：taxonomy_id）と linkbaseRef（"2"：linkbaseref_id）の要素を作成する。
 */
class XbInstanceRef extends XbContext {

	private Connection conn;
	private Document doc;

	protected XbInstanceRef(Connection conn, Document doc) {
		this.conn = conn;
		this.doc = doc;
	}

	protected Element createInstanceRef(String refType, long refId) throws XbException {

		Element ref = null;
		PreparedStatement stmt = null;
		try {
			// Any refType other than "1", including null, is treated as a linkbase reference.
			if("1".equals(refType)){
				stmt = conn.prepareStatement("select taxonomy_file from xb_taxonomy where taxonomy_id = ?");
			}else{
				stmt = conn.prepareStatement("select t.taxonomy_file, r.linkbase_href, r.linkbase_role from xb_linkbaseref r"
						+ " join xb_taxonomy t on t.taxonomy_id = r.taxonomy_id where r.linkbaseref_id = ?");
			}
			stmt.setLong(1, refId);
			ResultSet rs = stmt.executeQuery();
			// The id must exist: next() is not checked, so with no row the column reads below fail
			// with SQLException, which is rethrown as XbException.
			rs.next();
			if("1".equals(refType)){
				ref = super.createElement(doc, "link:schemaRef");
				super.setAttribute(ref, "xlink:type", "simple");
				super.setAttribute(ref, "xlink:href", rs.getString(1));
			}else{
				ref = super.createElement(doc, "link:linkbaseRef");
				super.setAttribute(ref, "xlink:type", "simple");
				// The linkbase href is resolved against the taxonomy file as base URI. Example:
				// taxonomy file dir/a.xsd and href b.xml give dir/b.xml, while an absolute href is
				// kept as is. URI.create throws IllegalArgumentException for a malformed taxonomy
				// file, and that exception is not wrapped.
				super.setAttribute(ref, "xlink:href", URI.create(rs.getString(1)).resolve(rs.getString(2)).toString());
				super.setAttribute(ref, "xlink:role", rs.getString(3));
				super.setAttribute(ref, "xlink:arcrole", "http://www.w3.org/1999/xlink/properties/linkbase");
			}
		} catch(SQLException e) {
			throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
		} finally {
			if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
		}
		return ref;
	}

}
