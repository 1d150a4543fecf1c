/*
 * Holds up to nine text values for a plain-text list row, one per slot, with a getter and a
 * chainable setter for each. StringHolder reads them slot by slot and hides any row whose value is
 * null or empty.
 */
package com.calnetor.iia.module_common.view.holder.string;

/**
 * 样式如下： 一个部分，纯text
 * 1text
 * 2text
 * 3text
 * 4text
 * 5text
 * 6text
 * 7text
 * 8text
 * 9text
 */
public class HolderStringBean{

    protected CharSequence firstStr, secondStr, thirdStr, fourThStr, fifthStr, sixthStr;
    protected CharSequence seventhStr, eightthStr, ninethStr;

    public CharSequence getFirstStr() {
        return firstStr;
    }

    /**
     * Each setter returns this, cast to whatever type the call site expects, so a chain such as
     * setFirstStr(a).setSecondStr(b) keeps a subclass type. The cast is unchecked: if the expected
     * type differs from the object's real class, a ClassCastException occurs where the result is
     * used.
     */
    public <T extends HolderStringBean> T setFirstStr(CharSequence firstStr) {
        this.firstStr = firstStr;
        return (T) this;
    }

    public CharSequence getSecondStr() {
        return secondStr;
    }

    public <T extends HolderStringBean> T setSecondStr(CharSequence secondStr) {
        this.secondStr = secondStr;
        return (T) this;
    }

    public CharSequence getThirdStr() {
        return thirdStr;
    }

    public <T extends HolderStringBean> T setThirdStr(CharSequence thirdStr) {
        this.thirdStr = thirdStr;
        return (T) this;
    }

    public CharSequence getFourThStr() {
        return fourThStr;
    }

    public <T extends HolderStringBean> T setFourThStr(CharSequence fourThStr) {
        this.fourThStr = fourThStr;
        return (T) this;
    }

    public CharSequence getFifthStr() {
        return fifthStr;
    }

    public <T extends HolderStringBean> T setFifthStr(CharSequence fifthStr) {
        this.fifthStr = fifthStr;
        return (T) this;
    }

    public CharSequence getSixthStr() {
        return sixthStr;
    }

    public <T extends HolderStringBean> T setSixthStr(CharSequence sixthStr) {
        this.sixthStr = sixthStr;
        return (T) this;
    }

    public CharSequence getSeventhStr() {
        return seventhStr;
    }

    public <T extends HolderStringBean> T setSeventhStr(CharSequence seventhStr) {
        this.seventhStr = seventhStr;
        return (T) this;
    }

    public CharSequence getEightthStr() {
        return eightthStr;
    }

    public <T extends HolderStringBean> T setEightthStr(CharSequence eightthStr) {
        this.eightthStr = eightthStr;
        return (T) this;
    }

    public CharSequence getNinethStr() {
        return ninethStr;
    }

    public <T extends HolderStringBean> T setNinethStr(CharSequence ninethStr) {
        this.ninethStr = ninethStr;
        return (T) this;
    }
}
