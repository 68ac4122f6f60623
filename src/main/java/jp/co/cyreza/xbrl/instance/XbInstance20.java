/*
 * Assembles a whole instance document under a group root. For each requested context id it loads
 * the context and fetches its mappings. When any mappings exist, it registers the items, tuple
 * data and footnote ids through the base class, then builds the context element. The root then
 * receives the items, the saved contexts, references of type "2" and the footnotes, in that order,
 * and is attached to the document last.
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

class XbInstance20 extends XbInstance{

	private XbRootElement root;
	private XbInstanceRef ref;
	private XbItem item;
	private XbContext20 context;

	/**
	 * The helpers are given the inherited doc, so everything they build belongs to the same
	 * document that createInstance returns.
	 */
	protected XbInstance20(Connection conn) throws XbException {
		super(conn);
		root = new XbRootElement20();
		ref = new XbInstanceRef(conn, doc);
		item = new XbItem20(conn, doc);
		context = new XbContext20(conn, doc);
		mappingDAO = XbMappingDAO20.getInstance(conn);
	}

	protected Document createInstance(long taxGroupId, XbContextIdList contextIdList, XbRefList refList) throws XbException {

	super.clearInterface();

	ArrayList<Element> contextList = new ArrayList<Element>();

	Element rootElement = root.createRootElement(conn, doc);

	for(int i = 0; i < contextIdList.size(); i++){
		XbContextObj obj = contextDAO.getContext(contextIdList.get(i));

			// getMappingInfo reads the inherited entity and unit fields, and it runs after
			// getSearchInfo has handled the same context.
			super.getSearchInfo(obj);
			mappingList = mappingDAO.getMappingInfo(obj, taxGroupId, entity, unit.getUnitName());

			// only contexts with mapped items produce a context element
			if(mappingList.size() != 0){

				super.setContextItem(mappingList, obj);

				super.getTupleData(taxGroupId, obj);

				super.addFootNoteId();

				Element contextTag = context.createContext(obj, rootElement);
				contextList.add(contextTag);

			}

		}
		// Items are appended before any context element, so in the output they come before the
		// contexts.
		item.createItem(rootElement);

		for(int i=0; i < contextList.size(); i++){
			// An entry is skipped only if createContext returned null for it.
			if(contextList.get(i) != null)
			rootElement.appendChild(contextList.get(i));
		}

		for(int i = 0; i < refList.size(); i++){
			XbRef obj = refList.get(i);
			// Only references whose type is the string "2" are written, in refList order.
			if("2".equals(obj.getRefType())){
				rootElement.appendChild(ref.createInstanceRef(obj.getRefType(), obj.getRefId()));
			}
		}

		super.createFootNote(taxGroupId, rootElement);

		// The root joins the document only once it is complete, so an exception thrown earlier
		// leaves doc without a root element.
		doc.appendChild(rootElement);

		return doc;


	}

}
