package jp.co.cyreza.xbrl.base;

import java.util.Date;

/**
 * 基本スキーマ情報（DTO）
 * 
 */
public class XbBaseSchemaObj {

	/** ネームスペース */
	private String namespace;
	/** 定義ドキュメントのURL */
	private String namespace_url;
	/** XBRL仕様バージョン：2.0か2.1 */
	private String specification_no;
	/** 作成日時 */
	private Date creation_date;
	
	
	/**
	 * Returns the namespace.
	 * @return namespace
	 */
	public String getNamespace() {
		// Returns the attribute name stored by setNamespace, not a namespace URL; the URL is in
		// namespace_url.
		return namespace;
	}
	/**
	 * @param pNamespace namespace to set
	 */
	public void setNamespace(String pNamespace) {
		// XbBaseschema stores here the name of a schema attribute whose value equals
		// targetNamespace.
		this.namespace = pNamespace;
	}
	/**
	 * @return namespace_url
	 */
	public String getNamespace_url() {
		return namespace_url;
	}
	/**
	 * @param pNamespace_url namespace_url to set
	 */
	public void setNamespace_url(String pNamespace_url) {
		this.namespace_url = pNamespace_url;
	}
	/**
	 * Returns the specification_no.
	 * @return specification_no
	 */
	public String getSpecification_no() {
		return specification_no;
	}
	/**
	 * @param pSpecification_no specification_no to set
	 */
	public void setSpecification_no(String pSpecification_no) {
		this.specification_no = pSpecification_no;
	}
	/**
	 * @return creation_date
	 */
	public Date getCreation_date() {
		return creation_date;
	}
	/**
	 * @param pCreation_date creation_date to set
	 */
	public void setCreation_date(Date pCreation_date) {
		// Kept by reference, not copied; XbBaseschema passes one Date instance to every object
		// made in a run.
		this.creation_date = pCreation_date;
	}

}
