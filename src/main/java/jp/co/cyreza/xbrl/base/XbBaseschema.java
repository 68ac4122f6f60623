/*
 * Registers the namespaces and item types declared in a directory of XBRL base schema files into
 * the database, using two DAOs built from one connection. registerBaseSchema resolves the
 * directory and fixes the specification version. It then hands the file list to setBaseSchema,
 * which parses each .xsd file and passes the DOM to getSchemaName for namespace rows. For instance
 * schemas only, it also passes the DOM to getItemType, which classifies each complexType through
 * the recursive getAttributeName. The version held in specification_no and the single system_date
 * are shared by every row this instance writes, so registerBaseSchema must set the version before
 * the private steps run.
 */
package jp.co.cyreza.xbrl.base;

import java.io.File;
import java.net.URI;
import java.sql.Connection;
import java.util.Date;

import jp.co.cyreza.xbrl.common.XbConstants;
import jp.co.cyreza.xbrl.common.XbException;
import jp.co.cyreza.xbrl.common.parse.XbPAOImpl;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 「保管」
 * 
 */
public class XbBaseschema {
	/**
	 * Set by registerBaseSchema to the 2.0 or the 2.1 constant, and used as part of the key in
	 * every DAO lookup and insert.
	 */
	private String specification_no;
	
	/** 現在の日時 */
	private Date system_date = new Date();
	
	/** DAOオブジェクト */
	private XbBaseSchemaDAO dbaBaseSchemaDAO;	
	/**
	 * Both DAOs are obtained through getInstance with the same connection passed to the
	 * constructor.
	 */
	private XbItemTypeDAO dbaItemtypeDAO;	
	
	/**
	 * コンストラクタ
	 * 
	 * @param pConn データベースコネクション
	 * @throws XbException
	 */
	public XbBaseschema(final Connection pConn)
		throws XbException {
		// 名前空間クラスファクトリの生成（ファクトリにデータベースコネクションオブジェクトを割り当て）
		this.dbaBaseSchemaDAO = XbBaseSchemaDAO.getInstance(pConn);
		this.dbaItemtypeDAO = XbItemTypeDAO.getInstance(pConn);
	}
	
	/**
	 * 指定ディレクトリの基本定義ファイルを登録する
	 * 
	 * @param strpath 基本定義ファイルの場所
	 * @param ver XBRL仕様バージョン
	 * @throws XbException
	 */
	public void registerBaseSchema(final String strpath,final String ver) throws XbException {
		File exists_file = null;
		File exists_file_list[] = null;
		try {
			// The location is tried as a URI first so that file: style strings resolve; if parsing
			// it or building a File from it throws, the string is used as a plain file path
			// instead.
			exists_file = new File(new URI(strpath));		// 基本定義ファイル場所の設定
		} catch (Exception e) {
			exists_file = new File(strpath);				// エラーの場合
		}
		// listFiles returns null when the path is not a readable directory, so a missing or empty
		// directory fails here before anything is written.
		exists_file_list = exists_file.listFiles();
		if(exists_file_list == null || exists_file_list.length == 0){
			throw new XbException("\u30d5\u30a1\u30a4\u30eb\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002");
		}
		// Any version string other than exactly "2.0" is treated as 2.1.
		if(ver.equals(XbConstants.SPECIFICATION_NO_20)){
			this.specification_no = XbConstants.SPECIFICATION_NO_20;
		}else{
			this.specification_no = XbConstants.SPECIFICATION_NO_21;
		}
		
		// The caller's original string, not the resolved File, is what later parse paths are built
		// from.
		this.setBaseSchema(strpath,exists_file_list);
	}
	
	/**
	 * 基本定義ファイルからネームスペースとアイテムタイプの情報を取得して登録
	 * 
	 * @param path 基本定義ファイルの場所
	 * @param exists_file_list 存在ファイル一覧
	 * @throws XbException
	 */	
	private void setBaseSchema(final String path,final File exists_file_list[]) throws XbException {
		String fileName = "";
		// Counts only .xsd files, so a directory holding other files but no schema still fails at
		// the end.
		int cnt = 0;
		// 存在ファイルをループ
		for (int i=0; i < exists_file_list.length; i++) {
			// The extension comparison is case-sensitive, so a file ending in ".XSD" is skipped.
			String str_Extension = getExtension(exists_file_list[i]);
			// ファイルの拡張子が「xsd」であれば
			if (str_Extension.equals(XbConstants.FILE_EXTENSION)) {
				// 選択したバージョンと定義ファイルのバージョンが一致しない場合はエラー
				if ((XbConstants.SPECIFICATION_NO_20.equals(this.specification_no)
					&& exists_file_list[i].getName().equals(XbConstants.INSTANCE_NAME21))
					|| (XbConstants.SPECIFICATION_NO_21.equals(this.specification_no)
						&& exists_file_list[i].getName().equals(XbConstants.INSTANCE_NAME20))) {
					// The check runs per file as the loop reaches it, so rows from files processed
					// earlier in the list are already inserted when this throws.
					throw new XbException("\u9078\u629e\u3057\u305f\u30d0\u30fc\u30b8\u30e7\u30f3\u3068\u5b9a\u7fa9\u30d5\u30a1\u30a4\u30eb\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u304c\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002");
				}
				// 基本定義ファイル場所の存在ファイルを格納
				cnt++;
				// The file name is joined with "/" onto the caller's string, so a URI-style input
				// reaches the parser as a URI string.
				fileName = path + "/" + exists_file_list[i].getName();
				// 基本定義ファイル読み込み
				XbPAOImpl parser = new XbPAOImpl();
				parser.parse(fileName);
				Document document = parser.getDocument();
				// ネームスペースとXLネームスペース
				this.getSchemaName(document);
				// A substring match, so both the 2.0 and the 2.1 instance schema names qualify,
				// while linkbase schemas supply namespaces only.
				if (exists_file_list[i].getName().indexOf(XbConstants.FILENAME_XBRL_INSTANCE) != -1) {
					// ITEMTYPEデータ (xbrl-instance*.xsdからのみ取得)
					this.getItemType(document);
				}
			}
		}
		// ファイルの存在チェック
		if (cnt == 0) {
			// Reached when the directory had files but none with the xsd extension.
			throw new XbException("\u5b9a\u7fa9\u30d5\u30a1\u30a4\u30eb\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002");
		}		
	}
	
