/*
 * Holds an invite count, invite text, an image link and a redTotal string, with no logic between
 * them.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class MineRewardBean implements Serializable {
    /**
     * The only int field, so it reads 0 when unset while the three Strings read null; display code
     * should expect both.
     */
    private int invitationNum; // 邀请人数
    private String inviteWriting; //邀请文案
    private String inviteUrl; // 图片链接
    private String redTotal; //累计红包

    public String getRedTotal() {
        return redTotal;
    }

    public void setRedTotal(String redTotal) {
        this.redTotal = redTotal;
    }

    public int getInvitationNum() {
        return invitationNum;
    }

    public void setInvitationNum(int invitationNum) {
        this.invitationNum = invitationNum;
    }

    public String getInviteWriting() {
        return inviteWriting;
    }

    public void setInviteWriting(String inviteWriting) {
        this.inviteWriting = inviteWriting;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }
}
