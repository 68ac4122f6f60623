/*
 * Holds one namespace and its URL from xb_base_schema, as XbRootElementDAO reads it and
 * XbRootElement writes it onto the root element.
 */
package jp.co.cyreza.xbrl.instance;

public class XbRootElementObj {

	private String namespace;
	private String namespaceUrl;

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

}
