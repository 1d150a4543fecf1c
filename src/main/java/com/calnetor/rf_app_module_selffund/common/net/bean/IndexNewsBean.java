package com.calnetor.rf_app_module_selffund.common.net.bean;

import java.util.List;

/**
 * 指数相关新闻 page: size is the total count, collection this page's items.
 */
public class IndexNewsBean {
    public int size;
    public List<CollectionDTO> collection;

    public static class CollectionDTO {
        public Long id;
        public String title;
        public String siteName;
        public long timestamp;
        /** filled on the client */
        public String timestampStr;
        /**
         * Boxed, so this can be null before the client marks it; check before unboxing.
         */
        public Boolean isRead;
    }
}
