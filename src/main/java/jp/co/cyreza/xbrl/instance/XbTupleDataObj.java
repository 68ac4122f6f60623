/*
 * Mutable row for one tuple value: item order, tax group id, the taxonomy item and its parent as
 * id plus sequence pairs, the item value, precision, decimals, context type, parentEtcId and a
 * second value string. It has no logic; numbers read as 0 and strings as null until set.
 */
package jp.co.cyreza.xbrl.instance;

public class XbTupleDataObj {

	private int itemOrder;
	/**
	 * Each row carries the tax group id, which XbInterfaceObj and XbMappingObj do not.
	 */
	private long taxonomyGroupId;
	private long taxonomyItemId;
	private int taxonomyItemSeq;
	private long parentTaxonomyItemId;
	/**
	 * The parent sequence is a long while the item's own sequence is an int, so matching a parent
	 * against another row's taxonomyItemSeq compares a long with an int.
	 */
	private long parentTaxonomyItemSeq;
	private String itemValue;
	private int itemPrecision;
	private int itemDecimal;
	private String contextType;
	private long parentEtcId;
	private String value;

	public int getItemOrder() {
		return itemOrder;
	}
	public void setItemOrder(int itemOrder) {
		this.itemOrder = itemOrder;
	}
	public long getTaxonomyGroupId() {
		return taxonomyGroupId;
	}
	public void setTaxonomyGroupId(long taxonomyGroupId) {
		this.taxonomyGroupId = taxonomyGroupId;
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
	public long getParentTaxonomyItemSeq() {
		return parentTaxonomyItemSeq;
	}
	public void setParentTaxonomyItemSeq(long parentTaxonomyItemSeq) {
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
	public long getParentEtcId() {
		return parentEtcId;
	}
	public void setParentEtcId(long parentEtcId) {
		this.parentEtcId = parentEtcId;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

}
