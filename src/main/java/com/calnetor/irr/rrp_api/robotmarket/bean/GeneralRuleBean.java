/*
 * Models one message-type rule: a sub-card type sct, an on/off switch s, and a bit string bt whose
 * characters say which base types are open. When an enabled rule has an empty bt, reading it
 * stores a default of '0' followed by as many '1's as getBtLengthBySct gives for sct, so every
 * base type from 1 up is open. filter combines the sct match, the switch and ruleIsOpen.
 */
package com.calnetor.irr.rrp_api.robotmarket.bean;

import android.text.TextUtils;
import android.util.Log;

public class GeneralRuleBean {

    private String bt;
    private int ct;
    private long id;
    private int s;
    private int sct;

    public int getCt() {
        return ct;
    }

    public void setCt(int ct) {
        this.ct = ct;
    }

    public int getSct() {
        return sct;
    }

    public void setSct(int sct) {
        this.sct = sct;
    }

    /**
     * Reading bt may change it: an enabled rule with an empty bt gets its default pattern stored
     * before it is returned.
     */
    public String getBt() {
        initDefaultBt();
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public int getS() {
        return s;
    }

    public void setS(int s) {
        this.s = s;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns false unless the rule's sub-card type equals sct and s is 1; only then is the bt
     * argument used as a character index into the bit string.
     */
    public boolean filter(int sct, int bt) {
        if (this.sct == sct && s == 1) {
            return ruleIsOpen(bt);
        }
        return false;
    }

    private void initDefaultBt() {
        if (TextUtils.isEmpty(bt) && s == 1) {
            StringBuilder bitTextStringBuilder = new StringBuilder();
            // Index 0 is always '0', so base types count from 1; e.g. sct 4 gives length 5 and bt
            // "011111", where ruleIsOpen(0) is false and ruleIsOpen(3) is true.
            bitTextStringBuilder.append("0");
            int length = getBtLengthBySct(sct);
            for (int i = 0; i < length; i++) {
                bitTextStringBuilder.append("1");
            }
            bt = bitTextStringBuilder.toString();

        }
    }

    /**
     * Negative indexes, an index past the end of bt, or a null bt return false; an empty bt on an
     * enabled rule is first filled with the default all-open pattern.
     */
    public boolean ruleIsOpen(int index) {
        boolean result = false;
        initDefaultBt();
        if (index < 0 || bt == null || index >= bt.length()) {
            Log.d("GeneralRuleBean", "ruleIsOpen " + sct + " result = false bt= " + bt);
            return false;
        }
        result = bt.charAt(index) == '1';
        Log.d("GeneralRuleBean", "ruleIsOpen " + sct + " result = " + result + " bt= " + bt);
        return result;
    }

    /**
     * subCardType对应bitText数字部分的长度
     *
     * @param subCardType
     * @return
     */
    public int getBtLengthBySct(int subCardType) {
        int length = 0;
        // Sub-card types not listed give 0, so an enabled rule of such a type defaults to bt "0"
        // and opens no base type.
        switch (subCardType) {
            case 1:
                length = 2;
                break;
            case 3:
                length = 2;
                break;
            case 4:
                length = 5;
                break;
            case 5:
                length = 10;
                break;
            case 6:
                length = 3;
                break;
            case 11:
                length = 7;
                break;
            case 12:
                length = 19;
                break;
            case 16:
                length = 7;
                break;
            default:
                break;
        }
        return length;
    }
}
