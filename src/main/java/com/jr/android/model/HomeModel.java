package com.jr.android.model;

import app.data.model.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据（轮播、菜单、广告位、头条、搜索栏）。
 */
public class HomeModel {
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

    /**
     * Lists start empty, so a reply that leaves out a key yields an empty list. An explicit JSON
     * null still sets the field to null.
     */
    public static class DataBean {
        public String background_image;
        /**
         * search_bar has no default, so it is null when the reply leaves it out.
         */
        public SearchBarBean search_bar;
        public List<CarouselBean> carousel = new ArrayList<>();
        /**
         * carousel1, ad1 and ad2 have no getters; read the fields directly.
         */
        public List<CarouselBean> carousel1 = new ArrayList<>();
        public List<MenuBean> menu = new ArrayList<>();
        public List<AdBean> ad = new ArrayList<>();
        public List<AdBean> ad1 = new ArrayList<>();
        public List<AdBean> ad2 = new ArrayList<>();
        /**
         * 头条
         */
        public List<HotBean> hot_tt = new ArrayList<>();
        /**
         * 首页下方的分类 tab
         */
        public List<HotBean> func = new ArrayList<>();

        public SearchBarBean getSearch_bar() {
            return search_bar;
        }

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public List<MenuBean> getMenu() {
            return menu;
        }

        public List<AdBean> getAd() {
            return ad;
        }

        public List<HotBean> getHot_tt() {
            return hot_tt;
        }

        public static class SearchBarBean {
            public String search_words;
            public String add_icon;
            public String left_icon;
            /**
             * left and right are single entries, unlike the list below.
             */
            public ListBean left;
            public ListBean right;
            /**
             * 0 = 签到, 1 = 消息, the rest fill the "+" menu.
             */
            public List<ListBean> list = new ArrayList<>();

            public ListBean getRight() {
                return right;
            }

            public static class ListBean {
                public String name;
                public String path;
                public AppConfig route;

                public String getName() {
                    return name;
                }

                public String getPath() {
                    return path;
                }

                public AppConfig getRoute() {
                    return route;
                }
            }
        }

        /**
         * CarouselBean, MenuBean and AdBean are reused by JDPModel, and the last two by ADModel,
         * so field changes here affect those replies as well.
         */
        public static class CarouselBean {
            public String name;
            public String path;
            public String start_color;
            public String end_color;
            public AppConfig route;

            public String getPath() {
                return path;
            }

            public AppConfig getRoute() {
                return route;
            }
        }

        public static class MenuBean {
            public String name;
            public String path;
            public AppConfig route;

            public String getName() {
                return name;
            }

            public String getPath() {
                return path;
            }

            public AppConfig getRoute() {
                return route;
            }
        }

        public static class AdBean {
            public String name;
            /**
             * "1" shows the group as a carousel.
             */
            public String is_carousel;
            /**
             * Starts empty, like the lists above.
             */
            public List<ListBeanX> list = new ArrayList<>();

            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * Compared as a string. Gson reads a JSON number into this String field as its text,
             * so 1 and "1" both match.
             */
            public String getIs_carousel() {
                return is_carousel;
            }

            public static class ListBeanX {
                public String name;
                public String path;
                /**
                 * "1" hides the title.
                 */
                public String change_style;
                public AppConfig route;

                public String getChange_style() {
                    return change_style;
                }

                public String getName() {
                    return name;
                }

                public String getPath() {
                    return path;
                }

                public AppConfig getRoute() {
                    return route;
                }
            }
        }

        /**
         * HotBean has no getPath; callers read path directly.
         */
        public static class HotBean {
            public String name;
            public String path;
            public AppConfig route;

            public String getName() {
                return name;
            }

            public AppConfig getRoute() {
                return route;
            }
        }
    }
}