	/**
	 * 基本定義ファイルからネームスペースの情報を取得して登録
	 * schemaのtargetNamespaceと、それと同じURLを値に持つ属性名を取得
	 * 
	 * @param document 基本定義ファイルのドキュメント
	 * @throws XbException
	 */
	private void getSchemaName(final Document document)
	throws XbException {
		// ターゲットネームスペースのURL
		String strUrl = "";
		Node child;
		// schema
		NodeList lst = document.getElementsByTagNameNS("*", XbConstants.TAG_SCHEMA);
		// schema elements are matched by local name in any namespace.
		for (int i = 0; i < lst.getLength(); i++) {
			child = lst.item(i);
			// Node属性値よりスキーマ名取得
			NamedNodeMap attrs = child.getAttributes();
			
			// strUrl holds the target namespace only after that attribute has been visited, so any
			// attribute visited before it is compared against an empty string.
			for (int j = 0; j < attrs.getLength(); j++) {
				if (XbConstants.TARGET_NAMESPACE.equals(attrs.item(j).getNodeName())) {
					strUrl = attrs.getNamedItem(attrs.item(j).getNodeName()).getNodeValue();				
				} else {
					// Any other attribute whose value equals the target namespace URL qualifies,
					// and its full node name, prefix included, becomes the stored namespace.
					if (strUrl.equals(attrs.getNamedItem(attrs.item(j).getNodeName()).getNodeValue())) {						
						// A row already stored for this name and version is left alone, so
						// repeated runs add no duplicates.
						int cnt = this.dbaBaseSchemaDAO.select(attrs.item(j).getNodeName(), this.specification_no);
						if (cnt == 0) {
							XbBaseSchemaObj baseSchemaObj = new XbBaseSchemaObj();
							baseSchemaObj.setNamespace(attrs.item(j).getNodeName());
							baseSchemaObj.setNamespace_url(strUrl);
							baseSchemaObj.setSpecification_no(this.specification_no);
							baseSchemaObj.setCreation_date(this.system_date);
							this.dbaBaseSchemaDAO.insert(baseSchemaObj);
						}
					}
				}
			}
		}
	}
	
