/*
 * Fills xb_item_work, the parent-child table used for display ordering, with one insert-select per
 * group. Each parent-child arc in a linkbase reference of the configured category is resolved
 * through its from and to locators to a parent item and a child item of the same group. The query
 * copies the arc's presentation order. Category and arcrole are set per instance, so the newer
 * version's subclass reuses the query with its own values.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * 表示リンクの親子関係（xb_item_work）のDAO　ver2.0
 */
public class XbItemWork20DAO implements XbItemWorkDAO {

    private Connection conn;
    /** リンクベース参照の区分 */
    private String category;
    /** 親子関係のarcrole */
    private String arcrole;

    /**
     * Protected so a subclass can supply its own category and arcrole.
     */
    protected XbItemWork20DAO(Connection conn, String category, String arcrole) {
        this.conn = conn;
        this.category = category;
        this.arcrole = arcrole;
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbItemWorkDAO getInstance(Connection conn) {
        // Older vocabulary: the category is the plain word presentation, and the arcrole is the
        // older parent-child one.
        return new XbItemWork20DAO(conn, "presentation", "http://www.xbrl.org/linkprops/arc/parent-child");
    }

    /**
     * グループの表示リンクのparent-child arcごとに親子関係を登録します。
     * @param grpId グループID
     * @throws XbException
     */
    public void insert(long grpId) throws XbException {
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("insert into xb_item_work (taxonomy_group_id, taxonomy_id, taxonomy_item_id,"
                    + " parent_taxonomy_item_id, presentation_order)"
                    + " select r.taxonomy_group_id, c.taxonomy_id, c.taxonomy_item_id, p.taxonomy_item_id, a.presentation_order"
                    + " from xb_linkbaseref r"
                    + " join xb_linkbase_arc a on a.linkbaseref_id = r.linkbaseref_id"
                    + " join xb_linkbase_locator lf on lf.linkbaseref_id = r.linkbaseref_id and lf.loc_label = a.arc_from"
                    + " join xb_linkbase_locator lt on lt.linkbaseref_id = r.linkbaseref_id and lt.loc_label = a.arc_to"
                    + " join xb_taxonomy_item p on p.taxonomy_group_id = r.taxonomy_group_id and p.item_id = lf.loc_identifier"
                    + " join xb_taxonomy_item c on c.taxonomy_group_id = r.taxonomy_group_id and c.item_id = lt.loc_identifier"
                    + " where r.taxonomy_group_id = ? and r.category = ? and a.arc_arcrole = ?");
            stmt.setLong(1, grpId);
            stmt.setString(2, category);
            stmt.setString(3, arcrole);
            stmt.executeUpdate();
        } catch(SQLException e) {
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }
}
