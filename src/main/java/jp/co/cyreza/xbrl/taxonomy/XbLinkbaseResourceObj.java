/*
 * Holds one linkbase resource: its id, the linkbase reference it belongs to, its label and title,
 * a label role and language, and its text value, with no checks on any of them.
 */
package jp.co.cyreza.xbrl.taxonomy;

public class XbLinkbaseResourceObj {

    /**
     * Same name as the column XbLinkResourceNextIdDAO reads its maximum from.
     */
    private long resource_id;

    /**
     * 0 when never set.
     */
    private long linkbaseref_id;

    private String resource_label;

    private String resource_title;

    /**
     * Role and language are separate strings; nothing here ties them together.
     */
    private String label_role;

    private String label_lang;

    /**
     * The resource's text content, stored verbatim; null until set.
     */
    private String resource_value;

    public long getResource_id() {
        return resource_id;
    }
    public void setResource_id(long resource_id) {
        this.resource_id = resource_id;
    }
    public long getLinkbaseref_id() {
        return linkbaseref_id;
    }
    public void setLinkbaseref_id(long linkbaseref_id) {
        this.linkbaseref_id = linkbaseref_id;
    }
    public String getResource_label() {
        return resource_label;
    }
    public void setResource_label(String resource_label) {
        this.resource_label = resource_label;
    }
    public String getResource_title() {
        return resource_title;
    }
    public void setResource_title(String resource_title) {
        this.resource_title = resource_title;
    }
    public String getLabel_role() {
        return label_role;
    }
    public void setLabel_role(String label_role) {
        this.label_role = label_role;
    }
    public String getLabel_lang() {
        return label_lang;
    }
    public void setLabel_lang(String label_lang) {
        this.label_lang = label_lang;
    }
    public String getResource_value() {
        return resource_value;
    }
    public void setResource_value(String resource_value) {
        this.resource_value = resource_value;
    }
}
