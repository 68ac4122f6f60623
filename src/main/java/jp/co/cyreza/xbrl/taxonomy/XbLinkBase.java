/*
 * Loads a taxonomy's linkbase files into the database. For each file that is given, it looks up
 * the matching linkbase reference, parses the XML and scans every element in document order.
 * Elements are stored as locators, arcs or resources by their xlink type, and each resource's
 * child elements are stored as parts with their attributes. Every row takes its id from its own
 * next-id DAO. The label and parent-child insert-selects later join these rows by linkbase
 * reference and label.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.sql.Connection;

import jp.co.cyreza.xbrl.common.XbConstants;
import jp.co.cyreza.xbrl.common.XbException;
import jp.co.cyreza.xbrl.common.parse.XbPAOImpl;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * logical構造体　XMLリンクベースファイル　登録
 * locator、arc、resource（とその参照パーツ・属性）を登録する。
 */
public class XbLinkBase {

    private XbLinkbaseRefDAO linkRefDAO;
    private XbLinkbaseLocatorDAO locatorDAO;
    private XbLinkbaseArcDAO arcDAO;
    private XbLinkbaseResourceDAO resourceDAO;
    private XbResourceItemDAO resourceItemDAO;
    private XbResourceItemAttrDAO resourceItemAttrDAO;
    private XbNextIdDAO locIdDAO;
    private XbNextIdDAO arcIdDAO;
    private XbNextIdDAO resourceIdDAO;
    private XbNextIdDAO resourceItemIdDAO;
    private XbNextIdDAO resourceItemAttrIdDAO;

    /**
     * コンストラクタ
     * @param conn コネクション
     * @throws XbException
     */
    public XbLinkBase(Connection conn) throws XbException {
        // All DAOs share this one connection; no statement is run until setLinkBase is called.
        linkRefDAO = XbLinkbaseRefDAO.getInstance(conn);
        locatorDAO = XbLinkbaseLocatorDAO.getInstance(conn);
        arcDAO = XbLinkbaseArcDAO.getInstance(conn);
        resourceDAO = XbLinkbaseResourceDAO.getInstance(conn);
        resourceItemDAO = XbResourceItemDAO.getInstance(conn);
        resourceItemAttrDAO = XbResourceItemAttrDAO.getInstance(conn);
        locIdDAO = XbLinkLocNextIdDAO.getInstance(conn);
        arcIdDAO = XbLinkArcNextIdDAO.getInstance(conn);
        resourceIdDAO = XbLinkResourceNextIdDAO.getInstance(conn);
        resourceItemIdDAO = XbLinkResourceItemNextIdDAO.getInstance(conn);
        resourceItemAttrIdDAO = XbLinkResourceItemAttrNextIdDAO.getInstance(conn);
    }

    /**
     * タクソノミの各リンクベースファイルを登録します。
     * @param linkParam リンクベースファイル情報
     * @throws XbException
     */
    public void setLinkBase(XbLinkBaseObj linkParam) throws XbException {
        // The five kinds are loaded in a fixed order, each under the category constant passed with
        // it.
        long taxId = linkParam.getTaxonomyId();
        setLinkBaseFile(taxId, XbConstants.ROLE_URL_CALCULATION, linkParam.getCalculationFileName());
        setLinkBaseFile(taxId, XbConstants.ROLE_URL_DEFINITION, linkParam.getDefinitionFileName());
        setLinkBaseFile(taxId, XbConstants.ROLE_URL_LABEL, linkParam.getLabelFileName());
        setLinkBaseFile(taxId, XbConstants.ROLE_URL_PRESENTATION, linkParam.getPresentationFileName());
        setLinkBaseFile(taxId, XbConstants.ROLE_URL_REFERENCE, linkParam.getReferenceFileName());
    }

    /**
     * リンクベースファイルを読み込み、同じ区分のリンクベース参照の下に登録します。
     */
    private void setLinkBaseFile(long taxId, String category, String fileName) throws XbException {
        // A null file name means the taxonomy has no file of this kind, so nothing is stored.
        if (fileName == null) {
            return;
        }
        // Matches the category by prefix and takes the largest id; when nothing matches, rows are
        // stored under reference id 0.
        long linkRefId = linkRefDAO.getLinkbaserefId(taxId, category);
        XbPAOImpl parser = new XbPAOImpl();
        parser.parse(fileName);
        // The "*" tag returns all descendant elements in document order, so items are found at any
        // depth. Elements whose xlink type is none of the three are skipped.
        NodeList lst = parser.getDocument().getElementsByTagName("*");
        for (int i = 0; i < lst.getLength(); i++) {
            // getElementsByTagName returns only elements, so the cast holds.
            Element element = (Element) lst.item(i);
            String type = element.getAttribute(XbConstants.ATTRIBUTE_XLINK_TYPE);
            if (XbConstants.ATTRIBUTE_LOCATOR.equals(type)) {
                setLocator(linkRefId, element);
            } else if (XbConstants.ATTRIBUTE_ARC.equals(type)) {
                setArc(linkRefId, element);
            } else if (XbConstants.ATTRIBUTE_RESOURCE.equals(type)) {
                setResource(linkRefId, element);
            }
        }
    }

