/*
 * Writes one attribute row of a resource part per call. The id and the owning part id are passed
 * in directly rather than as an object, and each call prepares, executes and closes its own
 * statement.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * 参照パーツの属性（xb_resource_item_attr）のDAO
 */
public class XbResourceItemAttrDAO {

    private Connection conn;

    private XbResourceItemAttrDAO(Connection conn) {
        this.conn = conn;
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbResourceItemAttrDAO getInstance(Connection conn) {
        return new XbResourceItemAttrDAO(conn);
    }

    /**
     * 参照パーツの属性を登録します。
     * @throws XbException
     */
    public void insert(long id, long resourceItemId, String name, String value) throws XbException {
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("insert into xb_resource_item_attr (resource_item_attr_id, resource_item_id,"
                    + " attr_name, attr_value) values (?, ?, ?, ?)");
            stmt.setLong(1, id);
            stmt.setLong(2, resourceItemId);
            stmt.setString(3, name);
            stmt.setString(4, value);
            stmt.executeUpdate();
        } catch(SQLException e) {
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            // Close errors are swallowed so they do not replace the outcome of the insert.
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }
}
