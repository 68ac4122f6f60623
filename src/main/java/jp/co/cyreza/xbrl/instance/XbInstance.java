/*
 * Base for building an instance document. It owns one blank DOM document and a work table reached
 * through XbInterfaceDAO that collects one row per fact. A subclass's createInstance clears the
 * table, then for each context calls getSearchInfo, fetches the mapping rows, and calls
 * setContextItem, getTupleData and addFootNoteId, ending with createFootNote, as XbInstance21
 * does. getSearchInfo sets the shared entity and unit fields that insertInterface reads, so it
 * must run for a context before that context's rows are inserted.
 */
package jp.co.cyreza.xbrl.instance;

import java.sql.Connection;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import jp.co.cyreza.xbrl.common.XbContextIdList;
import jp.co.cyreza.xbrl.common.XbException;
import jp.co.cyreza.xbrl.common.XbRefList;
import jp.co.cyreza.xbrl.common.parse.XbPAOImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

abstract class XbInstance {

	protected Connection conn;
	/**
	 * The single document that every element is created in; subclasses pass it to their element
	 * builders and return it from createInstance.
	 */
	protected Document doc;
	protected XbContextDAO contextDAO;
	protected XbMappingDAO mappingDAO;
	/**
	 * Mapping rows of the context currently being processed, replaced by the subclass for each
	 * context.
	 */
	protected ArrayList<XbMappingObj> mappingList;
	/** コンテキストのエンティティ（identifier_value） */
	protected String entity;
	/** コンテキストの単位（なければ空のもの） */
	protected XbContextUnitObj unit;
	private XbInterfaceDAO interfaceDAO;

	protected XbInstance(Connection conn) throws XbException {
		this.conn = conn;
		try {
			// XbPAOImpl's builder is used only to obtain an empty document; its parser settings
			// play no part in building.
			doc = new XbPAOImpl().getDocumentBuilder().newDocument();
		} catch(ParserConfigurationException e) {
			throw new XbException(e);
		}
		contextDAO = XbContextDAO.getInstance(conn);
		interfaceDAO = XbInterfaceDAO.getInstance(conn);
	}

	abstract protected Document createInstance(long taxGroupId, XbContextIdList contextIdList, XbRefList refList) throws XbException;

	protected void clearInterface() throws XbException {
		// Empties the work table so that rows from an earlier build do not carry over into this
		// one.
		interfaceDAO.delete();
	}

	protected void getSearchInfo(XbContextObj obj) throws XbException {
		// The context's entity id is resolved to its identifier value, which the mapping query
		// then matches.
		entity = XbEntityDAO.getInstance(conn).getEntity(obj.getEntityId()).getValue();
		unit = XbContextUnitDAO.getInstance(conn).getUnitInfo(obj.getContextId());
		// A context with no unit row gets an empty unit object, so later getUnitName calls never
		// meet a null unit.
		if(unit == null){
			unit = new XbContextUnitObj();
		}
	}

	/** コンテキストの値を作業テーブルに登録する（タプルの外：連番・親は0） */
	protected void setContextItem(ArrayList<XbMappingObj> list, XbContextObj obj) throws XbException {
		// Each mapping row becomes one work row; the tuple sequence and parent are left unset,
		// which keeps these rows outside any tuple.
		for(XbMappingObj map : list){
			XbInterfaceObj row = new XbInterfaceObj();
			row.setItemOrder(map.getItemOrder());
			row.setTaxonomyItemId(map.getTaxonomyItemId());
			row.setItemValue(map.getItemValue());
			row.setItemPrecision(map.getItemPrecision());
			row.setItemDecimal(map.getItemDecimal());
			row.setContextType(map.getContextType());
			// The footnote text comes from getValue, which XbMappingDAO20 fills from the
			// footnote_value column.
			row.setFootnoteValue(map.getValue());
			insertInterface(row, obj);
		}
	}

