/*
 * Serializable config record whose string fields default to empty rather than null, except
 * eventId; the nested AppNotice, also serializable, stays null unless set.
 */
package app.data.model;

import java.io.Serializable;

public class AppConfig implements Serializable {
    public String type = "";

    public String path = "";

    public String url = "";

    public String title = "";

    public String data = "";

    public int is_new;

    public int is_tb_atuh;

    public String eventId;

    public static class AppNotice implements Serializable {
        public String title;
        public String content;
        public String pic;
    }

    public AppNotice notice;
}
