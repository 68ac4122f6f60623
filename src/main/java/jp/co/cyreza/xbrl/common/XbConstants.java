/*
 * Holds the string constants shared by the XBRL code: the schema file extension and file names,
 * the two specification version strings, element and attribute names for schemas, instances and
 * linkbases, and fixed values. Some constants carry a prefix such as "xbrli:", "link:" or "xlink:"
 * and can only equal qualified node names written with that prefix. Others are bare local names
 * that suit namespace-independent lookups. XbBaseschema uses the version, file-name, schema,
 * complexType and item-type constants.
 */
package jp.co.cyreza.xbrl.common;

/**
 * タグの定数
 * 
 */
public class XbConstants {
	
	/** 定義ファイルの拡張子 */
	public static final String FILE_EXTENSION = "xsd";					// ファイルの拡張子
	
	/** 定義ファイルのバージョン */
	public static final String SPECIFICATION_NO_20 = "2.0";				// 定義ファイルバージョン：2.0
	/**
	 * The version strings are compared with equals and stored as each row's specification version.
	 */
	public static final String SPECIFICATION_NO_21 = "2.1";				// 定義ファイルバージョン：2.1
	
	/** 定義ファイル名 */
	public static final String FILENAME_XBRL_INSTANCE = "xbrl-instance";			// 定義ファイル名（これを含むもの）
	/**
	 * These exact instance file names are compared against file names to detect a version
	 * mismatch, while FILENAME_XBRL_INSTANCE is matched as a substring so that both names select
	 * item type extraction.
	 */
	public static final String INSTANCE_NAME20 = "xbrl-instance.xsd";				// instanceファイル名 ver2.0
	public static final String LINKBASE_NAME20 = "xbrl-linkbase.xsd";				// linkbaseファイル名 ver2.0
	public static final String INSTANCE_NAME21 = "xbrl-instance-2003-12-31.xsd";	// instanceファイル名 ver2.1
	public static final String LINKBASE_NAME21 = "xbrl-linkbase-2003-12-31.xsd";	// linkbaseファイル名 ver2.1
	
	/** 定義ファイルタグ情報 */
	public static final String TAG_RESTRICTION = "restriction";			// 制限
	public static final String TAG_EXTENSION = "extension";				// 拡張
	public static final String TAG_IMPORT = "import";					// インポート
	public static final String TAG_INCLUDE = "include";					// インクルード
	/**
	 * Bare local names: XbBaseschema passes TAG_SCHEMA and TAG_COMPLEX_TYPE to
	 * getElementsByTagNameNS with a "*" namespace, so any prefix matches.
	 */
	public static final String TAG_SCHEMA = "schema";					// schema
	public static final String TAG_ELEMENT = "element";					// element
	public static final String TAG_COMPLEX_TYPE = "complexType";		// complexType
	public static final String TAG_SIMPLECONTENT = "simpleContent";		// simpleContent
	public static final String TAG_IMPORT_SCHEMALOCATION = "schemaLocation";// schemaLocation
	public static final String TAG_DOCUMENTATION = "documentation";		// ドキュメント
	/**
	 * Prefixed names that match only elements using the xbrli prefix.
	 */
	public static final String TAG_NUMERATOR = "xbrli:unitNumerator";
	public static final String TAG_DENOMINATOR = "xbrli:unitDenominator";
	
	/** XBRLインスタンスタグ情報 */
	public static final String TAG_ROOT_20 = "xbrli:group";			// ルートタグ ver2.0
	public static final String TAG_ROOT_21 = "xbrli:xbrl";			// ルートタグ ver2.1
	public static final String TAG_CONTEXT = "xbrli:context";		// コンテキスト
	/**
	 * Contexts split into numeric and non-numeric kinds belong to version 2.0.
	 */
	public static final String TAG_NUMERICCONTEXT = "xbrli:numericContext";	// numericContext（ver2.0）
	public static final String TAG_NONNUMERICCONTEXT = "xbrli:nonNumericContext";	// nonNumericContext（ver2.0）
	public static final String TAG_ENTITY = "xbrli:entity";			// エンティティ
	public static final String TAG_IDENTIFIER = "xbrli:identifier";	// 企業
	public static final String TAG_SEGMENT = "xbrli:segment";		// セグメント
	public static final String TAG_PERIOD = "xbrli:period";			// 期間
	public static final String TAG_UNIT = "xbrli:unit";				// 単位
	public static final String TAG_SCENARIO = "xbrli:scenario";		// シナリオ
	public static final String TAG_INSTANT = "xbrli:instant";		// instant
	public static final String TAG_STARTDATE = "xbrli:startDate";	// 開始日
	public static final String TAG_ENDDATE = "xbrli:endDate";		// 終了日
	public static final String TAG_FOREVER = "xbrli:forever";		// 無期限
	public static final String TAG_MEASURE = "xbrli:measure";		// 構成単位
	public static final String TAG_OPERATOR = "xbrli:operator";		// 単位の中の操作
	public static final String TAG_LINK = "link";					// リンク
	public static final String TAG_DIVIDE = "xbrli:divide";				// Divide
	
