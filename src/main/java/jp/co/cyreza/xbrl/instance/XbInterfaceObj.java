/*
 * Mutable row describing one item to output. It holds the item's order; the taxonomy item and its
 * parent, each as an id plus a sequence; the value with its precision and decimals; the context
 * and unit names; a namespace and its URL; the item name; and footnote text and id. It has no
 * logic, and int fields read as 0 until set, so an unset precision or decimal looks the same as an
 * explicit 0.
 */
package jp.co.cyreza.xbrl.instance;

public class XbInterfaceObj {

	private int itemOrder;
	/**
	 * An item is identified by this id together with its sequence; the parent uses the same kind
	 * of pair.
	 */
	private long taxonomyItemId;
	private int taxonomyItemSeq;
	private long parentTaxonomyItemId;
	/**
	 * This is an int here but a long in XbTupleDataObj, so copying a parent sequence from there
	 * needs a narrowing cast.
	 */
	private int parentTaxonomyItemSeq;
	private String itemValue;
	private int itemPrecision;
	private int itemDecimal;
	private String contextType;
	private String contextName;
	private String unitName;
	private String footnoteValue;
	private String namespace;
	private String namespaceUrl;
	private String itemName;
	/**
	 * The footnote id is a separate String from footnoteValue; setting one leaves the other
	 * unchanged.
	 */
	private String footnoteId;

	public int getItemOrder() {
		return itemOrder;
	}
	public void setItemOrder(int itemOrder) {
		this.itemOrder = itemOrder;
	}
	public long getTaxonomyItemId() {
		return taxonomyItemId;
	}
	public void setTaxonomyItemId(long taxonomyItemId) {
		this.taxonomyItemId = taxonomyItemId;
	}
	public int getTaxonomyItemSeq() {
		return taxonomyItemSeq;
	}
	public void setTaxonomyItemSeq(int taxonomyItemSeq) {
		this.taxonomyItemSeq = taxonomyItemSeq;
	}
	public long getParentTaxonomyItemId() {
		return parentTaxonomyItemId;
	}
	public void setParentTaxonomyItemId(long parentTaxonomyItemId) {
		this.parentTaxonomyItemId = parentTaxonomyItemId;
	}

	public int getParentTaxonomyItemSeq() {
		return parentTaxonomyItemSeq;
	}
	public void setParentTaxonomyItemSeq(int parentTaxonomyItemSeq) {
		this.parentTaxonomyItemSeq = parentTaxonomyItemSeq;
	}
	public String getItemValue() {
		return itemValue;
	}
	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}
	public int getItemPrecision() {
		return itemPrecision;
	}
	public void setItemPrecision(int itemPrecision) {
		this.itemPrecision = itemPrecision;
	}
	public int getItemDecimal() {
		return itemDecimal;
	}
	public void setItemDecimal(int itemDecimal) {
		this.itemDecimal = itemDecimal;
	}
	public String getContextType() {
		return contextType;
	}
	public void setContextType(String contextType) {
		this.contextType = contextType;
	}
	public String getContextName() {
		return contextName;
	}
	public void setContextName(String contextName) {
		this.contextName = contextName;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public String getFootnoteValue() {
		return footnoteValue;
	}
	public void setFootnoteValue(String footnoteValue) {
		this.footnoteValue = footnoteValue;
	}
	public String getNamespace() {
		return namespace;
	}
	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}
	public String getNamespaceUrl() {
		return namespaceUrl;
	}
	public void setNamespaceUrl(String namespaceUrl) {
		this.namespaceUrl = namespaceUrl;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getFootnoteId() {
		return footnoteId;
	}
	public void setFootnoteId(String footnoteId) {
		this.footnoteId = footnoteId;
	}
}
