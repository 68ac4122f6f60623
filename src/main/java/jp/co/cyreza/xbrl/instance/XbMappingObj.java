/*
 * Mutable row returned by getMappingInfo, one for each mapped item of a context; XbInstance20
 * emits a context only when this list is not empty. Each row holds the item's order, taxonomy id
 * and type, its parent's id and type, the context type, two value strings, entity, period and unit
 * strings, precision, decimals and parentEtcId. Ints read as 0 and strings as null until set.
 */
package jp.co.cyreza.xbrl.instance;

public class XbMappingObj {

	private int itemOrder;
	/**
	 * Unlike XbInterfaceObj, there is no sequence number beside the ids, so a row names an item by
	 * id alone.
	 */
	private long taxonomyItemId;
	private String itemType;
	private long parentTaxonomyItemId;
	private String parentItemType;
	private String contextType;
	/**
	 * itemValue and value are independent fields; each getter returns exactly what was set into
	 * it.
	 */
	private String itemValue;
	/**
	 * Entity, period and unit are held as strings, the same form as the entity string and unit
	 * name that getMappingInfo receives.
	 */
	private String entity;
	private String period;
	private String unit;
	/**
	 * Precision and decimals are ints that default to 0 when not set.
	 */
	private int itemPrecision;
	private int itemDecimal;
	private long parentEtcId;
	private String value;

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
	public String getItemType() {
		return itemType;
	}
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
	public long getParentTaxonomyItemId() {
		return parentTaxonomyItemId;
	}
	public void setParentTaxonomyItemId(long parentTaxonomyItemId) {
		this.parentTaxonomyItemId = parentTaxonomyItemId;
	}
	public String getParentItemType() {
		return parentItemType;
	}
	public void setParentItemType(String parentItemType) {
		this.parentItemType = parentItemType;
	}
	public String getContextType() {
		return contextType;
	}
	public void setContextType(String contextType) {
		this.contextType = contextType;
	}
	public String getItemValue() {
		return itemValue;
	}
	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}
	public String getEntity() {
		return entity;
	}
	public void setEntity(String entity) {
		this.entity = entity;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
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
