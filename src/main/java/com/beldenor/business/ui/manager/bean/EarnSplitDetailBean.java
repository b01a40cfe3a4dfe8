/*
 * One line of monthly-card revenue sharing: the date, the share owed, the share actually paid and
 * a status label. All values are strings, so any gap between owed and paid has to be worked out
 * after parsing; for example, 100.00 owed and 80.00 paid leaves 20.00.
 */
package com.beldenor.business.ui.manager.bean;

/**
 * 月卡分成明细
 */
public class EarnSplitDetailBean {

    /**
     * 分成日期
     */
    private String shareDate;
    /**
     * 应分成
     */
    private String shouldAmount;
    /**
     * 实际分成
     */
    private String actualAmount;
    /**
     * 月卡状态
     */
    private String statusStr;

    public String getShareDate() {
        return shareDate;
    }

    public void setShareDate(String shareDate) {
        this.shareDate = shareDate;
    }

    public String getShouldAmount() {
        return shouldAmount;
    }

    public void setShouldAmount(String shouldAmount) {
        this.shouldAmount = shouldAmount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
