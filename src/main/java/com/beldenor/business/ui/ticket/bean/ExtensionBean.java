/*
 * One entry in a promotion earnings list: the user's nickname, when the voucher was received and
 * the amount received, all kept as text.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class ExtensionBean implements Serializable {

    /**
     * 用户姓名
     */
    private String nickname;
    /**
     * 代金券领取时间
     */
    private String createTime;
    /**
     * 领取的代金券金额
     */
    private String jqReceive;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * jqReceive is a String, unlike the int totals in ExtensionEntity, so adding entries up needs
     * parsing.
     */
    public String getJqReceive() {
        return jqReceive;
    }

    public void setJqReceive(String jqReceive) {
        this.jqReceive = jqReceive;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
