package jp.co.cyreza.xbrl.common;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * デフォルト例外エラークラス
 * 
 */
public class XbException extends Exception {
	
	/** SerialVersionID */
	private static final long serialVersionUID = -2018594085683357595L;
	/**
	 * None of these constructors sets the standard cause, so the wrapped Throwable is only
	 * reachable through getDetailException.
	 */
	private Throwable detail;
	
	/**
	 * デフォルトコンストラクタ
	 */
	public XbException() {
		super();
	}
	
	/**
	 * 引数からThrowableオブジェクトをセット
	 * @param ex エラーの詳細
	 */
	public XbException(final Throwable ex) {
		// No message is passed, so getMessage returns null for this form.
		super();
		detail = ex;
	}
	
	/**
	 * 引数からメッセージを生成
	 * @param message エラーメッセージ
	 */
	public XbException(final String message) {
		super(message);
	}

	/**
	 * 引数からメッセージとThrowableオブジェクトを生成
	 * @param ex エラーの詳細
	 * @param message エラーメッセージ
	 */
	public XbException(final Throwable ex, final String message) {
		super(message);
		detail = ex;
	}

	/**
	 * 引数からThrowableオブジェクトをセット
	 * @param ex エラーの詳細
	 */
	public void setDetailException(final Throwable ex) {
		detail = ex;
	}
	
	/**
	 * Throwableオブジェクトを取得
	 * @return Throwable エラーの詳細
	 */
	public Throwable getDetailException() {
		return detail;
	}

	/**
	 * スタックトレースを出力します。
	 */
	@Override
	public void printStackTrace() {
		super.printStackTrace();
		// Prints this trace, then the detail's full trace as a separate block; all three overloads
		// do the same.
		if (detail != null) {
			detail.printStackTrace();
		}
	}
	
	/**
	 * スタックトレースを出力します。
	 * @param s 出力用のストリーム
	 */
	@Override
	public void printStackTrace(final PrintStream s) {
		super.printStackTrace(s);
		if (detail != null) {
			detail.printStackTrace(s);
		}
	}

	/**
	 * スタックトレースを出力します。
	 * @param s 出力用のライター
	 */
	@Override
	public void printStackTrace(final PrintWriter s) {
		super.printStackTrace(s);
		if (detail != null) {
			detail.printStackTrace(s);
		}
	}
}
