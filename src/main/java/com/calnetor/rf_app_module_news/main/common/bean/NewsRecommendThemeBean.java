/*
 * Models a list of recommended themes, each with image, id, name and event strings plus its own
 * list of news entries. Callers read it top-down: getData, then each theme's getThemeNews, then
 * each entry's id and title.
 */
package com.calnetor.rf_app_module_news.main.common.bean;

import java.util.List;

public class NewsRecommendThemeBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String themeImg;
        private String themeId;
        private String themeName;
        private String event;
        private List<ThemeNewsDTO> themeNews;

        public String getThemeImg() {
            return themeImg;
        }

        public String getThemeId() {
            return themeId;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getEvent() {
            return event;
        }

        /**
         * Null until filled, and possibly empty for a theme without news, so callers must check
         * before iterating.
         */
        public List<ThemeNewsDTO> getThemeNews() {
            return themeNews;
        }

        public static class ThemeNewsDTO {

            /**
             * An int, so an entry whose id was never set reads as 0.
             */
            private int newsId;
            private String newsTitle;

            public int getNewsId() {
                return newsId;
            }

            public String getNewsTitle() {
                return newsTitle;
            }
        }
    }
}
