/*
 * Mutable bean holding the columns of one xb_context row as XbContextDAO.getContext fills them.
 * Period dates are kept as the strings stored in the table, not parsed.
 */
package jp.co.cyreza.xbrl.instance;

public class XbContextObj {

	/**
	 * Also passed as the xb_etc_attr id when scenario content (type 2) is looked up for this
	 * context.
	 */
	private long contextId;
	/**
	 * Written as the id attribute of the xbrli:context element.
	 */
	private String name;
	private String contextType;
	private int precision;
	private String cwa;
	/**
	 * Key into xb_entity_identifier. It is also used, with type 1, as the xb_etc_attr id for
	 * segment content.
	 */
	private long entityId;
	private String periodStartDate;
	private String periodEndDate;
	/**
	 * Read with getBoolean, so SQL NULL arrives as false.
	 */
	private boolean unitFlag;

	public long getContextId() {
		return contextId;
	}
	public void setContextId(long contextId) {
		this.contextId = contextId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getContextType() {
		return contextType;
	}
	public void setContextType(String contextType) {
		this.contextType = contextType;
	}
	public int getPrecision() {
		return precision;
	}
	public void setPrecision(int precision) {
		this.precision = precision;
	}
	public String getCwa() {
		return cwa;
	}
	public void setCwa(String cwa) {
		this.cwa = cwa;
	}
	public long getEntityId() {
		return entityId;
	}
	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}
	public String getPeriodStartDate() {
		return periodStartDate;
	}
	public void setPeriodStartDate(String periodStartDate) {
		this.periodStartDate = periodStartDate;
	}
	public String getPeriodEndDate() {
		return periodEndDate;
	}
	public void setPeriodEndDate(String periodEndDate) {
		this.periodEndDate = periodEndDate;
	}
	public boolean isUnitFlag() {
		return unitFlag;
	}
	public void setUnitFlag(boolean unitFlag) {
		this.unitFlag = unitFlag;
	}

}
