/*
 * Maps each backend service to the URL path segment used for it, picking a different path for each
 * deployment environment read from ModuleCommon. Constants ending in _QA, _DEV or _STG hold the
 * alternative paths that getUrl swaps in. Any constant without a case in getUrl returns its own
 * path.
 */
package com.calnetor.iia.module_common;

import com.calnetor.common.net.Environment;

public enum ESubUrl {

    RRP_MOBILE_QA("/rrpqa/mobile"),
    RRP_MOBILE("/rrp/mobile"),
    IRA_NEWS("/ira/information/news/"),
    IRA_ANNOUNCEMENT("/ira/information/announcement/"),
    IRA_RESEARCH("/ira/information/broker/"),
    IIA_APP("/foresight"),
    IIA_MARKET("/iia_stockmarket"),
    IIA_STARING("/staring"),
    ADVENTURE("/rrp_adventure/mobile"),
    ADVENTURE_DEV("/rrp_adventure_mobile/mobile"),
    ADVENTURE_STG("/adventure_rrp_stg/mobile"),
    IIA_FORECAST("/iia_indexpredict"),


    IIA_FORECAST_QA("/api/v1");

    private String url;

    ESubUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        // Example: ADVENTURE under STG gives /adventure_rrp_stg/mobile and under DEV gives
        // /adventure_rrp_mobile/mobile. Under QA or PRD it gives its own /rrp_adventure/mobile.
        switch (this) {
            case RRP_MOBILE:
                switch (ModuleCommon.INSTANCE.getEnvironment()) {
                    case QA:
                    case DEV:
                        // This recursive call ends at once, because RRP_MOBILE_QA has no case and
                        // returns its own /rrpqa/mobile.
                        return RRP_MOBILE_QA.getUrl();
                    default:
                        return RRP_MOBILE.url;
                }
            case IIA_MARKET:
                if (ModuleCommon.INSTANCE.getEnvironment().equals(Environment.QA) || ModuleCommon.INSTANCE.getEnvironment().equals(Environment.DEV)) {
                    // In QA and DEV the market API uses the same /api/v1 prefix as
                    // IIA_FORECAST_QA.
                    return "/api/v1";
                }
                return IIA_MARKET.url;

            case IIA_STARING:
                if (ModuleCommon.INSTANCE.getEnvironment().equals(Environment.QA) || ModuleCommon.INSTANCE.getEnvironment().equals(Environment.DEV)) {
                    // In QA and DEV no segment is added for this service, so its paths go on
                    // without a prefix.
                    return "";
                }
                return IIA_STARING.url;
            case IIA_APP:
                if (ModuleCommon.INSTANCE.getEnvironment().equals(Environment.QA) || ModuleCommon.INSTANCE.getEnvironment().equals(Environment.DEV)) {
                    return "";
                }
                return IIA_APP.url;
            case IIA_FORECAST:
                switch (ModuleCommon.INSTANCE.getEnvironment()) {
                    case QA:
                    case DEV:
                        return IIA_FORECAST_QA.url;
                    default:
                        return IIA_FORECAST.url;
                }
            case ADVENTURE:
                switch (ModuleCommon.INSTANCE.getEnvironment()) {
                    case DEV:
                        return ADVENTURE_DEV.url;
                    case STG:
                        return ADVENTURE_STG.url;
                    default:
                        return ADVENTURE.url;
                }
        }
        return url;
    }

}
