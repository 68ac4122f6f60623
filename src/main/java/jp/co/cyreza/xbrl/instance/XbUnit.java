/*
 * Base for unit builders: createUnit looks up the unit row for a context id and hands it to the
 * subclass, which writes its measures through createMeasureTag. The iso4217Flg field records
 * whether the namespace has been declared on the root, so each builder instance adds it at most
 * once.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;

import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

abstract class XbUnit extends XbContext{

	protected Document doc;
	protected Connection conn;
	/**
	 * Starts false; once set, it stays true for the builder's life and applies to every unit that
	 * builder makes.
	 */
	protected boolean iso4217Flg;
	private XbContextUnitDAO xbContextUnitDAO;

	protected XbUnit(Connection conn, Document doc){
		this.doc = doc;
		this.conn = conn;
		xbContextUnitDAO = XbContextUnitDAO.getInstance(conn);
	}

	/**
	 * Example: money measures "X" then "Y" first set the attribute and write "iso4217:X", then
	 * write only "iso4217:Y"; a non-money "Z" is written as "Z".
	 */
	protected void createMeasureTag(Element element, boolean moneyFlg,
										String value, Element rootInstance, String uri) {

        if((!iso4217Flg) && moneyFlg) {		/** iso4217の名前空間属性が付与されていなければ新規に付与 */

        	iso4217Flg = true;
        	super.setAttribute(rootInstance, "xmlns:iso4217", uri);
        	super.appendChild(element, doc, "iso4217:" + value);

        }else if(iso4217Flg && moneyFlg){	/** 付与済みであれば接頭辞の付加のみ */

        	super.appendChild(element, doc, "iso4217:" + value);

        }else if(!moneyFlg){	/** 接頭辞を付加せず値のみを出力 */

        	super.appendChild(element, doc, value);

        }

	}

	/**
	 * Final, so subclasses change only createContextUnit and not the lookup.
	 */
	protected final Element createUnit(long contextId, Element rootInstance) throws XbException{

		Element unit = null;
		XbContextUnitObj unitInfo = xbContextUnitDAO.getUnitInfo(contextId);
		// With no unit row, the method returns null and the subclass is not called.
		if(unitInfo != null){
			unit = createContextUnit(unitInfo, rootInstance);
		}

		return unit;
	}

	abstract protected Element createContextUnit(XbContextUnitObj unitObj, Element rootInstance) throws XbException;

}
