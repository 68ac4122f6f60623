/*
 * Carries ordering data for one taxonomy item: its ids and type, the parent item and parent type
 * it sits under, a context type, two order numbers, and a label language and text. It only holds
 * values, so any rule about parents or order is kept by the code that fills it.
 */
package jp.co.cyreza.xbrl.taxonomy;

/**
 * タクソノミアイテムの並び情報
 */
public class XbItemOrderObj {

    /**
     * Item position, kept apart from presentationOrder; both are ints that read as 0 until set.
     */
    private int itemOrder;

    private long taxonomyGroupId;

    private long taxonomyId;

    private long taxonomyItemId;

    private String itemType;

    /**
     * Parent item id; as a primitive it is 0 when never set, which cannot be told apart from a
     * real id of 0.
     */
    private long parentTaxonomyItemId;

    private String parentItemType;

    private String contextType;

    private int presentationOrder;

    /**
     * Language and text of the item's label, mirroring the two fields of the same name in
     * XbItemLabelObj.
     */
    private String lang;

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
    public long getTaxonomyId() {
        return taxonomyId;
    }
    public void setTaxonomyId(long taxonomyId) {
        this.taxonomyId = taxonomyId;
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
    public int getPresentationOrder() {
        return presentationOrder;
    }
    public void setPresentationOrder(int presentationOrder) {
        this.presentationOrder = presentationOrder;
    }
    public String getLang() {
        return lang;
    }
    public void setLang(String lang) {
        this.lang = lang;
    }
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
}
