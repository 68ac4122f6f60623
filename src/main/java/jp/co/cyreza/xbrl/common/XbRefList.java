package jp.co.cyreza.xbrl.common;

import java.util.ArrayList;

/**
 * Referenceリスト
 */
public class XbRefList extends ArrayList<XbRef> {

	/** SerialVersionID */
	private static final long serialVersionUID = 9213154267917125961L;
	
    /**
     * オーバーライドメソッド add
     * 指定した要素をこのリストの末尾に追加します。
     * 
     * @param xbRef 追加する要素
     * @return true
     */
    @Override
    public boolean add(final XbRef xbRef) {
        // Passes straight through to ArrayList.add; null and duplicate entries are accepted and
        // the result is always true.
        return super.add(xbRef);
    }
}
