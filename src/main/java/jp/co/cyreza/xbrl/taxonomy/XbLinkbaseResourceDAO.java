/*
 * Writes one xb_linkbase_resource row per call, preparing and closing its own statement.
 * resource_label is what arc_to is joined on, and label_lang and resource_value are what the label
 * insert-select copies into xb_item_label.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * リソース（xb_linkbase_resource）のDAO
 */
public class XbLinkbaseResourceDAO {

    private Connection conn;

    private XbLinkbaseResourceDAO(Connection conn) {
        this.conn = conn;
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbLinkbaseResourceDAO getInstance(Connection conn) {
        return new XbLinkbaseResourceDAO(conn);
    }

    /**
     * リソースを登録します。
     * @throws XbException
     */
    public void insert(XbLinkbaseResourceObj obj) throws XbException {
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("insert into xb_linkbase_resource (resource_id, linkbaseref_id, resource_label,"
                    + " resource_title, label_role, label_lang, resource_value) values (?, ?, ?, ?, ?, ?, ?)");
            stmt.setLong(1, obj.getResource_id());
            stmt.setLong(2, obj.getLinkbaseref_id());
            stmt.setString(3, obj.getResource_label());
            stmt.setString(4, obj.getResource_title());
            stmt.setString(5, obj.getLabel_role());
            stmt.setString(6, obj.getLabel_lang());
            // The value is the trimmed direct text of the resource. It is empty when the resource
            // holds only child elements.
            stmt.setString(7, obj.getResource_value());
            stmt.executeUpdate();
        } catch(SQLException e) {
            // The original SQLException is kept as the cause.
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }
}
