/*
 * Loads, for one context, the mapped values of a taxonomy group joined with their item order rows,
 * in item order. Rows are kept when their entity and period string match the context. Numeric
 * items must also match the unit, and when the flag is on the context type must match too.
 * getInstance always turns that flag on.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * コンテキストに当たる値（xb_mapping と xb_item_order）のDAO　ver2.0
 */
class XbMappingDAO20 extends XbMappingDAO {

	private Connection conn;
	/** コンテキストタイプの一致する項目に限るか（ver2.0） */
	private boolean contextTypeFlg;

	protected XbMappingDAO20(Connection conn, boolean contextTypeFlg) {
		this.conn = conn;
		this.contextTypeFlg = contextTypeFlg;
	}

	public static XbMappingDAO getInstance(Connection conn) {
		return new XbMappingDAO20(conn, true);
	}

	/**
	 * グループの値のうち、エンティティと期間（XbPeriodの期間：無期限は空、instant（開始日なしを含む）は終了日、他は開始/終了）が
	 * コンテキストと一致するものを表示順に取得する。numericの項目は単位も一致するもののみ。
	 */
	protected ArrayList<XbMappingObj> getMappingInfo(XbContextObj obj, long taxGroupId, String entity, String unitName) throws XbException {
		ArrayList<XbMappingObj> result = new ArrayList<XbMappingObj>();
		// Null dates become empty strings so that the period string can still be built from them.
		String start = obj.getPeriodStartDate() == null ? "" : obj.getPeriodStartDate();
		String end = obj.getPeriodEndDate() == null ? "" : obj.getPeriodEndDate();
		PreparedStatement stmt = null;
		try {
			// The join is on both group and item id, so an item's order row is taken only from the
			// same group.
			stmt = conn.prepareStatement("select o.item_order, m.taxonomy_item_id, o.item_type, o.parent_taxonomy_item_id,"
					+ " o.parent_item_type, o.context_type, m.item_value, m.entity, m.period, m.unit, m.item_precision,"
					+ " m.item_decimal, m.footnote_value from xb_mapping m join xb_item_order o"
					+ " on o.taxonomy_group_id = m.taxonomy_group_id and o.taxonomy_item_id = m.taxonomy_item_id"
					+ " where m.taxonomy_group_id = ? and m.entity = ? and coalesce(m.period, '') = ?"
					+ " and (o.context_type <> 'numeric' or m.unit = ?)"
					+ (contextTypeFlg ? " and o.context_type = ?" : "") + " order by o.item_order");
			stmt.setLong(1, taxGroupId);
			stmt.setString(2, entity);
			// XbPeriod.isInstant decides the form: for start "2025-04-01" and end "2026-03-31" a
			// non-instant period is matched as "2025-04-01/2026-03-31", while an instant one is
			// matched as "2026-03-31".
			stmt.setString(3, XbPeriod.isInstant(start, end) ? end : start + "/" + end);
			stmt.setString(4, unitName);
			if(contextTypeFlg){
				stmt.setString(5, obj.getContextType());
			}
			ResultSet rs = stmt.executeQuery();
			while(rs.next()){
				XbMappingObj map = new XbMappingObj();
				// Columns are read by position in select order; a SQL NULL read with getInt or
				// getLong comes back as 0.
				map.setItemOrder(rs.getInt(1));
				map.setTaxonomyItemId(rs.getLong(2));
				map.setItemType(rs.getString(3));
				map.setParentTaxonomyItemId(rs.getLong(4));
				map.setParentItemType(rs.getString(5));
				map.setContextType(rs.getString(6));
				map.setItemValue(rs.getString(7));
				map.setEntity(rs.getString(8));
				map.setPeriod(rs.getString(9));
				map.setUnit(rs.getString(10));
				map.setItemPrecision(rs.getInt(11));
				map.setItemDecimal(rs.getInt(12));
				map.setValue(rs.getString(13));
				result.add(map);
			}
		} catch(SQLException e) {
			throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
		} finally {
			// Closing the statement also closes its result set; errors on close are ignored.
			if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
		}
		return result;
	}

}
