/*
 * Registers an XBRL taxonomy in a database. registerTaxonomy creates a group row, opens the entry
 * schema from a URL or a file path, and walks it recursively through its import and include
 * references. For each schema document, complexType derivations go to the item type DAO. The
 * schema itself gets a taxonomy row with its namespace. Each linkbaseRef gets a row and is passed
 * to the subclass hook setLinkBaseFile, and each qualifying element declaration becomes an item
 * row. After the whole tree is stored, setItemInsert runs the work, label, top and order DAOs for
 * the group. All rows share one connection and one timestamp.
 */
package jp.co.cyreza.xbrl.taxonomy;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;

import jp.co.cyreza.xbrl.base.XbItemTypeDAO;
import jp.co.cyreza.xbrl.common.XbConstants;
import jp.co.cyreza.xbrl.common.XbException;
import jp.co.cyreza.xbrl.common.parse.XbPAOImpl;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Subclasses supply getImportList, which decides which import or include targets are followed, and
 * setLinkBaseFile, which receives each stored linkbaseRef. isAddFlg treats any name in schemaList
 * as already handled.
 */
public abstract class XbTaxonomyImpl implements XbTaxonomy
{
    //private
    private Date    system_date;

    private Connection             conn;
    private XbTaxonomyGroupDAO     dbaTaxonomyGroupDAO;
    private XbTaxonomyDAO          dbaTaxonomyDAO;
    private XbTaxonomyItemDAO      dbaTaxonomyItemDAO;
    private XbLinkbaseRefDAO       dbaLinkbaseRefDAO;
    private XbItemTypeDAO          dbaItemtypeDAO;
    /**
     * Each getNextValue call on these supplies the next primary key for group, taxonomy, item and
     * linkbaseRef rows respectively.
     */
    private XbNextIdDAO            taxGroupIdDAO;
    private XbNextIdDAO            taxIdDAO;
    private XbNextIdDAO            taxItemIdDAO;
    private XbNextIdDAO            linkRefIdDAO;

    /**
     * itemWorkDAO and itemLabelDAO are chosen by spec in the constructor and stay null for any
     * other spec, so setItemInsert requires spec to equal one of the two specification constants.
     */
    private XbItemWorkDAO          itemWorkDAO;
    private XbItemLabelDAO         itemLabelDAO;
    private XbItemTopDAO           itemTopDAO;
    private XbItemOrderDAO         itemOrderDAO;

    /**
     * Specification number; compared with the SPECIFICATION_NO_20 and SPECIFICATION_NO_21
     * constants, and stored on group rows and item type rows.
     */
    private String spec;

    /**
     * Nothing in this class adds to the list; it is only read by isAddFlg.
     */
    protected ArrayList<String> schemaList = new ArrayList<String>();

    //コンストラクタ
    protected XbTaxonomyImpl(Connection con , String spec) throws XbException
    {
        conn            = con;
        this.spec       = spec;
        
        this.dbaTaxonomyGroupDAO = XbTaxonomyGroupDAO.getInstance(con);
        this.dbaTaxonomyDAO      = XbTaxonomyDAO.getInstance(con);
        this.dbaTaxonomyItemDAO  = XbTaxonomyItemDAO.getInstance(con);
        this.dbaLinkbaseRefDAO   = XbLinkbaseRefDAO.getInstance(con);
        this.dbaItemtypeDAO      = XbItemTypeDAO.getInstance(con);
        this.taxGroupIdDAO       = XbTaxGroupNextIdDAO.getInstance(con);
        this.taxIdDAO            = XbTaxNextIdDAO.getInstance(con);
        this.taxItemIdDAO        = XbTaxItemNextIdDAO.getInstance(con);
        this.linkRefIdDAO        = XbLinkRefNextIdDAO.getInstance(con);

        // spec must be non-null, since spec.equals on null throws NullPointerException.
        if ( spec.equals(XbConstants.SPECIFICATION_NO_20) )
        {
            itemWorkDAO = XbItemWork20DAO.getInstance(con);
        }
        else if (spec.equals(XbConstants.SPECIFICATION_NO_21) )
        {
            itemWorkDAO = XbItemWork21DAO.getInstance(con);
        }

        if ( spec.equals(XbConstants.SPECIFICATION_NO_20) )
        {
            itemLabelDAO = XbItemLabel20DAO.getInstance(con);
        }
        else if (spec.equals(XbConstants.SPECIFICATION_NO_21) )
        {
            itemLabelDAO = XbItemLabel21DAO.getInstance(con);
        }
        
        itemTopDAO   = XbItemTopDAO.getInstance(con);
        itemOrderDAO = XbItemOrderDAO.getInstance(con);

        system_date = new Date();
    }