	/** コンテキストのタプルデータを作業テーブルに登録する */
	protected void getTupleData(long taxGroupId, XbContextObj obj) throws XbException {
		// Tuple rows of this context in the group, each carrying its own sequence and parent item.
		for(XbTupleDataObj tuple : XbTupleDataDAO.getInstance(conn).getTupleData(taxGroupId, obj.getContextId())){
			XbInterfaceObj row = new XbInterfaceObj();
			row.setItemOrder(tuple.getItemOrder());
			row.setTaxonomyItemId(tuple.getTaxonomyItemId());
			row.setTaxonomyItemSeq(tuple.getTaxonomyItemSeq());
			row.setParentTaxonomyItemId(tuple.getParentTaxonomyItemId());
			row.setParentTaxonomyItemSeq((int) tuple.getParentTaxonomyItemSeq());
			row.setItemValue(tuple.getItemValue());
			row.setItemPrecision(tuple.getItemPrecision());
			row.setItemDecimal(tuple.getItemDecimal());
			row.setContextType(tuple.getContextType());
			row.setFootnoteValue(tuple.getValue());
			insertInterface(row, obj);
		}
	}

	private void insertInterface(XbInterfaceObj row, XbContextObj obj) throws XbException {
		row.setContextName(obj.getName());
		// Only numeric rows get the context's unit name. The literal is compared first, so a null
		// context type counts as non-numeric.
		if("numeric".equals(row.getContextType())){
			row.setUnitName(unit.getUnitName());
		}
		interfaceDAO.insert(row);
	}

	/** 脚注があり脚注IDのない行に、次の脚注ID（fn1, fn2, …）を付ける */
	protected void addFootNoteId() throws XbException {
		// Rows that already have an ID are counted so that new IDs continue after them; with fn1
		// and fn2 present, the next one assigned is fn3. Because this runs once per context, the
		// numbering keeps rising across contexts.
		ArrayList<XbInterfaceObj> list = interfaceDAO.getInterface();
		int count = 0;
		for(XbInterfaceObj obj : list){
			if(obj.getFootnoteId() != null){
				count++;
			}
		}
		for(XbInterfaceObj obj : list){
			// Only rows with footnote text and no ID yet get one, so rows numbered for an earlier
			// context keep their IDs.
			if(obj.getFootnoteValue() != null && obj.getFootnoteId() == null){
				interfaceDAO.setFootnoteId(obj, "fn" + (++count));
			}
		}
	}

	/** 脚注IDのある行の footnoteLink を作成する */
	protected void createFootNote(long taxGroupId, Element rootElement) throws XbException {
		// The footnoteLink is created only when the first row with an ID appears, so no link is
		// emitted when there are no footnotes, and every triple goes into that one link.
		Element link = null;
		for(XbInterfaceObj obj : interfaceDAO.getInterface()){
			String id = obj.getFootnoteId();
			if(id == null){
				continue;
			}
			if(link == null){
				// Elements are created by qualified name with createElement rather than
				// createElementNS, so "link:" and "xlink:" are plain name text here.
				link = doc.createElement("link:footnoteLink");
				link.setAttribute("xlink:type", "extended");
				link.setAttribute("xlink:role", "http://www.xbrl.org/2003/role/link");
				rootElement.appendChild(link);
			}
			Element loc = doc.createElement("link:loc");
			loc.setAttribute("xlink:type", "locator");
			// "#fn1" points at the fact carrying id="fn1", as on the Sales element in
			// XbCreatorTest's expected output.
			loc.setAttribute("xlink:href", "#" + id);
			loc.setAttribute("xlink:label", id);
			Element footnote = doc.createElement("link:footnote");
			footnote.setAttribute("xlink:type", "resource");
			// The locator is labelled with the ID itself and the footnote with ID plus
			// "_footnote"; the arc below links the two by these labels.
			footnote.setAttribute("xlink:label", id + "_footnote");
			footnote.setAttribute("xlink:role", "http://www.xbrl.org/2003/role/footnote");
			footnote.setAttribute("xml:lang", "ja");
			footnote.appendChild(doc.createTextNode(obj.getFootnoteValue()));
			Element arc = doc.createElement("link:footnoteArc");
			arc.setAttribute("xlink:type", "arc");
			arc.setAttribute("xlink:arcrole", "http://www.xbrl.org/2003/arcrole/fact-footnote");
			arc.setAttribute("xlink:from", id);
			arc.setAttribute("xlink:to", id + "_footnote");
			link.appendChild(loc);
			link.appendChild(footnote);
			link.appendChild(arc);
		}
	}

}
