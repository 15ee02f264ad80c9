package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部分类 tab；column_cate 是 tab 的配色和背景图。
 */
public class HomeCategoryPlusModel {
    public int code;
    public String msg;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Initialised empty so a response without list still iterates. A JSON null would overwrite
         * it with null.
         */
        public List<ListBean> list = new ArrayList<>();
        public ColumnCateBean column_cate;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * category_id is an int, unlike the string ids elsewhere, so a missing value reads as
             * 0.
             */
            public int category_id;
            public String name;
            public String site;

            public int getCategory_id() {
                return category_id;
            }

            public String getName() {
                return name;
            }

            public String getSite() {
                return site;
            }
        }

        public static class ColumnCateBean {
            /**
             * Font colors arrive as strings and must be parsed before use. category_image is the
             * tab background.
             */
            public String category_image;
            public String checked_fontcolor;
            public String nochecked_fontcolor;
        }
    }
}
