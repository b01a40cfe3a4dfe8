/*
 * Serializable staff entry with an int id, nickname, phone and the time the entry was added.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class StaffBean implements Serializable {

    /**
     * 员工id
     */
    private int staffId;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 手机号
     */
    private String staffPhone;
    /**
     * 添加时间
     */
    private String createTime;

    /**
     * staffId reads 0 when never set, so within this class 0 cannot be told apart from a missing
     * id.
     */
    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The phone is held as text, so leading zeros and symbols are kept as given.
     */
    public String getStaffPhone() {
        return staffPhone;
    }

    public void setStaffPhone(String staffPhone) {
        this.staffPhone = staffPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
