/*
 * Plain mutable holder for one entry of the shareRulesEntityList in EarnDetailResultBean. It only
 * stores and returns values, with no checks, so numeric fields stay 0 and strings stay null until
 * set.
 */
package com.beldenor.business.ui.common.bean;

public class EarnDetailBean {

    /**
     * The start and end times are raw strings, with no parsing and no check that one comes before
     * the other.
     */
    private String endTime;
    /**
     * isFee and isGate are plain ints, so any value is accepted, not only 0 and 1.
     */
    private int isFee;
    private int isGate;
    private double kgProportion;
    private double procedureCost;
    private String startTime;
    private double wyProportion;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsFee() {
        return isFee;
    }

    public void setIsFee(int isFee) {
        this.isFee = isFee;
    }

    public int getIsGate() {
        return isGate;
    }

    public void setIsGate(int isGate) {
        this.isGate = isGate;
    }

    public double getKgProportion() {
        return kgProportion;
    }

    public void setKgProportion(double kgProportion) {
        this.kgProportion = kgProportion;
    }

    public double getProcedureCost() {
        return procedureCost;
    }

    public void setProcedureCost(double procedureCost) {
        this.procedureCost = procedureCost;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public double getWyProportion() {
        return wyProportion;
    }

    public void setWyProportion(double wyProportion) {
        this.wyProportion = wyProportion;
    }
}
