/*
 * Plain Serializable holder for one promotion-income record: who it came from, how much, and when,
 * all held as Strings.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

/**
 * 推广收益明细
 */
public class TicketExpBean implements Serializable {

    /**
     * 用户昵称
     */
    private String nickname;
    /**
     * 推广收益
     */
    private String income;
    /**
     * 时间
     */
    private String createTime;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The income is kept as the String it was set with; nothing here parses or formats it as a
     * number.
     */
    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
