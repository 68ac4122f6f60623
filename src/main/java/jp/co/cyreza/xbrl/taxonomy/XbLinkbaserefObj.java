package jp.co.cyreza.xbrl.taxonomy;

import java.util.Date;

/**
 * XBRL Linkbaseref定義テーブル設定用Object
 */
public class XbLinkbaserefObj {

    /**
     * Primitive long, so an unset id reads as 0 rather than null.
     */
    private long linkbaserefId;

    private String linkbaseRole;

    private String linkbaseHref;

    private long taxonomyId;

    private long taxonomyGroupId;

    /**
     * Free text. No set of allowed values is enforced here.
     */
    private String category;

    /**
     * The same Date object is stored and returned without copying, so a change made through either
     * reference affects this object.
     */
    private Date creationDate;

    /**
     * @return linkbaserefId
     */
    public long getLinkbaserefId() {
        return linkbaserefId;
    }

    /**
     * @param linkbaserefId セットする linkbaserefId
     */
    public void setLinkbaserefId(long linkbaserefId) {
        this.linkbaserefId = linkbaserefId;
    }

    /**
     * @return linkbaseRole
     */
    public String getLinkbaseRole() {
        return linkbaseRole;
    }

    /**
     * @param linkbaseRole セットする linkbaseRole
     */
    public void setLinkbaseRole(String linkbaseRole) {
        this.linkbaseRole = linkbaseRole;
    }

    /**
     * @return linkbaseHref
     */
    public String getLinkbaseHref() {
        return linkbaseHref;
    }

    /**
     * @param linkbaseHref セットする linkbaseHref
     */
    public void setLinkbaseHref(String linkbaseHref) {
        this.linkbaseHref = linkbaseHref;
    }

    /**
     * @return taxonomyId
     */
    public long getTaxonomyId() {
        return taxonomyId;
    }

    /**
     * @param taxonomyId セットする taxonomyId
     */
    public void setTaxonomyId(long taxonomyId) {
        this.taxonomyId = taxonomyId;
    }

    /**
     * @return taxonomyGroupId
     */
    public long getTaxonomyGroupId() {
        return taxonomyGroupId;
    }

    /**
     * @param taxonomyGroupId セットする taxonomyGroupId
     */
    public void setTaxonomyGroupId(long taxonomyGroupId) {
        this.taxonomyGroupId = taxonomyGroupId;
    }

    /**
     * @return category
     */
    public String getCategory() {
        return category;
    }

    /**
     * @param category セットする category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @return creationDate
     */
    public Date getCreationDate() {
        // Returns the stored reference, and it is null until a date is set.
        return creationDate;
    }

    /**
     * @param creationDate セットする creationDate
     */
    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }
}
