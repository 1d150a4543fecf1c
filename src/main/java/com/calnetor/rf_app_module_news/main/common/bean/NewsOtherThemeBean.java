/*
 * Models a response holding a list of themes, each with image, id, name and event strings read
 * only through getters.
 */
package com.calnetor.rf_app_module_news.main.common.bean;

import java.util.List;

public class NewsOtherThemeBean {

    private List<DataDTO> data;

    /**
     * Returns the stored list itself, not a copy; it is null until something fills the field.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String themeImg;
        private String themeId;
        private String themeName;
        private String event;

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
    }
}
