/*
 * Builds a unit element from its stored measures, or from its divide rows when it has no measures,
 * writing each divide row as an operator element.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XbUnit20 extends XbUnit{

	protected XbUnit20(Connection conn, Document doc) {
		super(conn, doc);
	}

	protected Element createContextUnit(XbContextUnitObj unitObj, Element rootInstance) throws XbException {

		Element unit = super.createElement(doc, "xbrli:unit");

		ArrayList<XbUnitMeasureObj> measureList = XbUnitMeasureDAO.getInstance(conn).getMeasure(unitObj.getUnitId());

		// Divide rows are read only when there is no measure row; if there are neither, the unit
		// element is returned empty.
		if(measureList.size() == 0){

			ArrayList<XbUnitDivideObj> divideList = XbUnitDivideDAO.getInstance(conn).getDivide(unitObj.getUnitId());

			for(int i=0; i<divideList.size(); i++){

				Element operator = super.createElement(doc, "xbrli:operator");
				XbUnitDivideObj obj = divideList.get(i);
				// Only the first row's divideType sets the name: 3 writes "divide", 4 writes
				// "multiply", and any other value leaves the name unset.
				if(i == 0 && obj.getDivideType() == 3){
					super.setAttribute(unit, "name", "divide");
				}else if(i == 0 && obj.getDivideType() == 4){
					super.setAttribute(unit, "name", "multiply");
				}

				// This URI is declared on the root only by the first money measure that this
				// builder writes.
				super.createMeasureTag(operator, obj.isMoneyFlag(), obj.getValue(), rootInstance, "http://www.iso.org/4217");

				super.appendChild(unit, operator);
			}

		}else{

			// Only the first measure row is used; any further rows are ignored.
			XbUnitMeasureObj obj = measureList.get(0);
			Element measure = super.createElement(doc, "xbrli:measure");

			super.createMeasureTag(measure, obj.isMoneyFlag(), obj.getValue(), rootInstance, "http://www.iso.org/4217");

			super.appendChild(unit, measure);
		}

		return unit;
	}

}
