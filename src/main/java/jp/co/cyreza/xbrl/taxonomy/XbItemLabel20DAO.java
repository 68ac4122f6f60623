/*
 * Fills xb_item_label for one taxonomy group with a single insert-select. Each label arc in the
 * group's linkbase references is joined to its from-locator, its to-resource and the taxonomy item
 * that the locator's identifier names, and the query copies the resource's language and text. The
 * arcrole that marks a label arc is fixed per instance, so a subclass can reuse the same query by
 * passing a different arcrole.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * 項目のラベル（xb_item_label）のDAO　ver2.0
 */
public class XbItemLabel20DAO implements XbItemLabelDAO {

    private Connection conn;
    /** 項目とラベルを結ぶarcrole */
    private String arcrole;

    /**
     * Protected so a subclass can supply its own arcrole.
     */
    protected XbItemLabel20DAO(Connection conn, String arcrole) {
        this.conn = conn;
        this.arcrole = arcrole;
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbItemLabelDAO getInstance(Connection conn) {
        // Uses the element-label arcrole of the older linkbase vocabulary.
        return new XbItemLabel20DAO(conn, "http://www.xbrl.org/linkprops/arc/element-label");
    }

    /**
     * グループのラベルarcごとに項目のラベルを登録します。
     * @param grpId グループID
     * @throws XbException
     */
    public void setItemLabel(long grpId) throws XbException {
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("insert into xb_item_label (taxonomy_group_id, taxonomy_id, taxonomy_item_id,"
                    + " lang, label_value)"
                    + " select r.taxonomy_group_id, i.taxonomy_id, i.taxonomy_item_id, s.label_lang, s.resource_value"
                    + " from xb_linkbaseref r"
                    + " join xb_linkbase_arc a on a.linkbaseref_id = r.linkbaseref_id"
                    + " join xb_linkbase_locator l on l.linkbaseref_id = r.linkbaseref_id and l.loc_label = a.arc_from"
                    + " join xb_linkbase_resource s on s.linkbaseref_id = r.linkbaseref_id and s.resource_label = a.arc_to"
                    + " join xb_taxonomy_item i on i.taxonomy_group_id = r.taxonomy_group_id and i.item_id = l.loc_identifier"
                    + " where r.taxonomy_group_id = ? and a.arc_arcrole = ?");
            stmt.setLong(1, grpId);
            stmt.setString(2, arcrole);
            stmt.executeUpdate();
        } catch(SQLException e) {
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }
}
