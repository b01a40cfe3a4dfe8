/*
 * Holds one configuration record: old and new amounts, two grant figures, a name, an issuing time
 * as text, an edit flag and two integer limits. It does no validation or computation, and its
 * toString gives a readable dump of part of that state.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class JqConfigBean implements Serializable {
    private String businessOldCoupons; // 商家旧金额
    private String proposalGrant; // 推荐赠送
    private String businessNewCoupons; // 现在金额
    private String lowestGrant; // 最低赠送
    private String jqName; // 名称
    private String lssuingTime; // 发行时间
    /**
     * Reads false until set; the getter follows the boolean naming form isEditStatus rather than
     * getEditStatus.
     */
    private boolean editStatus; //修改状态
    /**
     * Both limits are ints defaulting to 0, and no check stops a negative value.
     */
    private int chainLimit; // 连锁使用上限
    private int sendUseLimit;// 赠送使用上限

    public int getSendUseLimit() {
        return sendUseLimit;
    }

    public void setSendUseLimit(int sendUseLimit) {
        this.sendUseLimit = sendUseLimit;
    }

    public int getChainLimit() {
        return chainLimit;
    }

    public void setChainLimit(int chainLimit) {
        this.chainLimit = chainLimit;
    }

    public boolean isEditStatus() {
        return editStatus;
    }

    public void setEditStatus(boolean editStatus) {
        this.editStatus = editStatus;
    }

    public String getLssuingTime() {
        return lssuingTime;
    }

    public void setLssuingTime(String lssuingTime) {
        this.lssuingTime = lssuingTime;
    }

    public String getBusinessOldCoupons() {
        return businessOldCoupons;
    }

    public void setBusinessOldCoupons(String businessOldCoupons) {
        this.businessOldCoupons = businessOldCoupons;
    }

    public String getProposalGrant() {
        return proposalGrant;
    }

    public void setProposalGrant(String proposalGrant) {
        this.proposalGrant = proposalGrant;
    }

    public String getBusinessNewCoupons() {
        return businessNewCoupons;
    }

    public void setBusinessNewCoupons(String businessNewCoupons) {
        this.businessNewCoupons = businessNewCoupons;
    }

    public String getLowestGrant() {
        return lowestGrant;
    }

    public void setLowestGrant(String lowestGrant) {
        this.lowestGrant = lowestGrant;
    }

    public String getJqName() {
        return jqName;
    }

    public void setJqName(String jqName) {
        this.jqName = jqName;
    }

    /**
     * Prints only the first five fields, leaving out the issuing time, the edit flag and both
     * limits. Null fields appear quoted, so a record with only jqName "A" set prints
     * JqConfigBean{businessOldCoupons='null', proposalGrant='null', businessNewCoupons='null',
     * lowestGrant='null', jqName='A'}.
     */
    @Override
    public String toString() {
        return "JqConfigBean{" +
                "businessOldCoupons='" + businessOldCoupons + '\'' +
                ", proposalGrant='" + proposalGrant + '\'' +
                ", businessNewCoupons='" + businessNewCoupons + '\'' +
                ", lowestGrant='" + lowestGrant + '\'' +
                ", jqName='" + jqName + '\'' +
                '}';
    }
}
