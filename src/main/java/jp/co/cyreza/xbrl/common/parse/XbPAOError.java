/*
 * SAX error handler that prints each warning, error or fatal error to standard output, as a
 * Japanese severity label with the line number followed by the parser's message.
 */
package jp.co.cyreza.xbrl.common.parse;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class XbPAOError implements ErrorHandler {

	public void warning(SAXParseException exception) {
		// This method only prints, as do the other two; none rethrows, so the handler itself never
		// throws.
		System.out.println("警告: " + exception.getLineNumber() + "行目");
		System.out.println(exception.getMessage());
	}

	public void error(SAXParseException exception) {
		System.out.println("エラー: " + exception.getLineNumber() + "行目");
		System.out.println(exception.getMessage());
	}

	public void fatalError(SAXParseException exception) {
		System.out.println("深刻なエラー: " + exception.getLineNumber() + "行目");
		System.out.println(exception.getMessage());
	}

}
