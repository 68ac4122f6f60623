/*
 * Writes one xb_linkbase_locator row per call, preparing and closing its own statement. loc_label
 * and loc_identifier are the columns that later insert-selects match against arc ends and taxonomy
 * item ids.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * ロケーター（xb_linkbase_locator）のDAO
 */
public class XbLinkbaseLocatorDAO {

    private Connection conn;

    private XbLinkbaseLocatorDAO(Connection conn) {
        this.conn = conn;
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbLinkbaseLocatorDAO getInstance(Connection conn) {
        return new XbLinkbaseLocatorDAO(conn);
    }

    /**
     * ロケーターを登録します。
     * @throws XbException
     */
    public void insert(XbLinkbaseLocatorObj obj) throws XbException {
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("insert into xb_linkbase_locator (locator_id, linkbaseref_id, loc_label,"
                    + " loc_href, loc_identifier, loc_title, loc_role) values (?, ?, ?, ?, ?, ?, ?)");
            stmt.setLong(1, obj.getLocator_id());
            stmt.setLong(2, obj.getLinkbaseref_id());
            stmt.setString(3, obj.getLoc_label());
            stmt.setString(4, obj.getLoc_href());
            // loc_identifier is null when the locator had no href.
            stmt.setString(5, obj.getLoc_identifier());
            stmt.setString(6, obj.getLoc_title());
            stmt.setString(7, obj.getLoc_role());
            stmt.executeUpdate();
        } catch(SQLException e) {
            // The original SQLException is kept as the cause.
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            // Close errors are swallowed so they do not replace the outcome of the insert.
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }
}
