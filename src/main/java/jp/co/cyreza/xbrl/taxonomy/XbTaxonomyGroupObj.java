package jp.co.cyreza.xbrl.taxonomy;

import java.util.Date;

/**
 * XbTaxonomyGroupテーブルのDTO
 * 
 */
public class XbTaxonomyGroupObj {

    /**
     * Fields mirror the XbTaxonomyGroup table. Nothing is validated, so unset fields read as 0 or
     * null.
     */
    private long taxonomyGroupId;
    private String taxonomyGroupName;
    private String specificationNo;
    private String note;
    private Date creationDate;
    
    
    /**
     * @return taxonomyGroupId を戻します。
     */
    public long getTaxonomyGroupId() {
        return taxonomyGroupId;
    }
    /**
     * @param taxonomyGroupId 設定する taxonomyGroupId。
     */
    public void setTaxonomyGroupId(long taxonomyGroupId) {
        this.taxonomyGroupId = taxonomyGroupId;
    }
    /**
     * @return taxonomyGroupName を戻します。
     */
    public String getTaxonomyGroupName() {
        return taxonomyGroupName;
    }
    /**
     * @param taxonomyGroupName 設定する taxonomyGroupName。
     */
    public void setTaxonomyGroupName(String taxonomyGroupName) {
        this.taxonomyGroupName = taxonomyGroupName;
    }
    /**
     * @return specificationNo を戻します。
     */
    public String getSpecificationNo() {
        return specificationNo;
    }
    /**
     * @param specificationNo 設定する specificationNo。
     */
    public void setSpecificationNo(String specificationNo) {
        this.specificationNo = specificationNo;
    }
    /**
     * @return note を戻します。
     */
    public String getNote() {
        return note;
    }
    /**
     * @param note 設定する note。
     */
    public void setNote(String note) {
        this.note = note;
    }
    /**
     * @return creationDate を戻します。
     */
    public Date getCreationDate() {
        return creationDate;
    }
    /**
     * @param creationDate 設定する creationDate。
     */
    public void setCreationDate(Date creationDate) {
        // The Date is stored as given, not copied, so changing it afterwards also changes this
        // object's creation date; the getter returns that same instance.
        this.creationDate = creationDate;
    }
    
}
