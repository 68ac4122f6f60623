/*
 * Writes one row to xb_taxonomy_item for each insert call, using the connection given to
 * getInstance, which creates a fresh DAO on every call. insert copies thirteen values from an
 * XbTaxonomyItemObj into the placeholders in column order and executes the statement. These values
 * are the item, taxonomy and group ids, name, type, substitution group, balance, period type,
 * nillable and abstract flags, documentation and creation date. SQL errors surface as XbException.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * タクソノミ項目（xb_taxonomy_item）のDAO
 */
public class XbTaxonomyItemDAO {

    private Connection conn;

    private XbTaxonomyItemDAO(Connection conn) {
        this.conn = conn;
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbTaxonomyItemDAO getInstance(Connection conn) {
        return new XbTaxonomyItemDAO(conn);
    }

    /**
     * タクソノミ項目を登録します。
     * @param obj 項目情報
     * @throws XbException
     */
    public void insert(XbTaxonomyItemObj obj) throws XbException {
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("insert into xb_taxonomy_item (taxonomy_item_id, taxonomy_id,"
                    + " taxonomy_group_id, item_id, item_name, item_type, item_substitutiongroup, item_balance,"
                    + " item_nillable, item_period_type, abstract_flg, documentation, creation_date)"
                    + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            // The id is used as already set on the object. XbTaxItemNextIdDAO seeds its counter
            // from max(taxonomy_item_id) of this same table.
            stmt.setLong(1, obj.getTaxonomyItemId());
            stmt.setLong(2, obj.getTaxonomyId());
            stmt.setLong(3, obj.getTaxonomyGroupId());
            stmt.setString(4, obj.getItemId());
            stmt.setString(5, obj.getItemName());
            stmt.setString(6, obj.getItemType());
            stmt.setString(7, obj.getItemSubstitutiongroup());
            stmt.setString(8, obj.getItemBalance());
            // Nillable and abstract are stored as int flags and bound with setInt.
            stmt.setInt(9, obj.getItemNillable());
            stmt.setString(10, obj.getItemPeriodType());
            stmt.setInt(11, obj.getAbstractFlg());
            stmt.setString(12, obj.getDocumentation());
            // getCreationDate must not return null. A null would throw NullPointerException, which
            // is not converted to XbException.
            stmt.setTimestamp(13, new Timestamp(obj.getCreationDate().getTime()));
            stmt.executeUpdate();
        } catch(SQLException e) {
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }
}