    /**
     * タクソノミグループ　セット
     *
     * @param grpName タクソノミグループ　名
     * @param note 概要
     *
     * @return XbTaxonomyGroupObj グループ情報
     */
    private XbTaxonomyGroupObj setTaxonomyGroup(String grpName , String note) throws XbException
    {
        // The group row is inserted at once, before the entry file is even resolved, so a later
        // failure leaves it stored unless the caller's transaction is rolled back.
        XbTaxonomyGroupObj taxGroupObj = new XbTaxonomyGroupObj();

        taxGroupObj.setTaxonomyGroupId(taxGroupIdDAO.getNextValue());
        taxGroupObj.setTaxonomyGroupName(grpName);
        taxGroupObj.setSpecificationNo(this.spec);
        taxGroupObj.setNote(note);
        taxGroupObj.setCreationDate(system_date);
        dbaTaxonomyGroupDAO.insert(taxGroupObj);
        return taxGroupObj;
    }

    /**
     * A fresh parser is created for each file, so no parser state carries from one schema to the
     * next.
     */
    private Document getDocument(URL fileName) throws XbException {
        XbPAOImpl parser = new XbPAOImpl();
        parser.parse(fileName);
        return parser.getDocument();
    }

    /**
     * logical構造体　XMLタクソノミファイル　登録
     *
     * @param doc ノードツリー
     * @param taxGroupObj グループ情報
     * @param baseURL ファイルパス
     * @param flg 基準フラグ  0(初期状態):基準ではない　1:基準
     *
     */
    private void registTaxonomyObj(Document doc , XbTaxonomyGroupObj taxGroupObj , URL baseURL , int flg )
        throws XbException
    {
        // Order matters: the taxonomy row must exist before linkbaseRefs and items, because both
        // take its id. The children are visited last, with flg 0, so only the entry schema is
        // marked terminated. Whether a schema reachable by two paths is stored twice depends on
        // what getImportList returns.
        setDerivation(doc);
        XbTaxonomyObj taxObj   = setTaxonomy(doc , taxGroupObj , baseURL , flg);
        XbLinkBaseObj linkParam = setLinkbaseref(doc , baseURL , taxObj);
        // logical構造体　XMLリンクベースファイル　登録
        XbLinkBase linkBase = new XbLinkBase( conn );
        linkBase.setLinkBase( linkParam );

        setTaxonomyItem(doc , taxObj);

        // The wildcard namespace matches import elements under any prefix, at any depth, in
        // document order.
        NodeList lst =  doc.getElementsByTagNameNS("*","import");
        ArrayList<URL> impList = getImportList(lst);

        for ( URL file : impList )
        {
            // Each target is resolved against the referring document's URL, not the entry file's,
            // and then becomes the base for its own children.
            URL target = this.resolve(baseURL, file);
            Document document = this.getDocument(target);
            registTaxonomyObj(document , taxGroupObj , target  , 0);
        }

        // include references get exactly the same treatment as imports, after all imports are
        // done.
        NodeList list    = doc.getElementsByTagNameNS("*","include");
        ArrayList<URL> incList  = getImportList(list);
        for ( URL file : incList )
        {
            URL target = this.resolve(baseURL, file);
            Document document = this.getDocument(target);
            registTaxonomyObj(document , taxGroupObj , target  , 0);
        }
    }

    /**
     * 相対URLを絶対URLへ解決する。
     */
    private URL resolve(URL baseURL, URL fragment) throws XbException
    {
        try
        {
            // An absolute fragment is returned unchanged; otherwise URI.resolve applies it to
            // baseURL. Any URI syntax or URL conversion error is wrapped in XbException.
            if ( fragment.toURI().isAbsolute() )
            {
                return fragment;
            }    
            return baseURL.toURI().resolve(fragment.toURI()).toURL(); 
        }
        catch (Exception e)
        {
            throw new XbException(e);
        } 
    }
    
