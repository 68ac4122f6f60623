/*
 * Holds the id and name of one unit as XbContextUnitDAO reads it for a context.
 */
package jp.co.cyreza.xbrl.instance;

public class XbContextUnitObj {

	private long unitId;
	private String unitName;

	public long getUnitId() {
		return unitId;
	}
	public void setUnitId(long unitId) {
		this.unitId = unitId;
	}
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

}
