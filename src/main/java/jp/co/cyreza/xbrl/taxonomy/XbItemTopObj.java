/*
 * Carries the group, taxonomy and item ids of one top item as read by XbItemTopDAO. XbItemOrderDAO
 * takes the group from the first of these and starts its walk at each item id.
 */
package jp.co.cyreza.xbrl.taxonomy;

/**
 * 表示順の起点となる項目（親のない項目）
 */
public class XbItemTopObj {

    private long taxonomyGroupId;
    private long taxonomyId;
    private long taxonomyItemId;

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
}
