/*
 * Maps carrier type 1, 2 or 3 to a two-letter code; anything else gives "XX".
 */
package cc.quicklogin.common.carrier;

/**
 * 各个运营商的名称
 */
public class CarrierNames {
    public static String getCarrierName(int carrierType) {
        return carrierType == 1 ? "CM"
                : carrierType == 2 ? "CU" : carrierType == 3 ? "CT" : "XX";
    }
}