	/**
	 * xbrl-instance*.xsdの情報を取得する。
	 * 
	 * @param document 基本定義ファイルのドキュメント
	 * @throws XbException
	 */
	private void getItemType(final Document document)
	throws XbException {
		// タイプ名
		String strTypeName = "";
		// タイプ属性名
		String strAttributeName = "";
		// タイプ属性名
		String strAttributeNameValue = "";
		Node child;
		// complexType elements are matched by local name in any namespace, one candidate item type
		// each.
		NodeList lst = document.getElementsByTagNameNS("*", XbConstants.TAG_COMPLEX_TYPE);
		for (int i = 0; i < lst.getLength(); i++) {
			// 新規タイプ名を設定するので、タイプ属性名を初期化
			child = lst.item(i);
			NamedNodeMap attrs = child.getAttributes();
			strTypeName = "";
			if (attrs.getLength() != 0) {
				// The name attribute is read whenever the element has any attributes at all.
				strTypeName = attrs.getNamedItem(XbConstants.ATTRIBUTE_NAME).getNodeValue();	
				strAttributeName = this.getAttributeName(child, "");
			}
			strAttributeNameValue = "";			
			// Example: under 2.1 an attributeGroup ref of "xbrli:numericItemAttrs" gives
			// "numeric", and "xbrli:nonNumericItemAttrs" gives "nonnumeric". Under 2.0 an
			// attribute named "numericContext" gives "numeric". "xbrli:essentialNumericItemAttrs"
			// gives "numeric" under either version. Any other result leaves the value empty and
			// stores nothing.
			if ((XbConstants.SPECIFICATION_NO_20.equals(this.specification_no) && (strAttributeName.equals(XbConstants.ATTRIBUTE_NC))) 
					|| (XbConstants.SPECIFICATION_NO_21.equals(this.specification_no) && (strAttributeName.equals("xbrli:" + XbConstants.ATTRIBUTE_NUMERIC + "ItemAttrs")))
					|| (strAttributeName.equals("xbrli:essentialNumericItemAttrs"))) {										// numericContext/numericItemAttrs/essentialNumericItemAttrs→numericItemType
				// 追加:numeric type
				strAttributeNameValue = XbConstants.ATTRIBUTE_NUMERIC;		
			} else if ((XbConstants.SPECIFICATION_NO_20.equals(this.specification_no) && (strAttributeName.equals(XbConstants.ATTRIBUTE_NNC))) 
					|| (XbConstants.SPECIFICATION_NO_21.equals(this.specification_no) && (strAttributeName.equals("xbrli:nonNumericItemAttrs")))) {	// nonNumericContext/nonNumericItemAttrs→nonNumericItemType
				// 追加:no-numeric type
				strAttributeNameValue = XbConstants.ATTRIBUTE_NO_NUMERIC;		
			}
			if ((strTypeName != "") && (strAttributeNameValue != "")) {
				// typeテーブル登録データの重複チェック
				// 重複しているのなら、typeテーブルに登録しない
				int cnt = this.dbaItemtypeDAO.select(strTypeName, this.specification_no);
				if (cnt == 0) {
					// エンティティの生成
					XbItemTypeObj itemTypeObj = new XbItemTypeObj();
					itemTypeObj.setType_name(strTypeName);
					itemTypeObj.setAttribute_name(strAttributeNameValue);
					itemTypeObj.setSpecification_no(this.specification_no);
					itemTypeObj.setCreation_date(this.system_date);				
					this.dbaItemtypeDAO.insert(itemTypeObj);
				}
			}
		}
	}

	/**
	 * 属性値:numericContext/nonNumericContextの検索
	 * getAttributeName():タイプ属性名取得
	 * 再帰メソッドにcomplexTypeの属性:numericContext/nonNumericContextの値取得
	 * 
	 * @param child 検索対象のノード
	 * @param pAttributeName 現在のタイプ属性名
	 * @return タイプ属性名
	 */
	private String getAttributeName(final Node child, final String pAttributeName)
	throws XbException {
		Node childnode;
		NamedNodeMap attrs;
		// 初期設定
		String strAttributeName = pAttributeName;
		// ノードタイプ取得
		int nodetype = child.getNodeType();
		// Depth-first walk over element children in document order; text and other node types are
		// ignored.
		if (Node.ELEMENT_NODE == nodetype) {
			// 子ノードを順番にループ
			for (childnode = child.getFirstChild(); childnode != null; childnode = childnode.getNextSibling()) {
				// ノードタイプ取得
				nodetype = childnode.getNodeType();
				if (Node.ELEMENT_NODE == nodetype) {
					// getNodeName returns the qualified name, so only elements written without a
					// prefix match these unprefixed constants.
					if (XbConstants.SPECIFICATION_NO_20.equals(this.specification_no)
							&& XbConstants.COMPLEXTYPE_ATTRIBUTE.equals(childnode.getNodeName())) {
						// 属性名の取得 attribute
						attrs = childnode.getAttributes();
						if (attrs.getLength() != 0) {
							strAttributeName = attrs.getNamedItem(XbConstants.ATTRIBUTE_NAME).getNodeValue();
							// A direct child match returns at once.
							return strAttributeName;
						}
					}
					if (XbConstants.SPECIFICATION_NO_21.equals(this.specification_no)
							&& XbConstants.COMPLEXTYPE_ATTRIBUTE_GROUP.equals(childnode.getNodeName())) {
						// 属性名の取得 attributeGroup
						attrs = childnode.getAttributes();
						if (attrs.getLength() != 0) {
							strAttributeName = attrs.getNamedItem("ref").getNodeValue();
							return strAttributeName;
						}
					}
					// Node再帰処理
					// 再帰メソッドにcomplexTypeの属性:numericContext/nonNumericContextの値取得
					strAttributeName = this.getAttributeName(childnode, strAttributeName);
				}
			}
		}
		// With no match, the incoming name is returned unchanged, which is "" at the top-level
		// call.
		return strAttributeName;
	}	
	
	/**
	 * ファイル名の拡張子を取得
	 * 
	 * @param pFile ファイル
	 * @return String
	 */
	private String getExtension(final File pFile) {
		String ext = "";
        String fileName = pFile.getName();
        // lastIndexOf takes the text after the final dot. For example, "a.b.xsd" gives "xsd", and
        // a name with no dot or ending in a dot gives "".
        int index = fileName.lastIndexOf('.');
        if(index != -1) {
           ext = fileName.substring(index + 1, fileName.length());
        }
        return ext;
    }

}