    /**
     * xsdファイル　登録
     *
     * @param doc ノードツリー
     * @param taxGroupobj グループ情報
     * @param fileName ファイルパス
     * @param flg 基準フラグ  0(初期状態):基準ではない　1:基準
     *
     * @return XbTaxonomyObj  xsdファイル情報
     */
    private XbTaxonomyObj setTaxonomy(Document doc , XbTaxonomyGroupObj taxGroupobj , URL fileName , int flg)
        throws XbException
    {
        // The taxonomy name copies the group name, and the file is stored in URL external form;
        // flg 1 marks the row terminated, and any other value clears it.
        XbTaxonomyObj taxObj  = new XbTaxonomyObj();

        taxObj.setTaxonomyId(taxIdDAO.getNextValue());
        taxObj.setTaxonomyGroupId(taxGroupobj.getTaxonomyGroupId());
        taxObj.setTaxonomyName(taxGroupobj.getTaxonomyGroupName());
        taxObj.setTaxonomyFile(fileName.toExternalForm());
        setNamespace(doc , taxObj);
        if ( flg == 1 )
        {
            taxObj.setTerminatedFlag(true);
        }
        else
        {
            taxObj.setTerminatedFlag(false);
        }
        taxObj.setCreationDate(system_date);

        dbaTaxonomyDAO.insert(taxObj);
        return taxObj;
    }

    /**
     * Namespace　セット
     *
     * @param document ノードツリー
     * @param taxObj xbtaxonomy　情報
     */
    private void setNamespace( Document document , XbTaxonomyObj taxObj )
    {
        // Walks the attributes of each schema element. Once targetNamespace has been seen, a later
        // attribute with the same value sets the prefix and URL. For example, targetNamespace=U
        // followed by xmlns:abc=U gives namespace abc and URL U. A match is found only if
        // targetNamespace comes earlier in the attribute map.
        String str_url  = "";
        NodeList lst = document.getElementsByTagNameNS("*","schema");

        for ( int i = 0; i < lst.getLength() ; ++i )
        {
            Node     child = lst.item(i);
            NamedNodeMap attrs = child.getAttributes();

            for ( int j = 0 ; j < attrs.getLength() ; ++j )
            {
                String node   = attrs.item(j).getNodeName();
                String value  = attrs.getNamedItem(node).getNodeValue();

                if ( "targetNamespace".equals(node) )
                {
                    str_url  = value;
                }
                else
                {
                    if ( str_url.equals(value) )
                    {
                        String strwk = null;
                        // A default declaration such as xmlns=U has no colon, so namespace is set
                        // to null while the URL is still stored.
                        String sp[] = node.split(":");
                        if (sp.length >=2)
                        {
                            strwk = sp[1];
                        }
                        taxObj.setNamespace(strwk);
                        taxObj.setNamespaceUrl(value);
                    }
                }
            }
        }
    }

    /**
     * logical構造体　XMLリンクベースファイル　セット(初期化)
     *
     * @param document ノードツリー
     * @param pathName ファイルパス
     * @param taxObj xbtaxonomy　情報
     *
     * @return XbLinkBaseObj  リンク名前空間情報
     */
    private XbLinkBaseObj setLinkbaseref( Document document , URL pathName , XbTaxonomyObj taxObj )
        throws XbException
    {
        // Each linkbaseRef gets its own id and row. Attribute names are matched literally with the
        // xlink: prefix, so another prefix bound to the same namespace is not recognised.
        NodeList lst_link = document.getElementsByTagNameNS("*","linkbaseRef");
        XbLinkBaseObj linkParam = new XbLinkBaseObj();

        linkParam.setTaxonomyId(taxObj.getTaxonomyId());

        for ( int i = 0; i < lst_link.getLength() ; ++i )
        {
            Node     child = lst_link.item(i);
            NamedNodeMap attrs = child.getAttributes();
            XbLinkbaserefObj linkobj    = new XbLinkbaserefObj();
            linkobj.setLinkbaserefId(linkRefIdDAO.getNextValue());
            linkobj.setTaxonomyId(taxObj.getTaxonomyId());
            linkobj.setTaxonomyGroupId(taxObj.getTaxonomyGroupId());
            for ( int j = 0 ; j < attrs.getLength() ; ++j )
            {
                String node   = attrs.item(j).getNodeName();
                String value  = attrs.item(j).getNodeValue();
                if ( "xlink:role".equals(node) )
                {
                    linkobj.setLinkbaseRole(value);
                    // The category is the last path segment of the role: a role ending in
                    // /presentationLinkbaseRef gives presentationLinkbaseRef. A role with no slash
                    // gives lastIndexOf -1, so the whole value is kept.
                    String category = value.substring(value.lastIndexOf("/")+1);
                    linkobj.setCategory(category);
                }

                if ( "xlink:href".equals(node) )
                {
                    linkobj.setLinkbaseHref(value);
                }
            }
            linkobj.setCreationDate(system_date);
            // The row is inserted before setLinkBaseFile is called, so the hook always sees an
            // object whose id is already stored.
            dbaLinkbaseRefDAO.insert(linkobj);

            setLinkBaseFile( linkParam , pathName , linkobj );
        }
        return linkParam;
    }

