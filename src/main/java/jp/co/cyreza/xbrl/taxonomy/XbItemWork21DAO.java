/*
 * Runs the same parent-child insert, but selects references whose category is
 * presentationLinkbaseRef and arcs with the 2003 parent-child arcrole.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;

/**
 * 表示リンクの親子関係（xb_item_work）のDAO　ver2.1
 */
public class XbItemWork21DAO extends XbItemWork20DAO {

    private XbItemWork21DAO(Connection conn) {
        super(conn, "presentationLinkbaseRef", "http://www.xbrl.org/2003/arcrole/parent-child");
    }

    /**
     * DAOインスタンスを取得します。
     * @param conn コネクション
     * @return DAOインスタンス
     */
    public static XbItemWorkDAO getInstance(Connection conn) {
        return new XbItemWork21DAO(conn);
    }
}
