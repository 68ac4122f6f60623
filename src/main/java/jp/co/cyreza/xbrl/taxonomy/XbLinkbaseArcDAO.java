/*
 * Writes one xb_linkbase_arc row per call from an arc object filled by the linkbase loader,
 * preparing and closing a statement each time. arc_from and arc_to hold the locator or resource
 * labels that the label and parent-child insert-selects later join on, and arc_arcrole is what
 * they filter by.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * アーク（xb_linkbase_arc）のDAO
 */
public class XbLinkbaseArcDAO {

    private Connection conn;

    private XbLinkbaseArcDAO(Connection conn) {
        this.conn = conn;
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbLinkbaseArcDAO getInstance(Connection conn) {
        return new XbLinkbaseArcDAO(conn);
    }

    /**
     * アークを登録します。
     * @throws XbException
     */
    public void insert(XbLinkbaseArcObj obj) throws XbException {
        PreparedStatement stmt = null;
        try {
            stmt = conn.prepareStatement("insert into xb_linkbase_arc (arc_id, linkbaseref_id, arc_arcrole, arc_from,"
                    + " arc_to, arc_show, arc_title, arc_use, arc_priority, calculation_weight, presentation_order)"
                    + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            stmt.setLong(1, obj.getArc_id());
            stmt.setLong(2, obj.getLinkbaseref_id());
            stmt.setString(3, obj.getArc_arcrole());
            stmt.setString(4, obj.getArc_from());
            stmt.setString(5, obj.getArc_to());
            stmt.setString(6, obj.getArc_show());
            stmt.setString(7, obj.getArc_title());
            stmt.setString(8, obj.getArc_use());
            // Priority, weight and order are bound with setLong and setDouble, so these three
            // columns are never written as SQL null, even for arcs that lack the attribute.
            stmt.setLong(9, obj.getArc_priority());
            stmt.setDouble(10, obj.getCalculation_weight());
            stmt.setDouble(11, obj.getPresentation_order());
            stmt.executeUpdate();
        } catch(SQLException e) {
            // Any SQL failure, such as a rejected row, is rethrown as XbException carrying the
            // original exception.
            throw new XbException(e, "SQL設定エラー: SQLError : " + e.getMessage());
        } finally {
            if(stmt != null) try { stmt.close(); } catch(SQLException e) {}
        }
    }
}
