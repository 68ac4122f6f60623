/*
 * Mutable holder for one extra attribute: an int type, a long id, and a name and value as strings.
 * It has no behaviour of its own, and unset fields read as 0 or null, so an unset name looks the
 * same as a null one.
 */
package jp.co.cyreza.xbrl.instance;

public class XbEtcAttrObj {

	private int etcAttrType;
	private long etcAttrId;
	private String etcAttrName;
	private String etcAttrValue;

	public int getEtcAttrType() {
		return etcAttrType;
	}
	public void setEtcAttrType(int etcAttrType) {
		this.etcAttrType = etcAttrType;
	}
	public long getEtcAttrId() {
		return etcAttrId;
	}
	public void setEtcAttrId(long etcAttrId) {
		this.etcAttrId = etcAttrId;
	}
	public String getEtcAttrName() {
		return etcAttrName;
	}
	public void setEtcAttrName(String etcAttrName) {
		this.etcAttrName = etcAttrName;
	}
	public String getEtcAttrValue() {
		return etcAttrValue;
	}
	public void setEtcAttrValue(String etcAttrValue) {
		this.etcAttrValue = etcAttrValue;
	}

}
