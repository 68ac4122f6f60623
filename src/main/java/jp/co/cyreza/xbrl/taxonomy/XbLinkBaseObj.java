/*
 * Groups the linkbase file names of one taxonomy: definition, presentation, label, calculation and
 * reference. It only stores what it is given, so a name never set stays null and the taxonomy id
 * stays 0.
 */
package jp.co.cyreza.xbrl.taxonomy;

/**
 * One instance per taxonomy, identified only by taxonomyId.
 */
public class XbLinkBaseObj {

    /**
     * タクソノミ識別コード
     */
    private long taxonomyId;

    /**
     * 定義リンクファイル名
     */
    private String definitionFileName;

    /**
     * プレゼンテーションリンクファイル名
     */
    private String presentationFileName;

    /**
     * ラベルリンクファイル名
     */
    private String labelFileName;

    /**
     * 計算リンクファイル名
     */
    private String calculationFileName;

    /**
     * 参照リンクファイル名
     */
    private String referenceFileName;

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
        // No range check: 0 and negative ids are stored as given.
        this.taxonomyId = taxonomyId;
    }

    /**
     * @return definitionFileName
     */
    public String getDefinitionFileName() {
        return definitionFileName;
    }

    /**
     * @param definitionFileName セットする definitionFileName
     */
    public void setDefinitionFileName(String definitionFileName) {
        // Kept verbatim; nothing here resolves the name to a path or checks that the file exists.
        this.definitionFileName = definitionFileName;
    }

    /**
     * @return presentationFileName
     */
    public String getPresentationFileName() {
        // Returns null until the setter is called, as do the other four file-name getters.
        return presentationFileName;
    }

    /**
     * @param presentationFileName セットする presentationFileName
     */
    public void setPresentationFileName(String presentationFileName) {
        this.presentationFileName = presentationFileName;
    }

    /**
     * @return labelFileName
     */
    public String getLabelFileName() {
        return labelFileName;
    }

    /**
     * @param labelFileName セットする labelFileName
     */
    public void setLabelFileName(String labelFileName) {
        // Each setter is independent, so a taxonomy may carry any subset of the five names.
        this.labelFileName = labelFileName;
    }

    /**
     * @return calculationFileName
     */
    public String getCalculationFileName() {
        return calculationFileName;
    }

    /**
     * @param calculationFileName セットする calculationFileName
     */
    public void setCalculationFileName(String calculationFileName) {
        this.calculationFileName = calculationFileName;
    }

    /**
     * @return referenceFileName
     */
    public String getReferenceFileName() {
        return referenceFileName;
    }

    /**
     * @param referenceFileName セットする referenceFileName
     */
    public void setReferenceFileName(String referenceFileName) {
        // Null is accepted and simply clears the stored name.
        this.referenceFileName = referenceFileName;
    }
}
