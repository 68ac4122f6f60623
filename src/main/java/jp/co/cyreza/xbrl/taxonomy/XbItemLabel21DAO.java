/*
 * Reuses the label insert-select with the 2003 concept-label arcrole; only the arcrole differs.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;

/**
 * 項目のラベル（xb_item_label）のDAO　ver2.1
 */
public class XbItemLabel21DAO extends XbItemLabel20DAO {

    /**
     * Private, so instances come only from getInstance.
     */
    private XbItemLabel21DAO(Connection conn) {
        super(conn, "http://www.xbrl.org/2003/arcrole/concept-label");
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbItemLabelDAO getInstance(Connection conn) {
        return new XbItemLabel21DAO(conn);
    }
}
