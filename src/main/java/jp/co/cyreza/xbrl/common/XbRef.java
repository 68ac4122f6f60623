/*
 * Plain bean with no validation: refType accepts any string, and refId stays 0 until it is set.
 */
package jp.co.cyreza.xbrl.common;

/**
 * インスタンスのReference情報
 * refType "1":schemaRef（refId = taxonomy_id）、"2":linkbaseRef（refId = linkbaseref_id）
 */
public class XbRef {

	/** 参照タイプ */
	private String refType;
	/** 参照ID */
	private long refId;

	public String getRefType() {
		return refType;
	}
	public void setRefType(String refType) {
		this.refType = refType;
	}
	public long getRefId() {
		return refId;
	}
	public void setRefId(long refId) {
		this.refId = refId;
	}

}
