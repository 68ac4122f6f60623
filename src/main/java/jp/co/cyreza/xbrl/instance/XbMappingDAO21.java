/*
 * Creates the version 2.1 mapping DAO, which reuses XbMappingDAO20 with its constructor flag set
 * to false.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;

/**
 * コンテキストに当たる値のDAO　ver2.1（コンテキストタイプを問わない）
 */
class XbMappingDAO21 extends XbMappingDAO20 {

	private XbMappingDAO21(Connection conn) {
		super(conn, false);
	}

	public static XbMappingDAO getInstance(Connection conn) {
		return new XbMappingDAO21(conn);
	}

}