    /**
     * 項目名定義ファイル　登録
     *
     * @param document ノードツリー
     * @param taxobj xbtaxonomy　情報
     */
    private void setTaxonomyItem( Document document , XbTaxonomyObj taxobj ) throws XbException
    {
        // 名前空間配下の項目を取得
        NodeList lst = document.getElementsByTagNameNS("*","element");

        // The wildcard search matches every element declaration at any depth, nested local ones
        // included. A declaration becomes a row only if it has an id and its substitution group's
        // local part is not part.
        for ( int i = 0; i < lst.getLength() ; ++i )
        {
            Node     child = lst.item(i);
            XbTaxonomyItemObj taxItemObj = new XbTaxonomyItemObj();
            NamedNodeMap attrs = child.getAttributes();
            for ( int j = 0 ; j < attrs.getLength() ; ++j )
            {
                String node   = attrs.item(j).getNodeName();
                String value  = attrs.getNamedItem(node).getNodeValue();
                if ( "id".equals(node) )
                {
                    taxItemObj.setItemId(value);
                }
                if ( "name".equals(node) )
                {
                    taxItemObj.setItemName(value);
                }
                if ( "type".equals(node) )
                {
                    // Prefixes are stripped, so xbrli:monetaryItemType is stored as
                    // monetaryItemType; balance and periodType below are matched only under the
                    // literal xbrli: prefix.
                    taxItemObj.setItemType( getLocalPart(value) );
                }
                if ( "substitutionGroup".equals(node) )
                {
                    taxItemObj.setItemSubstitutiongroup( getLocalPart(value) );
                }
                if ( "xbrli:balance".equals(node) )
                {
                    taxItemObj.setItemBalance(value);
                }
                if ( "nillable".equals(node) )
                {
                    // Only the exact string true gives 1; any other value gives 0, and a missing
                    // attribute leaves the int default 0.
                    if ( value.equals("true"))
                    {
                        taxItemObj.setItemNillable(1);
                    }
                    else
                    {
                        taxItemObj.setItemNillable(0);
                    }
                }
                if ( "abstract".equals(node) )
                {
                    if ( value.equals("true"))
                    {
                        taxItemObj.setAbstractFlg(1);
                    }
                    else
                    {
                        taxItemObj.setAbstractFlg(0);
                    }

                }
                if ( "xbrli:periodType".equals(node) )
                {
                    taxItemObj.setItemPeriodType(value);                    
                }

            }
            // A declaration with no substitutionGroup has a null local part, which passes this
            // test.
            if ( !"part".equals (taxItemObj.getItemSubstitutiongroup()) )
            {
                if ( taxItemObj.getItemId() != null )
                {
                    // Ids are drawn only for rows that are actually inserted, so skipped
                    // declarations consume no sequence value.
                    taxItemObj.setTaxonomyItemId(taxItemIdDAO.getNextValue());
                    taxItemObj.setTaxonomyId(taxobj.getTaxonomyId());
                    taxItemObj.setTaxonomyGroupId(taxobj.getTaxonomyGroupId());
                            // ドキュメントの取得
                    taxItemObj.setDocumentation(getDocumentation(child));
                    taxItemObj.setCreationDate(system_date);
                    dbaTaxonomyItemDAO.insert(taxItemObj);
                }
            }
        }
    }