	/** リンクベースタグ情報 */
	public static final String TAG_SCHEMAREF = "link:schemaRef";	// スキーマリンク
	public static final String TAG_LINKBASEREF = "link:linkbaseRef";	// リンクベース参照
	/**
	 * Unprefixed form of the linkbaseRef name, beside the prefixed TAG_LINKBASEREF.
	 */
	public static final String TAG_LINKBASE = "linkbaseRef";	// linkbaseRef
	public static final String TAG_ROLEREF = "link:roleRef";		// ロールURI
	public static final String TAG_ARCROLEREF = "link:arcroleRef";	// ARCロールURI
		
	/** 属性情報 */
	public static final String TARGET_NAMESPACE = "targetNamespace";// targetnamespace
	/**
	 * Compared with getNodeName of complexType descendants: 2.0 looks for attribute elements and
	 * reads their name, and 2.1 looks for attributeGroup elements and reads ref.
	 */
	public static final String COMPLEXTYPE_ATTRIBUTE = "attribute";	// 属性
	public static final String COMPLEXTYPE_ATTRIBUTE_GROUP = "attributeGroup";// attributeGroup
	public static final String ATTRIBUTE_ID = "id";					// ID
	/**
	 * Read both for a complexType's own name and for the name of a 2.0 attribute element.
	 */
	public static final String ATTRIBUTE_NAME = "name";				// 名前
	public static final String ATTRIBUTE_TYPE = "type";				// タイプ
	public static final String ATTRIBUTE_SUBSTITUTION_GROUP = "substitutionGroup";	// substitutionGroup
	public static final String ATTRIBUTE_ARC = "arc";					// line属性：arc
	public static final String ATTRIBUTE_LOCATOR = "locator";			// line属性：locator
	public static final String ATTRIBUTE_RESOURCE = "resource";			// line属性：resource
	/**
	 * Prefixed attribute names are equal only to attribute nodes written with the same prefix.
	 */
	public static final String ATTRIBUTE_BALANCE = "xbrli:balance";		// line属性：balance
	public static final String ATTRIBUTE_NILLABLE = "nillable";			// line属性：nillable
	public static final String ATTRIBUTE_ABSTRACT = "abstract";			// line属性：抽象
	public static final String ATTRIBUTE_PERIOD_TYPE = "xbrli:periodType";	// ピリオドタイプ
	
	/**
	 * XLink attributes, all with the xlink prefix.
	 */
	public static final String ATTRIBUTE_XLINK_TYPE = "xlink:type";					// XLINK属性：タイプ
	public static final String ATTRIBUTE_XLINK_ROLE = "xlink:role";					// XLINK属性：ロール
	public static final String ATTRIBUTE_XLINK_HREF = "xlink:href";					// XLINK属性：HREF
	public static final String ATTRIBUTE_XLINK_SHOW = "xlink:show";					// XLINK属性：表示タイプ
	public static final String ATTRIBUTE_XLINK_TITLE = "xlink:title";				// XLINK属性：タイトル
	public static final String ATTRIBUTE_XLINK_FROM = "xlink:from";					// XLINK属性：開始追加情報
	public static final String ATTRIBUTE_XLINK_TO = "xlink:to";						// XLINK属性：終了追加情報
	public static final String ATTRIBUTE_XLINK_ARCROLE = "xlink:arcrole";			// XLINK属性：ARCロール
	public static final String ATTRIBUTE_XLINK_LABEL = "xlink:label";			// XLINK属性：ラベル
	public static final String ATTRIBUTE_XML_LANG = "xml:lang";			// XLINK属性：言語
	public static final String ATTRIBUTE_USE = "use";							// 使用
	public static final String ATTRIBUTE_PRIORITY = "priority";					// 優先順位
	public static final String ATTRIBUTE_WEIGHT = "weight";						// 重み
	public static final String ATTRIBUTE_ORDER = "order";					// Order
	/**
	 * Stored as the attribute name of item type rows. XbBaseschema also builds "xbrli:" +
	 * ATTRIBUTE_NUMERIC + "ItemAttrs" from this one, so changing it changes that match too.
	 */
	public static final String ATTRIBUTE_NUMERIC = "numeric";			// numeric item Type
	public static final String ATTRIBUTE_NO_NUMERIC = "nonnumeric";		// non-numeric item Type
	
