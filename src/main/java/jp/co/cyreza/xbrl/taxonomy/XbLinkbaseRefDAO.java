/*
 * Stores and looks up linkbase references, the per-taxonomy rows under which every locator, arc
 * and resource of a linkbase file is filed. insert writes one reference, and getLinkbaserefId
 * finds the reference that the linkbase loader attaches a parsed file to. Each call prepares and
 * closes its own statement.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * リンクベース参照（xb_linkbaseref）のDAO
 */
public class XbLinkbaseRefDAO {

    private Connection conn;

    private XbLinkbaseRefDAO(Connection conn) {
        this.conn = conn;
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbLinkbaseRefDAO getInstance(Connection conn) {
        return new XbLinkbaseRefDAO(conn);
    }

    /**
     * リンクベース参照を登録します。
     * @param obj リンクベース参照情報
     * @throws XbException
     */
    public void insert(XbLinkbaserefObj obj) throws XbException {
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("insert into xb_linkbaseref (linkbaseref_id, taxonomy_id, taxonomy_group_id,"
                    + " linkbase_role, linkbase_href, category, creation_date) values (?, ?, ?, ?, ?, ?, ?)");
            stmt.setLong(1, obj.getLinkbaserefId());
            stmt.setLong(2, obj.getTaxonomyId());
            stmt.setLong(3, obj.getTaxonomyGroupId());
            stmt.setString(4, obj.getLinkbaseRole());
            stmt.setString(5, obj.getLinkbaseHref());
            stmt.setString(6, obj.getCategory());
            // creationDate must be set; it is converted through its millisecond value to a JDBC
            // Timestamp.
            stmt.setTimestamp(7, new Timestamp(obj.getCreationDate().getTime()));
            stmt.executeUpdate();
        } catch(SQLException e) {
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }

    /**
     * タクソノミのリンクベース参照のうち、区分がその語で始まる最後のもののIDを取得します。
     * @param taxonomyId タクソノミID
     * @param category 区分（calculation, definition, label, presentation, reference）
     * @return リンクベース参照ID（ない場合は0）
     * @throws XbException
     */
    public long getLinkbaserefId(long taxonomyId, String category) throws XbException {
        PreparedStatement stmt = null;
        try {
            // The match is by prefix, so the category presentation also matches
            // presentationLinkbaseRef. When several references match, the largest id is used.
            stmt = conn.prepareStatement("select max(linkbaseref_id) from xb_linkbaseref"
                    + " where taxonomy_id = ? and category like ?");
            stmt.setLong(1, taxonomyId);
            stmt.setString(2, category + "%");
            ResultSet rs = stmt.executeQuery();
            // An aggregate without group by returns exactly one row, so next() needs no check.
            // With no match, max is SQL null and getLong returns 0.
            rs.next();
            return rs.getLong(1);
        } catch(SQLException e) {
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }
}
