/*
 * Serializable message entry with a type code, title, content, collected amount and time, exposed
 * through plain accessors.
 */
package com.beldenor.business.ui.ticket.bean;

import java.io.Serializable;

public class NewsBean implements Serializable {

    /**
     * 消息类型；0:通知,1:收款
     */
    private int newsType;
    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private String content;
    /**
     * 收款金额
     */
    private String collection;
    /**
     * 时间
     */
    private String createTime;

    /**
     * newsType reads 0 when never set, which the field note treats as a notice.
     */
    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The collected amount is independent of newsType, and nothing here clears it for notice
     * messages.
     */
    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
