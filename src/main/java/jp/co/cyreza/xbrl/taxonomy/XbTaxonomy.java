package jp.co.cyreza.xbrl.taxonomy;

import jp.co.cyreza.xbrl.common.XbException;

/**
 * XBRLのタクソノミを登録するためのタクソノミインターフェースです。
 * 
 */
public interface XbTaxonomy {

    /**
     * XBRLタクソノミを登録する
     * 
     * @param taxonomyGroupName タクソノミのグループ名
     * @param note 概要
     * @param manifestPath マニフェストファイルのパス
     * 
     * @throws XbException 
     */
    void registerTaxonomy(String taxonomyGroupName, String note, String manifestPath) throws XbException;
    
}
