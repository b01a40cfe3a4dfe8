/*
 * Serializable customer review together with the merchant's reply. It holds the author's avatar
 * and nickname, the time, a like-or-complain flag, the text, an optional video, a list of image
 * addresses, and the reply text and time. The accessors store and return values unchanged,
 * including the reference to the image list.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;
import java.util.List;

public class EvaluationVosBean implements Serializable {

    /**
     * 评论id
     */
    private long commentId;
    /**
     * 头像
     */
    private String headImg;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 评论时间
     */
    private String commentTime;
    /**
     * 评价标记；1:点赞,2:吐槽
     */
    private int scoreFlag;
    /**
     * 评论内容
     */
    private String commentContent;
    /**
     * 评论视频
     */
    private String commentVideo;
    /**
     * 评论图片
     */
    private List<String> commentImgs;
    /**
     * 商家回复
     */
    private String replyContent;
    /**
     * 回复时间
     */
    private String replyTime;

    /**
     * commentId is a long, so ids beyond the int range fit; an unset id reads 0.
     */
    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    /**
     * The field note names only 1 and 2; a flag that was never set reads 0, which matches neither.
     */
    public int getScoreFlag() {
        return scoreFlag;
    }

    public void setScoreFlag(int scoreFlag) {
        this.scoreFlag = scoreFlag;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * Video and images are separate fields, so a review may carry one, both or neither.
     */
    public String getCommentVideo() {
        return commentVideo;
    }

    public void setCommentVideo(String commentVideo) {
        this.commentVideo = commentVideo;
    }

    /**
     * Returns the same list object that was set, possibly null, so changes made through it affect
     * this bean.
     */
    public List<String> getCommentImgs() {
        return commentImgs;
    }

    public void setCommentImgs(List<String> commentImgs) {
        this.commentImgs = commentImgs;
    }

    /**
     * Reply content and reply time are set separately; nothing here keeps them both present or
     * both absent.
     */
    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }
}
