/*
 * Returns the next id of a sequence; the implementations here add one per call.
 */
package jp.co.cyreza.xbrl.taxonomy;

public interface XbNextIdDAO {

    long getNextValue();
}
