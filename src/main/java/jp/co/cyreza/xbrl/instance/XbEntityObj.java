/*
 * Mutable holder for an entity's identifier id, schema URI and value; until they are set, the id
 * reads as 0 and both strings as null.
 */
package jp.co.cyreza.xbrl.instance;

public class XbEntityObj {

	private long identifierId;
	private String schemaUri;
	private String value;

	public long getIdentifierId() {
		return identifierId;
	}
	public void setIdentifierId(long identifierId) {
		this.identifierId = identifierId;
	}
	public String getSchemaUri() {
		return schemaUri;
	}
	public void setSchemaUri(String schemaUri) {
		this.schemaUri = schemaUri;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}

}
