/*
 * Holds one pushed board message whose abs text marks stocks as <stock>Name<code></stock>. initAbs
 * parses those markers into StockBeanAbs entries, flags entries found in the caller's own stock
 * list, and stores the text with markup removed in lastAbs. getLastAbs then prefers that stripped
 * text, falling back to the raw abs until initAbs has produced something non-empty.
 */
package com.calnetor.irr.rrp_api.robotmarket.bean;

import android.text.TextUtils;

import com.calnetor.irr.rrp_api.servicestock.bean.StockBean;

import java.util.ArrayList;
import java.util.List;

public class SocketAreaMsg {

    private int t;
    private String a;
    private double cp;
    private int f;
    private int sct;
    private String nt;
    private String abs;
    private long ts;
    private String lastAbs;

    /**
     * Created empty and only cleared and refilled by initAbs, so it is never null;
     * getStockBeanAbsList hands out this same list.
     */
    private List<StockBeanAbs> stockBeanAbsList = new ArrayList<>();

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public double getCp() {
        return cp;
    }

    public void setCp(double cp) {
        this.cp = cp;
    }

    public int getF() {
        return f;
    }

    public void setF(int f) {
        this.f = f;
    }

    public int getSct() {
        return sct;
    }

    public void setSct(int sct) {
        this.sct = sct;
    }

    public String getNt() {
        return nt;
    }

    public void setNt(String nt) {
        this.nt = nt;
    }

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SocketAreaMsg{");
        sb.append("t=").append(t);
        sb.append(", a='").append(a).append('\'');
        sb.append(", cp=").append(cp);
        sb.append(", f=").append(f);
        sb.append(", sct=").append(sct);
        sb.append(", nt='").append(nt).append('\'');
        sb.append(", abs='").append(abs).append('\'');
        sb.append(", ts=").append(ts);
        sb.append('}');
        return sb.toString();
    }


    /**
     * 获取abs中包含自选股的stockbean
     *
     * @param selfStockList
     */
    public void initAbs(List<StockBean> selfStockList) {
        // With no abs, the earlier parse result and lastAbs are kept unchanged.
        if (TextUtils.isEmpty(abs)) {
            return;
        }
        // Worked example: abs "Top: <stock>Alpha<000001></stock> up 5%" splits into "Top: " and
        // "Alpha<000001></stock> up 5%"; the first has no closing tag and is copied as is, the
        // second gives name "Alpha", ticker "000001" and desc " up 5%", so lastAbs becomes "Top:
        // Alpha up 5%".
        String[] splits = abs.split("<stock>");
        StringBuilder absBuilder = new StringBuilder();
        if (splits.length > 0) {
            stockBeanAbsList.clear();
            for (String content : splits) {
                int endIndex = content.indexOf("</stock>");
                // endIndex > 0 requires text before the closing tag; a piece with no closing tag,
                // or one starting with it, is copied verbatim as plain text.
                if (endIndex > 0) {
                    String stockContent = content.substring(0, endIndex);

                    StockBeanAbs absBean = new StockBeanAbs();
                    //内地赛车<000604>
                    int tickerIndex = stockContent.indexOf("<");
                    int nameIndex = stockContent.indexOf(">");
                    // tickerIndex is the '<' opening the code and nameIndex the '>' closing it,
                    // and a name must precede the '<'; a piece that fails this check still adds a
                    // StockBeanAbs with no fields set.
                    if (tickerIndex > 0 && nameIndex > tickerIndex) {
                        //名字
                        String name = stockContent.substring(0, tickerIndex);
                        absBean.setName(name);
                        //代码
                        String ticker = stockContent.substring(tickerIndex + 1, nameIndex);
                        absBean.setTicker(ticker);
                        //描述
                        String desc = content.substring(endIndex).replace("</stock>", "");
                        absBean.setDesc(desc);

                        absBuilder.append(absBean.getName());
                        absBuilder.append(absBean.getDesc());

                        if (selfStockList != null) {
                            for (StockBean stockBean : selfStockList) {
                                // A stock counts as self-selected only when both code and name
                                // match exactly; null entries in the list are skipped.
                                if (stockBean != null && TextUtils.equals(stockBean.getCode(), absBean.getTicker()) && TextUtils.equals(stockBean.getName(), absBean.getName())) {
                                    absBean.setSelfStock(true);
                                }
                            }
                        }
                    }
                    stockBeanAbsList.add(absBean);
                } else {
                    absBuilder.append(content);
                }
            }
        }
        lastAbs = absBuilder.toString();
    }

    public String getLastAbs() {
        // An empty lastAbs, as before initAbs runs or when parsing left no text, falls back to the
        // raw abs.
        if (TextUtils.isEmpty(lastAbs)) {
            return abs;
        } else {
            return lastAbs;
        }
    }

    public List<StockBeanAbs> getStockBeanAbsList() {
        return stockBeanAbsList;
    }
}
