package com.calnetor.iia.module_common.dao;

/**
 * A cached string (e.g. JSON of a response) under its key, with a type, a second value and the
 * time (ms) after which it is stale. Entity of DbStringCacheBeanDao.
 */
public class DbStringCacheBean {
    private String key;
    /**
     * Stays 0 when the entity is built with the no-argument constructor and not set.
     */
    private int type;
    private String value;
    private String value1;
    /**
     * Boxed, so a row may have no timeout; callers must check for null before unboxing.
     */
    private Long timeout;

    public DbStringCacheBean(String key, int type, String value, String value1, Long timeout) {
        this.key = key;
        this.type = type;
        this.value = value;
        this.value1 = value1;
        this.timeout = timeout;
    }

    /**
     * Lets the DAO create an empty entity and fill it through the setters.
     */
    public DbStringCacheBean() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public Long getTimeout() {
        return timeout;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }
}
