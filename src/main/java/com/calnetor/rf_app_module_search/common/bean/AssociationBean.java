package com.calnetor.rf_app_module_search.common.bean;

import java.util.List;

/**
 * Search association (suggestion) result: the matched items for one query.
 */
public class AssociationBean {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        return items;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    /**
     * One suggestion row: id, text and type are read from the response, while query and
     * fundAndCodeStr are set on the client.
     */
    public static class ItemsDTO {
        /** Fund or combination code. */
        private String id;
        /**
         * Text as returned with the item; it is kept apart from the client-built display text.
         */
        private String text;
        /** "FUND" or "FOF". */
        private String type;
        /** Filled on the client: the query this item answers and the text shown. */
        private String query;
        private String fundAndCodeStr;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public String getFundAndCodeStr() {
            return fundAndCodeStr;
        }

        public void setFundAndCodeStr(String fundAndCodeStr) {
            this.fundAndCodeStr = fundAndCodeStr;
        }
    }
}
