/*
 * Read-only record of one comment: author nickname and avatar, text and creation time, all strings
 * as parsed, with no setters.
 */
package com.ixvera.tracingsource.ui.video.bean;

/**
 * 视频评论 (VIDEO_EVALUATE_LIST records)
 */
public class VideoEvaluateBean {
    private String nickName;
    private String headImg;
    private String content;
    private String createTime;

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
