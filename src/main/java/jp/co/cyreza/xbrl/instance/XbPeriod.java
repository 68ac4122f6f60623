/*
 * Builds the period element of a context from optional start and end date strings, choosing
 * forever, instant or a start-to-end range.
 */
package jp.co.cyreza.xbrl.instance;

import jp.co.cyreza.xbrl.common.XbException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XbPeriod extends XbContext {

	private Document doc;

	protected XbPeriod(Document doc) throws XbException{
		this.doc = doc;
	}

	protected Element createPeriod(String sDate, String eDate) throws XbException {

		Element period = super.createElement(doc, "xbrli:period");


		// Both dates null or empty gives forever; this check comes first because isInstant would
		// also accept a missing start.
		if((sDate == null || "".equals(sDate)) && (eDate == null || "".equals(eDate))){

			Element forever = super.createElement(doc, "xbrli:forever");
			super.appendChild(period, forever);

		}else if(isInstant(sDate, eDate)){

			// The instant carries the end date: a start of "A" with an end of "A", or no start
			// with an end of "A", both give instant "A".
			Element instant = super.createElement(doc, "xbrli:instant");
			super.appendChild(instant, doc, eDate);
			super.appendChild(period, instant);

		}else{

			// Reached when a start exists and differs from the end; a start with a null or empty
			// end also lands here.
			Element start = super.createElement(doc, "xbrli:startDate");
			Element end = super.createElement(doc, "xbrli:endDate");

			super.appendChild(start, doc, sDate);
			super.appendChild(end, doc, eDate);

			super.appendChild(period, start);
			super.appendChild(period, end);

		}

		return period;
	}

	/** 開始日がないか終了日と同じなら instant（XbMappingDAO20 の期間キーも同じ判定） */
	static boolean isInstant(String sDate, String eDate) {
		// The null test comes first, so equals is never called on a null start.
		return sDate == null || "".equals(sDate) || sDate.equals(eDate);
	}

}