    /**
     * 日本語documentation　取得
     *
     * @param root  項目ノード
     *
     * @return String 日本語documentationの値
     */
    private String getDocumentation( Node root )
    {
        // Skips text and comment nodes to reach the first element child, usually the annotation;
        // if there is none, documentation is null.
        Node childnode = root.getFirstChild();
        while ( ( childnode != null ) && ( childnode.getNodeType() != Node.ELEMENT_NODE ) )
        {
            childnode = childnode.getNextSibling();
        }
        if ( childnode == null )
        {
            return null;
        }

        // documentationを取得
        ArrayList<Node> ls = getNode( childnode , "documentation" );
        for ( int i = 0 ; i < ls.size() ; ++i )
        {
            Node docNode = ls.get(i);
            NamedNodeMap attrs = docNode.getAttributes();

            if ( attrs.getLength() != 0 )
            {
                for ( int j = 0 ; j < attrs.getLength() ; ++j )
                {
                    // Any attribute whose value is ja qualifies, whatever its name, and the first
                    // matching documentation node wins.
                    if (attrs.getNamedItem(attrs.item(j).getNodeName()).getNodeValue().equals("ja") )
                    {
                        return getNodeVal(docNode);
                    }
                }
            }
        }
        return null;
    }

    /**
     * ノード　取得
     *
     * @param node  項目ノード
     * @param nodeName 項目ノード名
     *
     * @return ArrayList<Node> 指定ノードの子供のノードセット
     */
    private ArrayList<Node> getNode( Node node , String nodeName )
    {
        // Returns null for a null argument, otherwise a list that may be empty. Children are
        // compared by local name, so any prefix matches.
        ArrayList<Node> lst = new ArrayList<Node>();
        if ( ( node == null ) ||( nodeName == null ) )
        {
            return null;
        }

        NodeList ls = node.getChildNodes();
        Node     child = null;
        for ( int i = 0; i < ls.getLength() ; ++i )
        {
            child = ls.item(i);
            if ( nodeName.equals(getLocalPart(child.getNodeName())))
            {
                lst.add(child);
            }
        }
        return lst;
    }

    /**
     * item値　取得
     *
     * @param node item对象
     *
     * @return String item値
     */
    private String getNodeVal( Node node )
    {
        // Only the first TEXT_NODE child is returned, so text split over several nodes comes back
        // partial, and a CDATA-only body yields null.
        if ( node == null )
        {
            return null;
        }

        NodeList ls = node.getChildNodes();
        Node     child = null;
        for ( int i = 0; i < ls.getLength() ; ++i )
        {
            child = ls.item(i);
            if ( child.getNodeType() == Node.TEXT_NODE )
            {
                return child.getNodeValue();
            }
        }
        return null;

    }

    /**
     * 文字列を分割する。
     *
     * @param str 分割する文字列
     *
     * @return 分割した'xx:yy'の'：'の後の文字列
     */
    private String getLocalPart(String str )
    {
        // a:b gives b, and a:b:c also gives b, since only the second piece is kept; text without a
        // colon is returned unchanged.
        if ( str == null )
        {
            return null;
        }

        String sp[] = str.split(":");
        if (sp.length >=2)
        {
            return sp[1];
        }
        return str;
    }

    /**
     * itemworkへ登録する。
     *
     * @param grpId グループID
     *
     */
    private void setItemInsert(long grpId)  throws XbException
    {
        // 項目名定義ファイル　登録
        itemWorkDAO.insert(grpId);

        // item工作からラベルを取得
        itemLabelDAO.setItemLabel(grpId);

        // Item親を設定する
        ArrayList<XbItemTopObj> itemTop = itemTopDAO.setItemTop(grpId);

        // set Order
        itemOrderDAO.setItemOrder(itemTop);
    }

    /**
     * Derivationを登録する。
     *
     * @param doc　スキーマドキュメント
     *
     */
    private void setDerivation( Document doc ) throws XbException
    {
        // Complex types with no attributes are skipped. Any complexType that has attributes must
        // carry name, or getNamedItem returns null and getNodeValue throws NullPointerException.
        NodeList restLst = doc.getElementsByTagNameNS("*","complexType");

        for( int i = 0 ; i < restLst.getLength() ; ++i )
        {
            Node node = restLst.item(i);
            NamedNodeMap attrs = node.getAttributes();

            if ( attrs.getLength() != 0 )
            {
                String item = attrs.getNamedItem("name").getNodeValue();

                // simpleContentがあるなら　取得
                Node child = node.getFirstChild();
                // Passes the first child; addItemType then walks all of its following siblings
                // itself.
                this.addItemType(child,item);
            }
        }
    }

