/*
 * Builds the xbrli:unit element for one unit of an XBRL instance from measure and divide rows that
 * DAOs read over the shared connection. Only the first call for a unit id yields an element, and
 * repeat calls for that id return null. A unit with measure rows gets flat xbrli:measure children.
 * A unit without them gets an xbrli:divide of numerator and denominator measures.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XbUnit21 extends XbUnit {
    
    /**
     * Holds the unit ids this object has already turned into elements. Nothing in this class
     * clears it, so reusing one object skips every unit it built earlier.
     */
    private ArrayList<Long> unitIdList = new ArrayList<Long>(); 

    /**
     * コンストラクタ
     * 
     * @param conn
     * @param doc
     */
    protected XbUnit21(Connection conn, Document doc) {
        super(conn, doc);
    }
    
    /**
     * unit要素を生成する。既に生成済みのunitIdの場合はnullを返す。
     * @param unitObj
     * @param rootInstance
     * @return
     * @throws XbException
     */
    @Override
    protected Element createContextUnit(XbContextUnitObj unitObj, Element rootInstance)
    throws XbException {
        Element unit = null;
        
        // Example: calls with unit ids 5, 7 and 5 build elements for 5 and 7, and return null for
        // the second 5.
        if(unitIdList.contains(unitObj.getUnitId()) == false) {
            //Unit要素の追加
            unitIdList.add(unitObj.getUnitId());
            // The measure query decides the shape: any rows make a measure unit, and no rows send
            // the unit down the divide path below.
            ArrayList<XbUnitMeasureObj> measureList = 
                XbUnitMeasureDAO.getInstance(conn).getMeasure(unitObj.getUnitId());
            unit = super.createElement(doc, "xbrli:unit");
            super.setAttribute(unit, "id", unitObj.getUnitName());
            if(measureList.size() != 0) {
                //Measure要素の追加
                for(int i = 0; i < measureList.size(); i++) {
                    XbUnitMeasureObj obj = measureList.get(i);
                    Element measure = super.createElement(doc, "xbrli:measure");
                    // Each measure is passed the ISO 4217 namespace together with its row's money
                    // flag and value.
                    super.createMeasureTag(
                        measure, obj.isMoneyFlag(), obj.getValue(), 
                        rootInstance, "http://www.xbrl.org/2003/iso4217");
                    super.appendChild(unit, measure);
                }
            } else {
                //divide要素の追加
                ArrayList<XbUnitDivideObj> divideList = 
                    XbUnitDivideDAO.getInstance(conn).getDivide(unitObj.getUnitId());
                Element divide = super.createElement(doc, "xbrli:divide");
                for(int i = 0; i < divideList.size();i++) {
                    XbUnitDivideObj obj = divideList.get(i);
                    Element numeratorOrDenominator = null;
                    // Divide type 1 makes an xbrli:unitNumerator and type 2 makes an
                    // xbrli:unitDenominator; each wraps one measure.
                    if(obj.getDivideType() == 1) {
                        numeratorOrDenominator = super.createElement(doc ,"xbrli:unitNumerator");
                    } else if(obj.getDivideType() == 2) {
                        numeratorOrDenominator = super.createElement(doc, "xbrli:unitDenominator");
                    }
                    Element measure = super.createElement(doc, "xbrli:measure");
                    super.createMeasureTag(
                            measure, obj.isMoneyFlag(), obj.getValue(), 
                            rootInstance, "http://www.xbrl.org/2003/iso4217");
                    super.appendChild(numeratorOrDenominator, measure);
                    super.appendChild(divide, numeratorOrDenominator);
                    super.appendChild(unit, divide);
                }
            }
        }
        return unit;
    }
}
