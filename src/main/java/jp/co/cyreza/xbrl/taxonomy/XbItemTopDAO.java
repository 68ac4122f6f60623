/*
 * Finds the starting points for display ordering: the items of a group that never appear as a
 * child in xb_item_work. They are returned sorted by item id, and this list is what XbItemOrderDAO
 * walks from. xb_item_work must therefore already be filled for the group, or every item counts as
 * a top.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * 表示順の起点となる項目を取得するDAO
 */
public class XbItemTopDAO {

    private Connection conn;

    private XbItemTopDAO(Connection conn) {
        this.conn = conn;
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbItemTopDAO getInstance(Connection conn) {
        return new XbItemTopDAO(conn);
    }

    /**
     * グループの項目のうち、親子関係の子でないものを項目ID順に取得します。
     * @param grpId グループID
     * @return 起点の項目リスト
     * @throws XbException
     */
    public ArrayList<XbItemTopObj> setItemTop(long grpId) throws XbException {
        ArrayList<XbItemTopObj> list = new ArrayList<XbItemTopObj>();
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("select taxonomy_group_id, taxonomy_id, taxonomy_item_id from xb_taxonomy_item i"
                    + " where taxonomy_group_id = ? and not exists (select 1 from xb_item_work w"
                    + " where w.taxonomy_group_id = i.taxonomy_group_id and w.taxonomy_item_id = i.taxonomy_item_id)"
                    + " order by taxonomy_item_id");
            stmt.setLong(1, grpId);
            ResultSet rs = stmt.executeQuery();
            while(rs.next()) {
                XbItemTopObj obj = new XbItemTopObj();
                obj.setTaxonomyGroupId(rs.getLong(1));
                obj.setTaxonomyId(rs.getLong(2));
                obj.setTaxonomyItemId(rs.getLong(3));
                list.add(obj);
            }
            // The statement is closed in the finally block, including when reading fails.
            rs.close();
        } catch(SQLException e) {
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
        return list;
    }
}
