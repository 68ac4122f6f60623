/*
 * Builds a version 2.1 instance under a single root. It writes the reference elements first, then
 * one context element for each context that has mapped facts. After those come the collected
 * units, the facts taken from the work table, and the footnote link.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbContextIdList;
import jp.co.cyreza.xbrl.common.XbException;
import jp.co.cyreza.xbrl.common.XbRef;
import jp.co.cyreza.xbrl.common.XbRefList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XbInstance21 extends XbInstance{

	private XbRootElement root;
	private XbInstanceRef ref;
	private XbItem item;
	private XbContext21 context;
	private XbUnit xbUnit;

	protected XbInstance21(Connection conn) throws XbException {
		super(conn);
		root = new XbRootElement21();
		// Every builder shares the base class's document and connection, so the elements they
		// create can be appended under the same root.
		ref = new XbInstanceRef(conn, doc);
		item = new XbItem21(conn, doc);
		context = new XbContext21(conn, doc);
		xbUnit = new XbUnit21(conn, doc);
		mappingDAO = XbMappingDAO21.getInstance(conn);
	}

	protected Document createInstance(long taxGroupId, XbContextIdList contextIdList, XbRefList refList) throws XbException {

		// The work table is cleared before any context is processed, so facts from an earlier run
		// cannot appear.
		super.clearInterface();

		Element rootElement = root.createRootElement(conn, doc);

		// schemaRef、linkbaseRef の順に先頭へ
		for(String refType : new String[] {"1", "2"}){
			for(XbRef obj : refList){
				if(refType.equals(obj.getRefType())){
					rootElement.appendChild(ref.createInstanceRef(obj.getRefType(), obj.getRefId()));
				}
			}
		}

		ArrayList<Element> unitList = new ArrayList<Element>();
		for(int i = 0; i < contextIdList.size(); i++){
			XbContextObj obj = contextDAO.getContext(contextIdList.get(i));

			super.getSearchInfo(obj);
			// The mapping is filtered by the entity and unit that getSearchInfo has just stored,
			// so the two calls must stay in this order.
			mappingList = mappingDAO.getMappingInfo(obj, taxGroupId, entity, unit.getUnitName());

			// only contexts with mapped items produce a context element
			if(mappingList.size() != 0){
				super.setContextItem(mappingList, obj);
				super.getTupleData(taxGroupId, obj);
				// Footnote IDs are assigned after this context's plain and tuple rows are
				// inserted, so both kinds are numbered.
				super.addFootNoteId();
				rootElement.appendChild(context.createContext(obj, rootElement));
				// createUnit's result is held back here rather than appended, so every unit lands
				// after all contexts.
				unitList.add(xbUnit.createUnit(obj.getContextId(), rootElement));
			}
		}
		// unitはコンテキストの後（出力済みの単位はnull）
		for(Element unitTag : unitList){
			if(unitTag != null){
				rootElement.appendChild(unitTag);
			}
		}

		// Facts are appended from the work table only after the contexts and units, matching the
		// 2.1 ordering in XbCreatorTest.
		item.createItem(rootElement);

		super.createFootNote(taxGroupId, rootElement);

		// The root is attached to the document last, after all its children have been built.
		doc.appendChild(rootElement);

		return doc;
	}

}