	/** SUBSTITUTIONGROUP VALUE */
	public static final String SUBSTITUTION_GROUP_VALUE = "part";
	
	/** 属性値 */
	public static final String NAMESPACE_XMLNS = "xmlns:";
	public static final String NAMESPACE_XLINLK = "xlink:";
	public static final String ATTRIBUTE_UNITREF = "unitRef";
	public static final String ATTRIBUTE_DECIMALS = "decimals";
	public static final String ATTRIBUTE_SCHEME = "scheme";
	public static final String ATTRIBUTE_PRECISION = "precision";
	
	public static final String ATTRIBUTE_CWA = "cwa";
	/**
	 * The 2.0 attribute names that getAttributeName must return exactly for a type to be classed
	 * as numeric or non-numeric.
	 */
	public static final String ATTRIBUTE_NC = "numericContext";

	public static final String ATTRIBUTE_NNC = "nonNumericContext";
	public static final String ATTRIBUTE_CR = "contextRef";	
	
	/**
	 * The ISO 4217 namespace declaration name and the element prefix that goes with it.
	 */
	public static final String ISO4217_NAMESPACE = "xmlns:iso4217";
	public static final String ATTRIBUTE_ISO4217 = "iso4217:";
	public static final String XMLNS_XL = "xmlns:xl";
	
	/** 属性値:区分値 */
	public static final String ATTRIBUTE_VALUE_DIVIDE = "divide";		// divide
	public static final String ATTRIBUTE_VALUE_MULTIPLY = "multiply";	// multiply
	public static final String ATTRIBUTE_VALUE_TRUE = "true";			// true
	public static final String ATTRIBUTE_VALUE_FALSE = "false";			// false
	
	/** エレメント */
	public static final String ISO4217_URI20 = "http://www.iso.org/4217";
	/**
	 * ISO 4217 namespace URIs, one for each specification version.
	 */
	public static final String ISO4217_URI21 = "http://www.xbrl.org/2003/iso4217";

	/** ロールURL */
	public static final String ROLE_URL_CALCULATION = "calculation";		// 計算リンクベース
	public static final String ROLE_URL_DEFINITION = "definition";			// 定義リンクベース
	public static final String ROLE_URL_PRESENTATION = "presentation";		// 表示リンクベース
	public static final String ROLE_URL_LABEL = "label";					// ラベルリンクベース
	public static final String ROLE_URL_REFERENCE = "reference";			// 参照リンクベース
	public static final String ROLE_URL_LINKBASEREF = "LinkbaseRef";		// LinkbaseRef
	
	/** 属性値：＃など */
	public static final String SHARP_VALUE = "#";
	/**
	 * Plain values, such as those used for XML output settings.
	 */
	public static final String INDENT_VALUE = "indent";
	public static final String YES_VALUE = "yes";
	public static final String COLON_TYPE = ":";
	
	/** 共通定数 */
	public static final String ZERO_VALUE = "0";			// 0値
	/**
	 * Small counts kept as strings, not numbers.
	 */
	public static final String ONE_VALUE = "1";				// 1値
	public static final String TWO_VALUE = "2";				// 2値
	public static final String THREE_VALUE = "3";			// 3値
	public static final String FOUR_VALUE = "4";			// 4値	
	
}
