/*
 * Reads the tuple data of one context within a taxonomy group. Each row is joined to xb_item_order
 * for its display order and context type, and rows are returned in display order, then by item
 * sequence.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * タプルとその構成項目（xb_tuple_data）のDAO
 */
class XbTupleDataDAO {

	private Connection conn;

	private XbTupleDataDAO(Connection conn) {
		this.conn = conn;
	}

	public static XbTupleDataDAO getInstance(Connection conn) {
		return new XbTupleDataDAO(conn);
	}

	/**
	 * コンテキストのタプルデータを、xb_item_order の表示順・コンテキストタイプとともに取得する。
	 */
	public ArrayList<XbTupleDataObj> getTupleData(long taxGroupId, long contextId) throws XbException {
		ArrayList<XbTupleDataObj> result = new ArrayList<XbTupleDataObj>();
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement("select o.item_order, t.taxonomy_group_id, t.taxonomy_item_id, t.taxonomy_item_seq,"
					+ " t.parent_taxonomy_item_id, t.parent_taxonomy_item_seq, t.item_value, t.item_precision, t.item_decimal,"
					+ " o.context_type, t.footnote_value from xb_tuple_data t join xb_item_order o"
					+ " on o.taxonomy_group_id = t.taxonomy_group_id and o.taxonomy_item_id = t.taxonomy_item_id"
					+ " where t.taxonomy_group_id = ? and t.context_id = ? order by o.item_order, t.taxonomy_item_seq");
			stmt.setLong(1, taxGroupId);
			stmt.setLong(2, contextId);
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				XbTupleDataObj obj = new XbTupleDataObj();
				obj.setItemOrder(rs.getInt(1));
				obj.setTaxonomyGroupId(rs.getLong(2));
				obj.setTaxonomyItemId(rs.getLong(3));
				obj.setTaxonomyItemSeq(rs.getInt(4));
				// SQL NULL in the parent columns reads as 0, the value that marks a row with no
				// parent.
				obj.setParentTaxonomyItemId(rs.getLong(5));
				obj.setParentTaxonomyItemSeq(rs.getLong(6));
				obj.setItemValue(rs.getString(7));
				obj.setItemPrecision(rs.getInt(8));
				obj.setItemDecimal(rs.getInt(9));
				obj.setContextType(rs.getString(10));
				// The footnote_value column is stored through setValue.
				obj.setValue(rs.getString(11));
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
