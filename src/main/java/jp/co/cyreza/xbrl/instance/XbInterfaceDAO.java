/*
 * Manages xb_interface, the work table from which instance items are built. delete empties it,
 * insert adds one row per item, setFootnoteId stamps a footnote id on matching rows, and
 * getInterface reads every row back joined to item names and namespaces. The three write methods
 * go through execute, which binds parameters in order. getInterface uses its own statement and
 * maps each row into an XbInterfaceObj.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * インスタンス作成の作業テーブル（xb_interface）のDAO
 */
class XbInterfaceDAO {

	private Connection conn;

	private XbInterfaceDAO(Connection conn) {
		this.conn = conn;
	}

	public static XbInterfaceDAO getInstance(Connection conn) {
		return new XbInterfaceDAO(conn);
	}

	/** 作業テーブルを空にする */
	public void delete() throws XbException {
		execute("delete from xb_interface");
	}

	/** 脚注IDを設定する */
	public void setFootnoteId(XbInterfaceObj obj, String footnoteId) throws XbException {
		// A row is matched by context name, taxonomy item id and item sequence, and every row
		// sharing those three values gets the footnote id.
		execute("update xb_interface set footnote_id = ? where context_name = ? and taxonomy_item_id = ?"
				+ " and taxonomy_item_seq = ?", footnoteId, obj.getContextName(), obj.getTaxonomyItemId(), obj.getTaxonomyItemSeq());
	}

	public void insert(XbInterfaceObj obj) throws XbException {
		// The 13 values are passed in the same order as the column list, so a change to one must
		// be mirrored in the other.
		execute("insert into xb_interface (item_order, taxonomy_item_id, taxonomy_item_seq, parent_taxonomy_item_id,"
				+ " parent_taxonomy_item_seq, item_value, item_precision, item_decimal, context_type, context_name,"
				+ " unit_name, footnote_value, footnote_id) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				obj.getItemOrder(), obj.getTaxonomyItemId(), obj.getTaxonomyItemSeq(), obj.getParentTaxonomyItemId(),
				obj.getParentTaxonomyItemSeq(), obj.getItemValue(), obj.getItemPrecision(), obj.getItemDecimal(),
				obj.getContextType(), obj.getContextName(), obj.getUnitName(), obj.getFootnoteValue(), obj.getFootnoteId());
	}

	/**
	 * Parameters are bound 1-based in array order with setObject, which picks the SQL type from
	 * the Java value. Example: execute(sql, "x", 5L) binds "x" to the first ? and 5 to the second.
	 * With no parameters the SQL runs as written.
	 */
	private void execute(String sql, Object... params) throws XbException {
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(sql);
			for(int i = 0; i < params.length; i++){
				stmt.setObject(i + 1, params[i]);
			}
			stmt.executeUpdate();
		} catch(SQLException e) {
			throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
		} finally {
			if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
		}
	}

	/**
	 * 作業テーブルの全行を、項目名・ネームスペースとともに表示順・コンテキスト名・連番の順に取得する。
	 */
	public ArrayList<XbInterfaceObj> getInterface() throws XbException {
		ArrayList<XbInterfaceObj> result = new ArrayList<XbInterfaceObj>();
		PreparedStatement stmt = null;
		try {
			// Inner joins drop any work row whose item id has no xb_taxonomy_item row, or whose
			// item has no xb_taxonomy row.
			stmt = conn.prepareStatement("select f.item_order, f.taxonomy_item_id, f.taxonomy_item_seq, f.parent_taxonomy_item_id,"
					+ " f.parent_taxonomy_item_seq, f.item_value, f.item_precision, f.item_decimal, f.context_type, f.context_name,"
					+ " f.unit_name, f.footnote_value, f.footnote_id, i.item_name, t.namespace, t.namespace_url"
					+ " from xb_interface f join xb_taxonomy_item i on i.taxonomy_item_id = f.taxonomy_item_id"
					+ " join xb_taxonomy t on t.taxonomy_id = i.taxonomy_id"
					+ " order by f.item_order, f.context_name, f.taxonomy_item_seq");
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				XbInterfaceObj obj = new XbInterfaceObj();
				obj.setItemOrder(rs.getInt(1));
				obj.setTaxonomyItemId(rs.getLong(2));
				obj.setTaxonomyItemSeq(rs.getInt(3));
				obj.setParentTaxonomyItemId(rs.getLong(4));
				obj.setParentTaxonomyItemSeq(rs.getInt(5));
				obj.setItemValue(rs.getString(6));
				// SQL NULL in numeric columns comes back as 0. XbItem reads a parent id of 0 as
				// "attach to root", and XbItem21 reads a precision of 0 as "write decimals".
				obj.setItemPrecision(rs.getInt(7));
				obj.setItemDecimal(rs.getInt(8));
				obj.setContextType(rs.getString(9));
				obj.setContextName(rs.getString(10));
				obj.setUnitName(rs.getString(11));
				obj.setFootnoteValue(rs.getString(12));
				obj.setFootnoteId(rs.getString(13));
				obj.setItemName(rs.getString(14));
				obj.setNamespace(rs.getString(15));
				obj.setNamespaceUrl(rs.getString(16));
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
