/*
 * Holds one shared gateway base address and a set of path prefixes that change with the
 * environment. The base address lives in a static field that setEnvironment overwrites, so every
 * caller sees the last value set. The path getters instead read ModuleCommon's current environment
 * on each call. So the base address and the prefixes can come from different environments unless
 * both are set to the same one. getInstance hands out one lazily created object.
 */
package com.branenix.constant;

import com.calnetor.common.net.Environment;
import com.calnetor.iia.module_common.ModuleCommon;

@Deprecated
public class ApiConstant {
    private static ApiConstant mInstance;
    private static String base_url = "https://gw-stg.example";

    private ApiConstant() {
    }

    public static ApiConstant getInstance() {
        // Double-checked locking: the unlocked test skips the lock once the object exists, and the
        // locked re-test stops two threads from both creating one.
        if (mInstance == null) {
            synchronized (ApiConstant.class) {
                if (mInstance == null) {
                    mInstance = new ApiConstant();
                }
            }
        }
        return mInstance;
    }

    public static void setEnvironment(Environment environment) {
        // Matches on the enum constant's name. Any name other than STG, QA or PRD leaves base_url
        // unchanged, and QA shares the STG address.
        switch (environment.name()) {
            case "STG":
                base_url = "https://gw-stg.example";
                break;
            case "QA":
                base_url = "https://gw-stg.example";

                break;
            case "PRD":
                base_url = "https://gw.example";

                break;
        }
    }

    public String getBase_url(){
        return base_url;
    }

    public String getRoboFundSubUrl() {
        // Only QA gets the "_qa" suffixed prefix; STG and PRD both get the plain path.
        if (ModuleCommon.INSTANCE.getEnvironment() == Environment.QA) {
            return "/robowm_fund_qa";
        } else {
            return "/robowm_fund";
        }
    }

    public String getRoboSubUrl() {
        if (ModuleCommon.INSTANCE.getEnvironment() == Environment.QA) {
            return "/robowm_qa";
        } else {
            return "/robowm";
        }
    }

    public String getCooperateUrl(){
        if (ModuleCommon.INSTANCE.getEnvironment() == Environment.QA) {
            return "/aladdin_cooperate_qa";
        } else {
            return "/aladdin_cooperate";
        }
    }
    public String getAladdinAmsUrl() {
        if (ModuleCommon.INSTANCE.getEnvironment() == Environment.QA) {
            return "/aladdin_ams_qa";
        } else {
            return "aladdin_ams";
        }
    }
}
