/*
 * Serializable second-level category with an int id, a name, a recommended commission and a lowest
 * commission, held in CategoryBean's list.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class SecondCategoryBean implements Serializable {

    /**
     * 二级分类id
     */
    private int id;
    /**
     * 二级分类名称
     */
    private String secondName;
    /**
     * 推荐佣金
     */
    private String proposalGrant;
    /**
     * 最低佣金
     */
    private String lowestGrant;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    /**
     * Both commission values are text, and nothing here checks that the recommended one is not
     * below the lowest.
     */
    public String getProposalGrant() {
        return proposalGrant;
    }

    public void setProposalGrant(String proposalGrant) {
        this.proposalGrant = proposalGrant;
    }

    public String getLowestGrant() {
        return lowestGrant;
    }

    public void setLowestGrant(String lowestGrant) {
        this.lowestGrant = lowestGrant;
    }
}
