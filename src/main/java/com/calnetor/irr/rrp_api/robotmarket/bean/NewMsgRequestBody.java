/*
 * Builds the request body for fetching sorted messages: stock codes in t, selected industry ids in
 * i, enabled sub-card types in sc and "sct-index" filter keys in f, plus e and l set directly. The
 * list setters build a fresh list and replace the field only when their input is non-empty, so a
 * null or empty argument keeps the previous value. Lists start empty except f, which stays null
 * until setMsgTypes or setF runs.
 */
package com.calnetor.irr.rrp_api.robotmarket.bean;

import android.text.TextUtils;

import com.calnetor.irr.rrp_api.servicestock.bean.StockBean;

import java.util.ArrayList;
import java.util.List;

public class NewMsgRequestBody {

    private String e = "";
    private long l;
    private List<String> t = new ArrayList<>();
    private List<String> i = new ArrayList<>();
    private List<Integer> sc = new ArrayList<>();
    private List<String> f;

    public void setStockBeans(List<StockBean> stockBeans) {
        // Beans that are null or have an empty code are skipped, so t can end up shorter than the
        // input or even empty.
        if (stockBeans != null && !stockBeans.isEmpty()) {
            List<String> stockCodesCopy = new ArrayList<>();
            for (StockBean stockBean : stockBeans) {
                if (stockBean != null && !TextUtils.isEmpty(stockBean.getCode())) {
                    stockCodesCopy.add(stockBean.getCode());
                }
            }
            t = stockCodesCopy;
        }
    }

    public void setStockBean(String content) {
        if (!TextUtils.isEmpty(content)) {
            // t can be null after setT(null), so it is recreated before appending; unlike
            // setStockBeans this adds one code and keeps the rest.
            if (t == null) {
                t = new ArrayList<>();
            }
            t.add(content);
        }
    }

    public void setIndustryList(List<SWIndustryBean> industryBeanList) {
        if (industryBeanList != null && !industryBeanList.isEmpty()) {
            List<String> industryIdsCopy = new ArrayList<>();
            for (SWIndustryBean industryBean : industryBeanList) {
                // Only industries marked selected are sent, by their getId1 value.
                if (industryBean.isSelect()) {
                    industryIdsCopy.add(industryBean.getId1());
                }
            }
            i = industryIdsCopy;
        }
    }

    public void setMsgTypes(List<GeneralRuleBean> generalRuleBeans) {
        if (generalRuleBeans != null && !generalRuleBeans.isEmpty()) {
            List<Integer> subCardTypeCopy = new ArrayList<>();
            List<String> filtersCopy = new ArrayList<>();
            for (GeneralRuleBean grb : generalRuleBeans) {
                // Rules that are off or whose sub-card type has no known bit length are left out
                // of both lists; getBt fills an empty bt with the default pattern, so bit is
                // non-null here.
                if (grb.getS() == 1 && grb.getBtLengthBySct(grb.getSct()) > 0) {
                    String bit = grb.getBt();
                    subCardTypeCopy.add(grb.getSct());
                    //过滤的bt 从1开始
                    for (int index = 1; index < grb.getBtLengthBySct(grb.getSct()) + 1; index++) {
                        // Example: sct 4 with bt "011010" scans indexes 1 to 5 and yields sc [4]
                        // and f ["4-1", "4-2", "4-4"]; the length check skips indexes past a short
                        // bt.
                        if (bit.length() > index && bit.charAt(index) == '1') {
                            filtersCopy.add(grb.getSct() + "-" + index);
                        }
                    }
                }
            }
            // Both lists are replaced together, so sc and f come from the same rule list.
            sc = subCardTypeCopy;
            f = filtersCopy;
        }
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public List<String> getT() {
        return t;
    }

    public void setT(List<String> t) {
        this.t = t;
    }

    public List<String> getI() {
        return i;
    }

    public void setI(List<String> i) {
        this.i = i;
    }

    public List<Integer> getSc() {
        return sc;
    }

    public void setSc(List<Integer> sc) {
        this.sc = sc;
    }

    public long getL() {
        return l;
    }

    public void setL(long l) {
        this.l = l;
    }

    public List<String> getF() {
        return f;
    }

    public void setF(List<String> f) {
        this.f = f;
    }

}
