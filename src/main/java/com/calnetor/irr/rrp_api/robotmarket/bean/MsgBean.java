/*
 * Plain data holder for one parsed message, with short-named fields set and read through getters
 * and setters and no logic beyond toString.
 */
package com.calnetor.irr.rrp_api.robotmarket.bean;

public class MsgBean {
    private String t;
    private String sn;
    private int sct;
    private int bt;
    private String n;
    private int f;
    private String v;
    private long ts;
    private String v2;
    /**
     * p and pc are boxed Double, so they stay null when never set, unlike the primitive fields
     * that default to 0 or false.
     */
    private Double p;
    private Double pc;
    private boolean o;

    /**
     * c is typed as Object, so callers must check and cast its runtime type themselves.
     */
    private Object c;

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getSct() {
        return sct;
    }

    public void setSct(int sct) {
        this.sct = sct;
    }

    public int getBt() {
        return bt;
    }

    public void setBt(int bt) {
        this.bt = bt;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public int getF() {
        return f;
    }

    public void setF(int f) {
        this.f = f;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getV2() {
        return v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }

    public Double getP() {
        return p;
    }

    public void setP(Double p) {
        this.p = p;
    }

    public Double getPc() {
        return pc;
    }

    public void setPc(Double pc) {
        this.pc = pc;
    }

    public boolean isO() {
        return o;
    }

    public void setO(boolean o) {
        this.o = o;
    }

    public Object getC() {
        return c;
    }

    public void setC(Object c) {
        this.c = c;
    }

    @Override
    public String toString() {
        // Only t through ts appear in the text; v2, p, pc, o and c are left out of the log output.
        StringBuilder result = new StringBuilder();
        result.append("MsgBean{");
        result.append("t='" + t + '\'');
        result.append(", sn='" + sn + '\'');
        result.append(", sct=" + sct);
        result.append(", bt=" + bt);
        result.append(", n='" + n + '\'');
        result.append(", f=" + f);
        result.append(", v='" + v + '\'');
        result.append(", ts=" + ts);
        result.append('}');
        return result.toString();
    }
}