    private void setLocator(long linkRefId, Element element) throws XbException {
        XbLinkbaseLocatorObj obj = new XbLinkbaseLocatorObj();
        String href = getAttr(element, XbConstants.ATTRIBUTE_XLINK_HREF);
        obj.setLocator_id(locIdDAO.getNextValue());
        obj.setLinkbaseref_id(linkRefId);
        // This label is what arc_from and arc_to are matched against.
        obj.setLoc_label(getAttr(element, XbConstants.ATTRIBUTE_XLINK_LABEL));
        obj.setLoc_href(href);
        if (href != null) {
            // The identifier is whatever follows the first SHARP_VALUE. When that is absent,
            // indexOf returns -1 and the whole href is kept. The insert-selects match this
            // identifier against item_id.
            obj.setLoc_identifier(href.substring(href.indexOf(XbConstants.SHARP_VALUE) + 1));
        }
        obj.setLoc_title(getAttr(element, XbConstants.ATTRIBUTE_XLINK_TITLE));
        obj.setLoc_role(getAttr(element, XbConstants.ATTRIBUTE_XLINK_ROLE));
        locatorDAO.insert(obj);
    }

    private void setArc(long linkRefId, Element element) throws XbException {
        XbLinkbaseArcObj obj = new XbLinkbaseArcObj();
        obj.setArc_id(arcIdDAO.getNextValue());
        obj.setLinkbaseref_id(linkRefId);
        obj.setArc_arcrole(getAttr(element, XbConstants.ATTRIBUTE_XLINK_ARCROLE));
        obj.setArc_from(getAttr(element, XbConstants.ATTRIBUTE_XLINK_FROM));
        obj.setArc_to(getAttr(element, XbConstants.ATTRIBUTE_XLINK_TO));
        obj.setArc_show(getAttr(element, XbConstants.ATTRIBUTE_XLINK_SHOW));
        obj.setArc_title(getAttr(element, XbConstants.ATTRIBUTE_XLINK_TITLE));
        obj.setArc_use(getAttr(element, XbConstants.ATTRIBUTE_USE));
        // An absent attribute leaves the object's value unset. A malformed number throws
        // NumberFormatException, which is not caught here.
        if (element.hasAttribute(XbConstants.ATTRIBUTE_PRIORITY)) {
            obj.setArc_priority(Long.parseLong(element.getAttribute(XbConstants.ATTRIBUTE_PRIORITY)));
        }
        if (element.hasAttribute(XbConstants.ATTRIBUTE_WEIGHT)) {
            obj.setCalculation_weight(Double.parseDouble(element.getAttribute(XbConstants.ATTRIBUTE_WEIGHT)));
        }
        if (element.hasAttribute(XbConstants.ATTRIBUTE_ORDER)) {
            // Stored as a double here; the ordering step later truncates it to a whole number.
            obj.setPresentation_order(Double.parseDouble(element.getAttribute(XbConstants.ATTRIBUTE_ORDER)));
        }
        arcDAO.insert(obj);
    }

    private void setResource(long linkRefId, Element element) throws XbException {
        XbLinkbaseResourceObj obj = new XbLinkbaseResourceObj();
        obj.setResource_id(resourceIdDAO.getNextValue());
        obj.setLinkbaseref_id(linkRefId);
        obj.setResource_label(getAttr(element, XbConstants.ATTRIBUTE_XLINK_LABEL));
        obj.setResource_title(getAttr(element, XbConstants.ATTRIBUTE_XLINK_TITLE));
        obj.setLabel_role(getAttr(element, XbConstants.ATTRIBUTE_XLINK_ROLE));
        obj.setLabel_lang(getAttr(element, XbConstants.ATTRIBUTE_XML_LANG));
        StringBuilder text = new StringBuilder();
        // Only direct children are scanned. Text and CDATA pieces are joined into the resource
        // value, and each child element becomes a part of this resource.
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            } else if (child.getNodeType() == Node.ELEMENT_NODE) {
                // The resource id was drawn before this loop, so parts can point to it even though
                // the resource row is inserted only afterwards.
                setResourceItem(obj.getResource_id(), child);
            }
        }
        // Outer whitespace is trimmed, so a resource that holds only elements gets an empty value.
        obj.setResource_value(text.toString().trim());
        resourceDAO.insert(obj);
    }

    // 参照パーツとその属性
    private void setResourceItem(long resourceId, Node part) throws XbException {
        XbResourceItemObj obj = new XbResourceItemObj();
        obj.setResource_item_id(resourceItemIdDAO.getNextValue());
        obj.setResource_id(resourceId);
        obj.setNamespace(part.getPrefix());
        obj.setNamespace_url(part.getNamespaceURI());
        obj.setItem_name(part.getLocalName());
        // getTextContent gathers all descendant text, so nested markup is flattened into one
        // value.
        obj.setItem_value(part.getTextContent());
        resourceItemDAO.insert(obj);
        NamedNodeMap attrs = part.getAttributes();
        // Each attribute of the part gets its own row with a fresh id, stored under its node name.
        for (int i = 0; i < attrs.getLength(); i++) {
            resourceItemAttrDAO.insert(resourceItemAttrIdDAO.getNextValue(), obj.getResource_item_id(),
                    attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
        }
    }

    private String getAttr(Element element, String name) {
        // Returns null for an absent attribute instead of DOM's empty string, so the DAOs write
        // SQL null.
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }
}
