package jp.co.cyreza.xbrl.taxonomy;

/**
 * XbResourceItemテーブルのDTO
 * 
 */
public class XbResourceItemObj {

    /**
     * Fields mirror the XbResourceItem table columns one to one, underscores included, which is
     * why the accessors are named like getResource_item_id.
     */
    private long resource_item_id;
    private long resource_id;
    /**
     * No setter checks its value, so an unset id reads as 0 and an unset string as null; callers
     * must fill every column they intend to store.
     */
    private String namespace;
    private String namespace_url;
    private String item_name;
    private String item_value;
    
    /**
     * @return resource_item_id を戻します。
     */
    public long getResource_item_id() {
        return resource_item_id;
    }
    /**
     * @param resource_item_id 設定する resource_item_id。
     */
    public void setResource_item_id(long resource_item_id) {
        this.resource_item_id = resource_item_id;
    }
    /**
     * @return resource_id を戻します。
     */
    public long getResource_id() {
        return resource_id;
    }
    /**
     * @param resource_id 設定する resource_id。
     */
    public void setResource_id(long resource_id) {
        this.resource_id = resource_id;
    }
    /**
     * @return namespace を戻します。
     */
    public String getNamespace() {
        return namespace;
    }
    /**
     * @param namespace 設定する namespace。
     */
    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }
    /**
     * @return namespace_url を戻します。
     */
    public String getNamespace_url() {
        return namespace_url;
    }
    /**
     * @param namespace_url 設定する namespace_url。
     */
    public void setNamespace_url(String namespace_url) {
        this.namespace_url = namespace_url;
    }
    /**
     * @return item_name を戻します。
     */
    public String getItem_name() {
        return item_name;
    }
    /**
     * @param item_name 設定する item_name。
     */
    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }
    /**
     * @return item_value を戻します。
     */
    public String getItem_value() {
        return item_value;
    }
    /**
     * @param item_value 設定する item_value。
     */
    public void setItem_value(String item_value) {
        this.item_value = item_value;
    }
    
}
