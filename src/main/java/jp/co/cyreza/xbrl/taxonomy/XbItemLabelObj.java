/*
 * Plain holder for one label of a taxonomy item, keyed by group, taxonomy and item ids, with
 * getters and setters and no checks.
 */
package jp.co.cyreza.xbrl.taxonomy;

public class XbItemLabelObj {

    private long taxonomyGroupId;

    private long taxonomyId;

    private long taxonomyItemId;

    /**
     * Language of the label text; stored as given, including null.
     */
    private String lang;

    /**
     * The label text; a new object has null here and 0 in each id until they are set.
     */
    private String value;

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
