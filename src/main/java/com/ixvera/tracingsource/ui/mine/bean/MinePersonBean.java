/*
 * Read-only holder for the nickname and avatar value that MineFragment builds from the
 * personal-data response with JSONUtils.
 */
package com.ixvera.tracingsource.ui.mine.bean;

/**
 * MINE_PERSON_DATA
 */
public class MinePersonBean {

    private String nickName;
    private String headImg;

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }
}
