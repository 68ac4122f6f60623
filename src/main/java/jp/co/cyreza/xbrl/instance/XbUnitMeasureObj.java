/*
 * Holds one measure row of a unit; when a unit has any such rows, XbUnit21 turns each one into an
 * xbrli:measure child.
 */
package jp.co.cyreza.xbrl.instance;

/**
 * XBRL Unit Measureテーブル設定用Object
 */
public class XbUnitMeasureObj {

    private long unitId;
    private long measureId;
    /**
     * Passed with value to the measure builder, alongside the ISO 4217 namespace.
     */
    private boolean moneyFlag;
    private String value;

    public long getUnitId() {
        return unitId;
    }
    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }
    public long getMeasureId() {
        return measureId;
    }
    public void setMeasureId(long measureId) {
        this.measureId = measureId;
    }
    public boolean isMoneyFlag() {
        return moneyFlag;
    }
    public void setMoneyFlag(boolean moneyFlag) {
        this.moneyFlag = moneyFlag;
    }
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }

}
