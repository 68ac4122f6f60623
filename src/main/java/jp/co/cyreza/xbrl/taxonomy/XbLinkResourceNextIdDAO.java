/*
 * Gives out ids for xb_linkbase_resource, counting upward from the resource_id maximum read once
 * when the one shared instance is built. The counter lives only in this object, and getNextValue
 * is synchronized so concurrent callers each get a distinct value.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import jp.co.cyreza.xbrl.common.XbException;

public class XbLinkResourceNextIdDAO implements XbNextIdDAO {

    private static XbNextIdDAO nextId = null;

    /**
     * Seed value; it is 0 when the table is empty, since getLong returns 0 for the NULL that max
     * gives.
     */
    private long nextValue = 0L;

    /**
     * コンストラクタ
     * @param conn コネクション
     * @throws XbException
     */
    private XbLinkResourceNextIdDAO(Connection conn)
    throws XbException {
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("select max(resource_id) as id from xb_linkbase_resource");
            ResultSet rs = stmt.executeQuery();
            while(rs.next()){
                nextValue = rs.getLong("id");
            }
            rs.close();
        } catch(SQLException e) {
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     * @throws XbException
     */
    public synchronized static XbNextIdDAO getInstance(Connection conn)
    throws XbException {
        if(nextId == null) {
            nextId = new XbLinkResourceNextIdDAO(conn);
        }
        return nextId;
    }

    /**
     * 連番値を取得します。
     */
    public synchronized long getNextValue() {
        // Example: a maximum resource_id of 100 gives 101 on the first call and 102 on the second.
        nextValue = nextValue + 1;
        return nextValue;
    }
}
