/*
 * Builds the xbrli:entity element for a context. It reads the identifier row through XbEntityDAO
 * and adds segment content through an XbScenario helper that queries xb_etc_attr with type 1.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;

import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XbEntity extends XbContext {

	private Document doc;
	private XbEntityDAO entityDAO;
	private XbScenario etcAttr;

	protected XbEntity(Connection conn, Document doc) {
		this.doc = doc;
		entityDAO = XbEntityDAO.getInstance(conn);
		etcAttr = new XbScenario(conn, doc);
	}

	/**
	 * entity要素（identifierと、あればsegment）を作成する。
	 */
	protected Element createEntity(long entityId, Element rootElement) throws XbException {

		// The entity id must exist: getEntity returns null otherwise, and obj is dereferenced on
		// the following lines.
		XbEntityObj obj = entityDAO.getEntity(entityId);
		Element entity = super.createElement(doc, "xbrli:entity");
		Element identifier = super.createElement(doc, "xbrli:identifier");
		super.setAttribute(identifier, "scheme", obj.getSchemaUri());
		super.appendChild(identifier, doc, obj.getValue());
		super.appendChild(entity, identifier);
		// A segment is added only when segment rows exist, because createEtcAttr returns null for
		// none and appendChild skips null.
		super.appendChild(entity, etcAttr.createEtcAttr("xbrli:segment", 1, entityId));

		return entity;
	}

}
