/*
 * Writes one row to xb_taxonomy_group for each insert call, using the connection passed to
 * getInstance, which builds a new DAO every time. insert binds the group id, name, specification
 * number, note and creation date, then executes the statement. Any SQLException is rethrown as an
 * XbException carrying the driver's message.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * タクソノミグループ（xb_taxonomy_group）のDAO
 */
public class XbTaxonomyGroupDAO {

    private Connection conn;

    private XbTaxonomyGroupDAO(Connection conn) {
        this.conn = conn;
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbTaxonomyGroupDAO getInstance(Connection conn) {
        return new XbTaxonomyGroupDAO(conn);
    }

    /**
     * タクソノミグループを登録します。
     * @param obj グループ情報
     * @throws XbException
     */
    public void insert(XbTaxonomyGroupObj obj) throws XbException {
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("insert into xb_taxonomy_group (taxonomy_group_id, taxonomy_group_name,"
                    + " specification_no, note, creation_date) values (?, ?, ?, ?, ?)");
            stmt.setLong(1, obj.getTaxonomyGroupId());
            stmt.setString(2, obj.getTaxonomyGroupName());
            stmt.setString(3, obj.getSpecificationNo());
            stmt.setString(4, obj.getNote());
            // The creation date is turned into a Timestamp through its millisecond value, so it
            // must be non-null. A null date throws NullPointerException, which the SQLException
            // handler below does not catch.
            stmt.setTimestamp(5, new Timestamp(obj.getCreationDate().getTime()));
            stmt.executeUpdate();
        } catch(SQLException e) {
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            // A failure while closing is ignored so it cannot mask the outcome of the insert.
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }
}
