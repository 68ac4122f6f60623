package jp.co.cyreza.xbrl.taxonomy;

import java.util.Date;

/**
 * xsdファイル　オブジェクト
 *
 */
public class XbTaxonomyObj
{
    /**
     * One row per schema file visited, entry schema or imported/included.
     */
    private long    taxonomyId;
    private long    taxonomyGroupId;
    /**
     * Copied from the group name, so every schema of a group has the same name.
     */
    private String  taxonomyName;
    /**
     * External form of the resolved URL the file was read from.
     */
    private String  taxonomyFile;
    /**
     * Prefix bound to the target namespace; null when it is declared as the default namespace.
     * namespaceUrl holds the URI itself.
     */
    private String  namespace;
    private String  namespaceUrl;
    private String  hrefCalculation;
    private String  hrefDefinition;
    private String  hrefPresentation;
    private String  hrefLabel;
    private String  hrefReference;
    /**
     * True only for the entry schema given to registerTaxonomy; imported and included schemas get
     * false.
     */
    private boolean terminatedFlag;
    /**
     * Stored by reference; shared with every other row written by the same registering instance.
     */
    private Date    creationDate;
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
     * @return taxonomyName
     */
    public String getTaxonomyName()
    {
        return taxonomyName;
    }
    /**
     * @param taxonomyName セットする taxonomyName
     */
    public void setTaxonomyName(String taxonomyName)
    {
        this.taxonomyName = taxonomyName;
    }
    /**
     * @return taxonomyFile
     */
    public String getTaxonomyFile()
    {
        return taxonomyFile;
    }
    /**
     * @param taxonomyFile セットする taxonomyFile
     */
    public void setTaxonomyFile(String taxonomyFile)
    {
        this.taxonomyFile = taxonomyFile;
    }
    /**
     * @return namespace
     */
    public String getNamespace()
    {
        return namespace;
    }
    /**
     * @param namespace セットする namespace
     */
    public void setNamespace(String namespace)
    {
        this.namespace = namespace;
    }
    /**
     * @return namespaceUrl
     */
    public String getNamespaceUrl()
    {
        return namespaceUrl;
    }
    /**
     * @param namespaceUrl セットする namespaceUrl
     */
    public void setNamespaceUrl(String namespaceUrl)
    {
        this.namespaceUrl = namespaceUrl;
    }
    /**
     * @return hrefCalculation
     */
    public String getHrefCalculation()
    {
        return hrefCalculation;
    }
    /**
     * @param hrefCalculation セットする hrefCalculation
     */
    public void setHrefCalculation(String hrefCalculation)
    {
        this.hrefCalculation = hrefCalculation;
    }
    /**
     * @return hrefDefinition
     */
    public String getHrefDefinition()
    {
        return hrefDefinition;
    }
    /**
     * @param hrefDefinition セットする hrefDefinition
     */
    public void setHrefDefinition(String hrefDefinition)
    {
        this.hrefDefinition = hrefDefinition;
    }
    /**
     * @return hrefPresentation
     */
    public String getHrefPresentation()
    {
        return hrefPresentation;
    }
    /**
     * @param hrefPresentation セットする hrefPresentation
     */
    public void setHrefPresentation(String hrefPresentation)
    {
        this.hrefPresentation = hrefPresentation;
    }
    /**
     * @return hrefLabel
     */
    public String getHrefLabel()
    {
        return hrefLabel;
    }
    /**
     * @param hrefLabel セットする hrefLabel
     */
    public void setHrefLabel(String hrefLabel)
    {
        this.hrefLabel = hrefLabel;
    }
    /**
     * @return hrefReference
     */
    public String getHrefReference()
    {
        return hrefReference;
    }
    /**
     * @param hrefReference セットする hrefReference
     */
    public void setHrefReference(String hrefReference)
    {
        this.hrefReference = hrefReference;
    }
    /**
     * @return terminatedFlag
     */
    public boolean isTerminatedFlag()
    {
        return terminatedFlag;
    }
    /**
     * @param terminatedFlag セットする terminatedFlag
     */
    public void setTerminatedFlag(boolean terminatedFlag)
    {
        this.terminatedFlag = terminatedFlag;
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
