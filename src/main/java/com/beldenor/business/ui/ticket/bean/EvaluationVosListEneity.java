/*
 * Holds review statistics (comment count, like and dislike counts and their rates) as Strings,
 * alongside the list of EvaluationVosBean reviews. Nothing here derives a rate from its counts, so
 * the figures stay exactly as set and may disagree with each other or with the size of the list.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluationVosListEneity implements Serializable {

    /**
     * 评论数量
     */
    private String commentNum;
    /**
     * 点赞率
     */
    private String likeProportion;
    /**
     * 点赞数量
     */
    private String likeNumber;
    /**
     * 点踩数量
     */
    private String roastNumber;
    /**
     * 点踩率
     */
    private String roastProportion;
    /**
     * 评论列表
     */
    private List<EvaluationVosBean> evaluationVos;

    public String getRoastProportion() {
        return roastProportion;
    }

    public void setRoastProportion(String roastProportion) {
        this.roastProportion = roastProportion;
    }

    /**
     * The list is kept by reference and is null until set, so code iterating it must handle null.
     */
    public List<EvaluationVosBean> getEvaluationVos() {
        return evaluationVos;
    }

    public void setEvaluationVos(List<EvaluationVosBean> evaluationVos) {
        this.evaluationVos = evaluationVos;
    }

    public String getLikeProportion() {
        return likeProportion;
    }

    public void setLikeProportion(String likeProportion) {
        this.likeProportion = likeProportion;
    }

    public String getRoastNumber() {
        return roastNumber;
    }

    public void setRoastNumber(String roastNumber) {
        this.roastNumber = roastNumber;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }
}
