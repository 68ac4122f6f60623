package jp.co.cyreza.xbrl.taxonomy;

import java.util.Date;

/**
 * 項目名定義ファイル　オブジェクト
 *
 */
public class XbTaxonomyItemObj
{
    /**
     * Ids come from the next-id DAOs.
     */
    private long taxonomyItemId;
    private long taxonomyId;
    private long taxonomyGroupId;
    /**
     * The element's id attribute; elements without one are never stored.
     */
    private String itemId;
    private String itemName;
    /**
     * Type and substitution group hold only the local part, without prefix.
     */
    private String itemType;
    private String itemSubstitutiongroup;
    private String itemBalance;
    /**
     * 1 only when the attribute is exactly "true"; otherwise 0, including when absent. The same
     * rule applies to abstractFlg.
     */
    private int    itemNillable;
    private String itemPeriodType;
    private int    abstractFlg;
    /**
     * Text of the first documentation element with an attribute valued "ja", or null.
     */
    private String documentation;
    /**
     * Stored by reference; all rows of one registration share the same Date object.
     */
    private Date creationDate;
    /**
     * @return taxonomyItemId
     */
    public long getTaxonomyItemId()
    {
        return taxonomyItemId;
    }
    /**
     * @param taxonomyItemId セットする taxonomyItemId
     */
    public void setTaxonomyItemId(long taxonomyItemId)
    {
        this.taxonomyItemId = taxonomyItemId;
    }
    /**
     * @return taxonomyId
     */
    public long getTaxonomyId()
    {
        return taxonomyId;
    }
    /**
     * @param taxonomyId セットする taxonomyId
     */
    public void setTaxonomyId(long taxonomyId)
    {
        this.taxonomyId = taxonomyId;
    }
    /**
     * @return taxonomyGroupId
     */
    public long getTaxonomyGroupId()
    {
        return taxonomyGroupId;
    }
    /**
     * @param taxonomyGroupId セットする taxonomyGroupId
     */
    public void setTaxonomyGroupId(long taxonomyGroupId)
    {
        this.taxonomyGroupId = taxonomyGroupId;
    }
    /**
     * @return itemId
     */
    public String getItemId()
    {
        return itemId;
    }
    /**
     * @param itemId セットする itemId
     */
    public void setItemId(String itemId)
    {
        this.itemId = itemId;
    }
    /**
     * @return itemName
     */
    public String getItemName()
    {
        return itemName;
    }
    /**
     * @param itemName セットする itemName
     */
    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }
    /**
     * @return itemType
     */
    public String getItemType()
    {
        return itemType;
    }
    /**
     * @param itemType セットする itemType
     */
    public void setItemType(String itemType)
    {
        this.itemType = itemType;
    }
    /**
     * @return itemSubstitutiongroup
     */
    public String getItemSubstitutiongroup()
    {
        return itemSubstitutiongroup;
    }
    /**
     * @param itemSubstitutiongroup セットする itemSubstitutiongroup
     */
    public void setItemSubstitutiongroup(String itemSubstitutiongroup)
    {
        this.itemSubstitutiongroup = itemSubstitutiongroup;
    }
    /**
     * @return itemBalance
     */
    public String getItemBalance()
    {
        return itemBalance;
    }
    /**
     * @param itemBalance セットする itemBalance
     */
    public void setItemBalance(String itemBalance)
    {
        this.itemBalance = itemBalance;
    }
    /**
     * @return itemNillable
     */
    public int getItemNillable()
    {
        return itemNillable;
    }
    /**
     * @param itemNillable セットする itemNillable
     */
    public void setItemNillable(int itemNillable)
    {
        this.itemNillable = itemNillable;
    }
    /**
     * @return itemPeriodType
     */
    public String getItemPeriodType()
    {
        return itemPeriodType;
    }
    /**
     * @param itemPeriodType セットする itemPeriodType
     */
    public void setItemPeriodType(String itemPeriodType)
    {
        this.itemPeriodType = itemPeriodType;
    }
    /**
     * @return abstractFlg
     */
    public int getAbstractFlg()
    {
        return abstractFlg;
    }
    /**
     * @param abstractFlg セットする abstractFlg
     */
    public void setAbstractFlg(int abstractFlg)
    {
        this.abstractFlg = abstractFlg;
    }
    /**
     * @return documentation
     */
    public String getDocumentation()
    {
        return documentation;
    }
    /**
     * @param documentation セットする documentation
     */
    public void setDocumentation(String documentation)
    {
        this.documentation = documentation;
    }
    /**
     * @return creationDate
     */
    public Date getCreationDate()
    {
        return creationDate;
    }
    /**
     * @param creationDate セットする creationDate
     */
    public void setCreationDate(Date creationDate)
    {
        this.creationDate = creationDate;
    }
}
