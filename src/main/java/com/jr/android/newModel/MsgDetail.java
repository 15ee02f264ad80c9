package com.jr.android.newModel;

/**
 * 消息详情；content 为 HTML。
 */
public class MsgDetail {
    public String id;
    public String title;
    /**
     * content is HTML. Render it as HTML, not as plain text.
     */
    public String content;
    public String created_at;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
