package jp.co.cyreza.xbrl.common;

import java.util.ArrayList;

/**
 * インスタンスのContextIdリスト
 */
public class XbContextIdList extends ArrayList<Long> {

	/** SerialVersionID */
	private static final long serialVersionUID = 5350646705984768475L;
	
    /**
     * オーバーロードメソッド add
     * 指定した要素をこのリストの末尾に追加します。
     * 
     * @param contextId コンテキストID
     * @return true
     */
    public boolean add(final long contextId) {
        // Primitive int and long arguments resolve to this overload by widening and are then boxed
        // to Long.
        return super.add(contextId);
    }
}
