/*
 * Holds one divide row of a unit: its unit, divide and measure ids, a divide type, a money flag
 * and the measure value. XbUnit21 reads the type, flag and value to place a measure under a
 * numerator or a denominator.
 */
package jp.co.cyreza.xbrl.instance;

/**
 * XBRL Unit Divideテーブル設定用Object
 */
public class XbUnitDivideObj {

    private long unitId;
    private long divideId;
    /**
     * XbUnit21 reads 1 here as xbrli:unitNumerator and 2 as xbrli:unitDenominator.
     */
    private short divideType;
    private long measureId;
    private boolean moneyFlag;
    private String value;

    public long getUnitId() {
        return unitId;
    }
    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public long getDivideId() {
        return divideId;
    }
    public void setDivideId(long divideId) {
        this.divideId = divideId;
    }

    public short getDivideType() {
        return divideType;
    }
    public void setDivideType(short divideType) {
        this.divideType = divideType;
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
