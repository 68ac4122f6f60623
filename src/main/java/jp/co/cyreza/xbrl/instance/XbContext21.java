/*
 * Builds an xbrli:context element for one context row from entity, period and scenario parts. The
 * helpers that make those parts are created once in the constructor and all use the same Document.
 * The context name becomes the element's id.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;

import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XbContext21 extends XbContext{

	private Document doc;
	private XbEntity entity;
	private XbPeriod period;
	private XbScenario scenario;

	protected XbContext21(Connection conn, Document doc) throws XbException{
		this.doc = doc;
		entity = new XbEntity(conn, doc);
		period = new XbPeriod(doc);
		scenario = new XbScenario(conn, doc);
	}

	/**
	 * context要素を作成する（unitはコンテキストの外に置く）。
	 */
	protected Element createContext(XbContextObj obj, Element rootElement) throws XbException {

		Element context = super.createElement(doc, "xbrli:context");
		super.setAttribute(context, "id", obj.getName());

		// Append order gives entity, then period, then scenario. A scenario with no stored rows
		// comes back null and is skipped by appendChild.
		super.appendChild(context, entity.createEntity(obj.getEntityId(), rootElement));
		super.appendChild(context, period.createPeriod(obj.getPeriodStartDate(), obj.getPeriodEndDate()));
		super.appendChild(context, scenario.createScenario(obj.getContextId(), rootElement));

		return context;
	}

}