    /**
     * Item aliasを登録する。
     *
     * @param node 取得
     * @param itemName item名
     *
     */
    private void addItemType(Node node , String itemName ) throws XbException
    {
        // Scans the node and its following siblings, descending only into simpleContent. Each
        // restriction or extension found inserts the complex type's name with the local part of
        // base. For example, fooType > simpleContent > restriction base=xbrli:monetaryItemType
        // inserts fooType with monetaryItemType. complexContent is not entered.
        while (node != null)
        {
            if ( (node.getNodeType() == Node.ELEMENT_NODE) && "simpleContent".equals(getLocalPart(node.getNodeName())))
            {
                Node child = node.getFirstChild();
                addItemType(child , itemName);
            }

            if (node.getNodeType() == Node.ELEMENT_NODE )
            {
                if ( "restriction".equals(getLocalPart(node.getNodeName()))||
                    "extension".equals(getLocalPart(node.getNodeName())))
                {
                    NamedNodeMap attrs = node.getAttributes();
                    // base is required; a restriction or extension without it makes getNamedItem
                    // return null and throw.
                    String item = getLocalPart(attrs.getNamedItem("base").getNodeValue());

                    dbaItemtypeDAO.insert(itemName , item , this.spec ,system_date );
                }
            }
            node = node.getNextSibling();
        }
    }

    /**
     * Returns false for the spec's core instance or linkbase schema name and for any name already
     * in schemaList, otherwise true. Matching is exact, so a value carrying a directory path is
     * not treated as a core schema. value and version must be non-null.
     */
    protected boolean isAddFlg(String value , String version )
    {
        String instance = "";
        String linkbase = "";
        if ( version.equals(XbConstants.SPECIFICATION_NO_20) )
        {
            instance = "xbrl-instance.xsd";
            linkbase = "xbrl-linkbase.xsd";
        }
        else if ( version.equals(XbConstants.SPECIFICATION_NO_21) )
        {
            instance = "xbrl-instance-2003-12-31.xsd";
            linkbase = "xbrl-linkbase-2003-12-31.xsd";
        }

        if ( value.equals(instance) || value.equals(linkbase)  )
        {
            return false;
        }
        else
        {
            for (int i = 0; i < schemaList.size() ; ++i )
            {
                if ( value.equals(schemaList.get(i)))
                {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Runs the whole registration in this order: group row, entry URL, parse, recursive schema
     * storage with the entry marked terminated, and then the group-wide item processing.
     */
    final public void registerTaxonomy(
            String grpName, String note, String fileName) throws XbException {
        XbTaxonomyGroupObj taxGroupObj = this.setTaxonomyGroup(grpName, note);
        URL  target   = null;
        try
        {
            try
            {
                // fileName is first tried as a URL. A plain path such as /data/entry.xsd has no
                // protocol, so MalformedURLException sends it to the File branch, which gives
                // file:/data/entry.xsd.
                target = new URL(fileName);
            }
            catch (MalformedURLException e)
            {
                // File.toURI makes a relative path absolute against the working directory.
                target = new File( fileName ).toURI().toURL();
            }            
        }
        catch (MalformedURLException e)
        {
            throw new XbException(e);
        }
        
        Document doc  = this.getDocument(target);
        this.registTaxonomyObj(doc,taxGroupObj,target,1);
        // Runs once, after every reachable schema of the group is stored, because the work, label,
        // top and order steps operate on the whole group id.
        this.setItemInsert(taxGroupObj.getTaxonomyGroupId());
    }

    //項目名定義ファイル のImportList取得
    abstract protected ArrayList<URL> getImportList( NodeList lst ) throws XbException;
    //logical構造体　XMLリンクベースファイル　登録
    abstract protected void setLinkBaseFile( XbLinkBaseObj linkParam , URL pathName , XbLinkbaserefObj linkobj) throws XbException;
}
