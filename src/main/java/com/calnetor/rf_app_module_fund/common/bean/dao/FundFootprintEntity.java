/*
 * greenDAO entity with one row per fund code, holding the fund's name, a type value, a time and a
 * time string. It can be filled either through the full constructor or through the no-argument
 * constructor and setters.
 */
package com.calnetor.rf_app_module_fund.common.bean.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One visited fund: the fund code is the key, time is the last visit.
 */
@Entity
public class FundFootprintEntity {
    /**
     * The String fund code is the primary key, so two rows can't share a code.
     */
    @Id
    private String fundCode;
    private String fundName;
    private int type;
    private long time;
    private String timeFormat;

    /**
     * Takes the five fields in column order; timeFormat is stored as given and is not derived from
     * time.
     */
    public FundFootprintEntity(String fundCode, String fundName, int type, long time,
            String timeFormat) {
        this.fundCode = fundCode;
        this.fundName = fundName;
        this.type = type;
        this.time = time;
        this.timeFormat = timeFormat;
    }

    public FundFootprintEntity() {
    }

    public String getFundCode() {
        return this.fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getFundName() {
        return this.fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTimeFormat() {
        return this.timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }
}
