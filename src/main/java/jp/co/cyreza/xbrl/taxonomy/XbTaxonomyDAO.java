/*
 * Inserts one xb_taxonomy row per call, built from an XbTaxonomyObj. getInstance returns a new DAO
 * each time, bound to the connection it is given. Taxonomy ids are supplied by the caller rather
 * than generated here.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * タクソノミ（xb_taxonomy）のDAO
 */
public class XbTaxonomyDAO {

    private Connection conn;

    private XbTaxonomyDAO(Connection conn) {
        this.conn = conn;
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbTaxonomyDAO getInstance(Connection conn) {
        return new XbTaxonomyDAO(conn);
    }

    /**
     * タクソノミ（xsdファイル）を登録します。
     * @param obj xsdファイル情報
     * @throws XbException
     */
    public void insert(XbTaxonomyObj obj) throws XbException {
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("insert into xb_taxonomy (taxonomy_id, taxonomy_group_id, taxonomy_name,"
                    + " taxonomy_file, namespace, namespace_url, href_calculation, href_definition, href_presentation,"
                    + " href_label, href_reference, terminated_flag, creation_date)"
                    + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            // Parameters follow the column list order, so a new column must be added at the same
            // position in both.
            stmt.setLong(1, obj.getTaxonomyId());
            stmt.setLong(2, obj.getTaxonomyGroupId());
            stmt.setString(3, obj.getTaxonomyName());
            stmt.setString(4, obj.getTaxonomyFile());
            stmt.setString(5, obj.getNamespace());
            stmt.setString(6, obj.getNamespaceUrl());
            stmt.setString(7, obj.getHrefCalculation());
            stmt.setString(8, obj.getHrefDefinition());
            stmt.setString(9, obj.getHrefPresentation());
            stmt.setString(10, obj.getHrefLabel());
            stmt.setString(11, obj.getHrefReference());
            // terminated_flag marks the starting schema; XbSample and XbCreatorTest select
            // schemaRef targets with "where terminated_flag".
            stmt.setBoolean(12, obj.isTerminatedFlag());
            // A null creation date throws NullPointerException here, which escapes because only
            // SQLException is wrapped.
            stmt.setTimestamp(13, new Timestamp(obj.getCreationDate().getTime()));
            stmt.executeUpdate();
        } catch(SQLException e) {
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            // The statement is closed even when the insert fails, and errors on close are ignored.
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }
}
