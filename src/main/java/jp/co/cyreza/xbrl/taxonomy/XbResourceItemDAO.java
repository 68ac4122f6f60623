/*
 * Writes one row to the xb_resource_item table for each insert call, using the Connection given to
 * getInstance. Each getInstance call wraps that connection in a new DAO. insert binds the fields
 * of an XbResourceItemObj to the statement's parameters, runs it, and reports any SQLException as
 * an XbException.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * 参照パーツ（xb_resource_item）のDAO
 */
public class XbResourceItemDAO {

    private Connection conn;

    private XbResourceItemDAO(Connection conn) {
        this.conn = conn;
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbResourceItemDAO getInstance(Connection conn) {
        return new XbResourceItemDAO(conn);
    }

    /**
     * 参照パーツを登録します。
     * @throws XbException
     */
    public void insert(XbResourceItemObj obj) throws XbException {
        PreparedStatement stmt = null;
        try {
            // The six placeholders follow the column order. Both id columns are bound with
            // setLong, so they always receive a number and never SQL NULL.
            stmt = conn.prepareStatement("insert into xb_resource_item (resource_item_id, resource_id, namespace,"
                    + " namespace_url, item_name, item_value) values (?, ?, ?, ?, ?, ?)");
            stmt.setLong(1, obj.getResource_item_id());
            stmt.setLong(2, obj.getResource_id());
            stmt.setString(3, obj.getNamespace());
            stmt.setString(4, obj.getNamespace_url());
            stmt.setString(5, obj.getItem_name());
            stmt.setString(6, obj.getItem_value());
            stmt.executeUpdate();
        } catch(SQLException e) {
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            // An exception from close is swallowed so it cannot replace the XbException or a
            // normal return.
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }
}
