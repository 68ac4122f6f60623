/*
 * Builds one XBRL context element from a context object by combining entity, period, unit and
 * scenario child elements, which helpers make from the same document. The helpers are created once
 * per instance, so any state they keep carries over from one context to the next, such as the unit
 * helper's namespace flag.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;

import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XbContext20 extends XbContext{

	private Document doc;
	private XbEntity entity;
	private XbPeriod period;
	private XbUnit unit;
	private XbScenario scenario;

	protected XbContext20(Connection conn, Document doc) throws XbException{
		this.doc = doc;
		entity = new XbEntity(conn, doc);
		period = new XbPeriod(doc);
		unit = new XbUnit20(conn, doc);
		scenario = new XbScenario(conn, doc);
	}

	protected Element createContext(XbContextObj obj, Element rootElement) throws XbException {

		Element context = null;
		// Only the exact string "nonnumeric" yields a nonNumericContext; every other type, null
		// included, gets a numericContext with precision and cwa attributes.
		if("nonnumeric".equals(obj.getContextType())){
			context = super.createElement(doc, "xbrli:nonNumericContext");
		}else{
			context = super.createElement(doc, "xbrli:numericContext");
			super.setAttribute(context, "precision", String.valueOf(obj.getPrecision()));
			// cwa is "true" only when the flag is the string "1"; any other value, null included,
			// writes "false".
			if("1".equals(obj.getCwa())){
				super.setAttribute(context, "cwa", "true");
			}else{
				super.setAttribute(context, "cwa", "false");
			}
		}
		super.setAttribute(context, "id", obj.getName());

		Element entityTag = entity.createEntity(obj.getEntityId(), rootElement);
		Element periodTag = period.createPeriod(obj.getPeriodStartDate(), obj.getPeriodEndDate());
		// Unit and scenario are built for every context, even when the unit is not appended below,
		// and both are looked up by context id, not by name.
		Element unitTag = unit.createUnit(obj.getContextId(), rootElement);
		Element scenarioTag = scenario.createScenario(obj.getContextId(), rootElement);

		// Children go in the fixed order entity, period, unit, scenario.
		super.appendChild(context, entityTag);
		super.appendChild(context, periodTag);
		// The unit is added for "numeric", or for "nonnumeric" with the unit flag set; a type
		// matching neither gets a numericContext with no unit.
		if("numeric".equals(obj.getContextType())
				|| ("nonnumeric".equals(obj.getContextType()) && obj.isUnitFlag())){
			super.appendChild(context, unitTag);
		}
		super.appendChild(context, scenarioTag);

		return context;
	}

}
