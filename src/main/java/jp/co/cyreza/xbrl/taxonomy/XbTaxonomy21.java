/*
 * Supplies the XBRL 2.1 variants of two protected hooks from XbTaxonomyImpl. One strips the
 * "LinkbaseRef" suffix from a linkbase reference's category and files the href, resolved against a
 * parent URL, under that category. The other turns a schema's import elements into URLs of further
 * schemas, appending each location that isAddFlg accepts to the inherited schemaList.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;

import jp.co.cyreza.xbrl.common.XbConstants;
import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XBRLバージョン"2.1"用のタクソノミ登録クラスです。
 * 
 */
public class XbTaxonomy21 extends XbTaxonomyImpl {

	/**
	 * コンストラクタ
	 * 
	 * @param conn
	 * @param xbrlVersion
	 * 
	 * @throws XbException
	 */
	public XbTaxonomy21(Connection conn, String xbrlVersion) throws XbException {
		super(conn, xbrlVersion);
	}

	/**
	 * linkbaserefclsから取得したリンクの相対パスについて、manifextファイルのパスを基準とした絶対パスに置換する
	 * 
	 * @param linkObj 親linkbase情報オブジェクト
	 * @param pathName 親manifextファイルのパス情報
	 * @param linkobj 子linkbase情報
	 * 
	 * @throws XbException 
	 */
	protected void setLinkBaseFile(XbLinkBaseObj linkObj, URL pathName,
			XbLinkbaserefObj linkobj) throws XbException {
		try {
			// This strips the suffix, so "calculationLinkbaseRef" becomes "calculation". A
			// category without "LinkbaseRef" makes indexOf return -1, and substring then throws.
			String str = linkobj.getCategory().substring(0, linkobj.getCategory().indexOf("LinkbaseRef"));

			// The href is resolved against pathName, so ".../tax/manifest.xml" with "cal.xml"
			// gives ".../tax/cal.xml". A stripped word outside these five leaves linkObj
			// unchanged.
			if ("calculation".equals(str)) {
				linkObj.setCalculationFileName(pathName.toURI().
							resolve(linkobj.getLinkbaseHref()).toString());
			} else if ("definition".equals(str)) {
				linkObj.setDefinitionFileName(pathName.toURI().
							resolve(linkobj.getLinkbaseHref()).toString());
			} else if ("label".equals(str)) {
				linkObj.setLabelFileName(pathName.toURI().
							resolve(linkobj.getLinkbaseHref()).toString());
			} else if ("presentation".equals(str)) {
				linkObj.setPresentationFileName(pathName.toURI().
							resolve(linkobj.getLinkbaseHref()).toString());
			} else if ("reference".equals(str)) {
				linkObj.setReferenceFileName(pathName.toURI().
							resolve(linkobj.getLinkbaseHref()).toString());
			}
		} catch(IndexOutOfBoundsException e) {
			// Reached when the suffix is absent, as with a bare 2.0-style category such as
			// "label", so it is reported as a version mismatch.
			throw new XbException("読み込んだタクソノミのバージョンが違います。");
		} catch (URISyntaxException e) {
			throw new XbException(e);
		}
	}

	/**
	 * スキーマのimport文が指しているファイルのリストを返す。
	 * 
	 * @param importList スキーマのimport文リスト
	 * 
	 * @return スキーマロケーションのリスト(URL型、相対パスはスキーマファイルのURLを基準に解決)
	 * @throws XbException スキーマロケーションがURLにならない場合
	 */
	protected ArrayList<URL> getImportList(NodeList importList) throws XbException {
		ArrayList<URL> list = new ArrayList<URL>();

		for (int i = 0; i < importList.getLength(); i++) {

			Node child = importList.item(i);
			NamedNodeMap attrs = child.getAttributes();
			// An import without schemaLocation is skipped rather than treated as an error.
			if (attrs.getNamedItem("schemaLocation") == null) {
				continue;
			}

			String strValue = attrs.getNamedItem("schemaLocation").getNodeValue();

			//file名がschema一覧と重複しないかを確認
			if (super.isAddFlg(strValue, XbConstants.SPECIFICATION_NO_21)) {
				try {
					// The shared list keeps the location exactly as written, while the returned
					// list gets the resolved URL.
					super.schemaList.add(strValue);
					// The location is resolved against the import element's base URI, so a
					// relative name points to a file beside the importing schema.
					list.add(new URL(new URL(child.getBaseURI()), strValue));
				} catch (MalformedURLException e) {
					throw new XbException(e, "スキーマロケーションエラー: " + strValue);
				}
			}

		}

		return list;
	}

}
