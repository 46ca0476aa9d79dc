package com.dalvenor.duoduoring.entity;

import java.io.Serializable;

/**
 * One ring from the ring server, or one scanned local audio file. Gson maps the JSON fields by
 * these field names. For a local file, imageUrl holds its path and commentNum its duration in
 * milliseconds; contentType 1 marks an ad row.
 */
public class RingInfo implements Serializable {
    private String title;
    private String author;
    private String imageUrl;
    private String source;
    private String keyWord;
    private String createTime;
    private Integer type;
    private int articleId;
    private int praiseCount;
    private int clickNum;
    private int sort;
    private int commentNum;
    private int contentType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSource() {
        return source;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getType() {
        return type;
    }

    public int getArticleId() {
        return articleId;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getClickNum() {
        return clickNum;
    }

    public int getSort() {
        return sort;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
}
