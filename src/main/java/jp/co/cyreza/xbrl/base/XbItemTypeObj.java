package jp.co.cyreza.xbrl.base;

import java.util.Date;

/**
 * アイテムタイプ情報（DTO）
 * 
 */
public class XbItemTypeObj {
	/** タイプ */
	private String type_name;	
	
	/** タイプ属性名 */
	private String attribute_name;	
	
	/** XBRL仕様バージョン：「2.0」か「2.1」 */
	private String specification_no;		

	/** 作成日時 */
	private Date creation_date;	
		
	/**
	 * タイプを取得します
	 * @return タイプ
	 */
	public String getType_name() {
		return type_name;
	}
	
	/**
	 * 引数からタイプをセット
	 * @param pType_name タイプ
	 */
	public void setType_name(final String pType_name) {
		this.type_name = pType_name;
	}
	
	/**
	 * 属性タイプを取得します
	 * @return 属性タイプ
	 */
	public String getAttribute_name() {
		return attribute_name;
	}
	
	/**
	 * 引数から属性
	 * @param pAttribute_name 属性
	 */
	public void setAttribute_name(final String pAttribute_name) {
		// XbBaseschema stores ATTRIBUTE_NUMERIC or ATTRIBUTE_NO_NUMERIC here, not the attribute
		// name read from the schema.
		this.attribute_name = pAttribute_name;
	}
	
	/**
	 * 定義バージョンを取得します
	 * @return 定義バージョン
	 */
	public String getSpecification_no() {
		return specification_no;
	}

	/**
	 * 引数から定義バージョン
	 * @param pSpecification_no 定義バージョン
	 */
	public void setSpecification_no(final String pSpecification_no) {
		this.specification_no = pSpecification_no;
	}

	/**
	 * 作成日を取得します
	 * @return 作成日
	 */
	public Date getCreation_date() {
		return creation_date;
	}
	
	/**
	 * 引数から作成日をセット
	 * @param pCreation_date 作成日
	 */
	public void setCreation_date(final Date pCreation_date) {
		// Kept by reference; rows from one XbBaseschema run share one Date instance.
		this.creation_date = pCreation_date;
	}		


}
