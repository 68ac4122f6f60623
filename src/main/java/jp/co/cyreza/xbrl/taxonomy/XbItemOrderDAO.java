/*
 * Gives every reachable item of a taxonomy group a display order and writes it to xb_item_order.
 * setItemOrder first loads three things into instance fields: the group's items with their type
 * and context type, one chosen label for each item, and a parent-to-children map built from
 * xb_item_work. It then walks depth-first from each top item through setOrder, numbering items in
 * visit order. The maps and counter are reset at the start of every setItemOrder call, so one
 * instance must not run two calls at once, and setOrder only works after that loading.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * 項目の表示順（xb_item_order）のDAO
 */
public class XbItemOrderDAO {

    private Connection conn;

    /** 項目IDごとの表示順情報 */
    private HashMap<Long, XbItemOrderObj> items;
    /** 親項目IDごとの子（項目ID, 表示順）の表示順リスト */
    private HashMap<Long, ArrayList<long[]>> children;
    /**
     * Last order number handed out. The first written item gets 1, so 0 always means not yet
     * visited.
     */
    private int itemOrder;

    private XbItemOrderDAO(Connection conn) {
        this.conn = conn;
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbItemOrderDAO getInstance(Connection conn) {
        return new XbItemOrderDAO(conn);
    }

    /**
     * 起点の項目から深さ優先で、子は表示順に、グループの項目を一度ずつ表示順に登録します。
     * @param tops 起点の項目リスト
     * @throws XbException
     */
    public void setItemOrder(ArrayList<XbItemTopObj> tops) throws XbException {
        // An empty list writes nothing. Otherwise the group id comes from the first top, so all
        // tops are expected to belong to one group.
        if (tops.isEmpty()) {
            return;
        }
        long grpId = tops.get(0).getTaxonomyGroupId();
        items = new HashMap<Long, XbItemOrderObj>();
        children = new HashMap<Long, ArrayList<long[]>>();
        itemOrder = 0;
        PreparedStatement stmt = null;
        try {
            // 項目のタイプ（なければsubstitutionGroup）とコンテキストタイプ
            stmt = conn.prepareStatement("select i.taxonomy_item_id, i.taxonomy_id,"
                    + " coalesce(i.item_type, i.item_substitutiongroup), t.attribute_name"
                    + " from xb_taxonomy_item i join xb_taxonomy_group g on g.taxonomy_group_id = i.taxonomy_group_id"
                    + " left join xb_item_type t on t.type_name = i.item_type and t.specification_no = g.specification_no"
                    + " where i.taxonomy_group_id = ?");
            stmt.setLong(1, grpId);
            ResultSet rs = stmt.executeQuery();
            while(rs.next()) {
                XbItemOrderObj obj = new XbItemOrderObj();
                obj.setTaxonomyGroupId(grpId);
                obj.setTaxonomyItemId(rs.getLong(1));
                obj.setTaxonomyId(rs.getLong(2));
                obj.setItemType(rs.getString(3));
                obj.setContextType(rs.getString(4));
                items.put(obj.getTaxonomyItemId(), obj);
            }
            // Closing the statement also closes its result set before the variable is reused.
            stmt.close();

            // ラベル：日本語があれば日本語、なければ最初のラベル
            stmt = conn.prepareStatement("select taxonomy_item_id, lang, label_value from xb_item_label"
                    + " where taxonomy_group_id = ?");
            stmt.setLong(1, grpId);
            rs = stmt.executeQuery();
            while(rs.next()) {
                XbItemOrderObj obj = items.get(rs.getLong(1));
                // Keeps the first label seen and replaces it only with a Japanese label while the
                // kept one is not Japanese. For example, rows en, ja, fr end as ja. Label rows for
                // items not loaded above are skipped.
                if (obj != null && (obj.getLang() == null || ("ja".equals(rs.getString(2)) && !"ja".equals(obj.getLang())))) {
                    obj.setLang(rs.getString(2));
                    obj.setValue(rs.getString(3));
                }
            }
            stmt.close();

            // 親子関係
            stmt = conn.prepareStatement("select parent_taxonomy_item_id, taxonomy_item_id, presentation_order"
                    + " from xb_item_work where taxonomy_group_id = ? order by parent_taxonomy_item_id, presentation_order");
            stmt.setLong(1, grpId);
            rs = stmt.executeQuery();
            while(rs.next()) {
                if (!children.containsKey(rs.getLong(1))) {
                    children.put(rs.getLong(1), new ArrayList<long[]>());
                }
                // Children keep the query's presentation_order sequence. The order is read as a
                // double and truncated, so 1.5 is stored as 1.
                children.get(rs.getLong(1)).add(new long[] {rs.getLong(2), (long) rs.getDouble(3)});
            }
            stmt.close();

            // One insert statement is reused for every row setOrder writes; the finally block
            // closes it.
            stmt = conn.prepareStatement("insert into xb_item_order (item_order, taxonomy_group_id, taxonomy_id,"
                    + " taxonomy_item_id, item_type, parent_taxonomy_item_id, parent_item_type, context_type,"
                    + " presentation_order, lang, label_value) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            // Tops are walked in list order, and an item already reached from an earlier top keeps
            // its first position.
            for (XbItemTopObj top : tops) {
                // Top items get parent id 0, no parent type and presentation order 0.
                setOrder(stmt, top.getTaxonomyItemId(), null, 0);
            }
        } catch(SQLException e) {
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }

    /**
     * 項目を登録し、その子を表示順に登録する（登録済みの項目は登録しない）
     */
    private void setOrder(PreparedStatement stmt, long itemId, XbItemOrderObj parent, long order)
    throws SQLException {
        // Unknown ids and already numbered items return at once. This writes each item at most
        // once even when it has several parents, and it stops cycles in the parent-child data.
        XbItemOrderObj obj = items.get(itemId);
        if (obj == null || obj.getItemOrder() != 0) {
            return;
        }
        // The number is taken before the children are visited, which gives pre-order numbering.
        // For example, top A with children B then C, where B has child D, gets A=1, B=2, D=3, C=4.
        obj.setItemOrder(++itemOrder);
        obj.setParentTaxonomyItemId(parent == null ? 0 : parent.getTaxonomyItemId());
        obj.setParentItemType(parent == null ? null : parent.getItemType());
        obj.setPresentationOrder((int) order);
        stmt.setInt(1, obj.getItemOrder());
        stmt.setLong(2, obj.getTaxonomyGroupId());
        stmt.setLong(3, obj.getTaxonomyId());
        stmt.setLong(4, obj.getTaxonomyItemId());
        stmt.setString(5, obj.getItemType());
        stmt.setLong(6, obj.getParentTaxonomyItemId());
        stmt.setString(7, obj.getParentItemType());
        stmt.setString(8, obj.getContextType());
        stmt.setInt(9, obj.getPresentationOrder());
        stmt.setString(10, obj.getLang());
        stmt.setString(11, obj.getValue());
        stmt.executeUpdate();
        // Children are visited in the order built from xb_item_work, each with its own order
        // value. Recursion depth grows with the depth of the hierarchy.
        if (children.containsKey(itemId)) {
            for (long[] child : children.get(itemId)) {
                setOrder(stmt, child[0], obj, child[1]);
            }
        }
    }
}
