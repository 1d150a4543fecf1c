/*
 * Converts between carrier numbers and constants. get scans every constant in declared order and
 * falls back to UNKNOWN for any number no constant has, so get(7) gives UNKNOWN and get(2) gives
 * CU.
 */
package cc.quicklogin.sdk.open;

/**
 * 运营商类型：1 中国移动，2 中国联通，3 中国电信，0 未知。
 */
public enum OperatorType {
    UNKNOWN(0), CM(1), CU(2), CT(3);

    private final int type;

    OperatorType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static OperatorType get(int type) {
        for (OperatorType operatorType : values()) {
            if (operatorType.type == type) {
                return operatorType;
            }
        }
        return UNKNOWN;
    }
}
