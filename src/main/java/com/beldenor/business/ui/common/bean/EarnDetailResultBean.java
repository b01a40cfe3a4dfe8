/*
 * Groups a list of EarnDetailBean entries with three top-level values that share names with fields
 * of those entries.
 */
package com.beldenor.business.ui.common.bean;

import java.util.List;

public class EarnDetailResultBean {

    /**
     * These three values are strings here, while EarnDetailBean holds the same-named values as
     * doubles, so code copying one into the other must convert.
     */
    private String wyProportion;
    private String procedureCost;
    private String kgProportion;
    private List<EarnDetailBean> shareRulesEntityList;

    public String getWyProportion() {
        return wyProportion;
    }

    public void setWyProportion(String wyProportion) {
        this.wyProportion = wyProportion;
    }

    public String getProcedureCost() {
        return procedureCost;
    }

    public void setProcedureCost(String procedureCost) {
        this.procedureCost = procedureCost;
    }

    public String getKgProportion() {
        return kgProportion;
    }

    public void setKgProportion(String kgProportion) {
        this.kgProportion = kgProportion;
    }

    public List<EarnDetailBean> getShareRulesEntityList() {
        return shareRulesEntityList;
    }

    public void setShareRulesEntityList(List<EarnDetailBean> shareRulesEntityList) {
        this.shareRulesEntityList = shareRulesEntityList;
    }

}
