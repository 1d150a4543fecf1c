/*
 * Provides a persistent device id whose extra last group is a four-digit checksum that also
 * encodes root and USB-debug state. getCheckedDeviceId returns the id from memory or from SPUtils
 * storage. Only when neither holds one does it build an id from a random UUID through
 * generateCheckedDeviceId and store it. The first checksum digit comes from generateDeviceIdInfo,
 * which combines isRoot and checkUSBDebug; isRoot runs ls -l through isCanExecute.
 */
package com.calnetor.common_cloud.user;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.calnetor.common_cloud.Cloud;
import com.calnetor.common_storage.SPUtils;
import com.calnetor.common_utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;

public enum DeviceManager {
    INSTANCE;

    private static String mCheckedDeviceId;

    public static String getCheckedDeviceId() {
        if (TextUtils.isEmpty(mCheckedDeviceId)) {
            // Memory is checked first, then storage under sp_checked_device_id; a new id is
            // generated only when both are empty.
            String tmpId = (String) SPUtils.getInstance().get(Utils.getContext(), "sp_checked_device_id", "", Cloud.INSTANCE);
            if (!TextUtils.isEmpty(tmpId)) {
                mCheckedDeviceId = tmpId;
            } else {
                mCheckedDeviceId = generateCheckedDeviceId(UUID.randomUUID().toString());
                // %x in the checksum writes lowercase hex, so the whole id is uppercased before it
                // is stored.
                mCheckedDeviceId = mCheckedDeviceId.toUpperCase();
                SPUtils.getInstance().put(Utils.getContext(), "sp_checked_device_id", mCheckedDeviceId, Cloud.INSTANCE);
            }
        }
        return mCheckedDeviceId;
    }

    /**
     * 检查设备是否Root
     *
     * @return boolean
     */
    public static boolean isRoot() {
        // Root is reported when either su path exists and ls -l shows that file as executable.
        File f = new File("/system/bin/su");
        if (f.exists() && isCanExecute("/system/bin/su")) {
            return true;
        }
        File f2 = new File("/system/xbin/su");
        return f2.exists() && isCanExecute("/system/xbin/su");
    }

    /**
     * 检查USB是否处于debug模式
     *
     * @return boolean
     */
    public static boolean checkUSBDebug() {
        boolean retVal = false;
        try {
            // Reads the global ADB_ENABLED setting; any failure reading it counts as disabled.
            retVal = (Settings.Global.getInt(
                    Utils.getContext().getContentResolver(),
                    Settings.Global.ADB_ENABLED) == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retVal;
    }

    /**
     * 生成设备ID
     */
    public static String generateCheckedDeviceId(String deviceId) {
        // Only 36-character input is extended; any other length, or input with fewer than five
        // dash groups, is returned unchanged.
        if (!TextUtils.isEmpty(deviceId) && deviceId.length() == 36) {
            String[] ids = deviceId.split("-");
            if (ids.length < 5) {
                return deviceId;
            }
            int[] checkIds = {0, 0, 0, 0};
            // 生成对应的uuid中校验码
            String firstId = ids[0];
            // checkIds[1..3] are the XOR of character i across all five groups for i = 0..2, so
            // each is one hex digit. For 12345678-9abc-def0-1234-56789abcdef0, position 0 gives
            // 1^9^d^1^5 = 1, position 1 gives 2 and position 2 gives 3.
            for (int i = 0; i < 3; i++) {
                int idx = i + 1;
                char firstHexChar = firstId.charAt(i);
                int retHexNum = getHex(firstHexChar);
                // 检查其他四组id中，相对应的位
                for (int j = 1; j < 5; j++) {
                    char otherHexChar = ids[j].charAt(i);
                    int otherHexNum = getHex(otherHexChar);
                    retHexNum ^= otherHexNum;
                }
                checkIds[idx] = retHexNum;
            }

            // 根据设备信息生成第一位到校验码
            int deviceNum = generateDeviceIdInfo();

            // Digit 0 holds the device flags and digit 1 is XORed with them, so the flags affect
            // two digits; in the example, no flags give 0123 and USB debug alone (4) gives 4523.
            checkIds[0] = deviceNum;
            checkIds[1] = checkIds[0] ^ checkIds[1];

            // Every value is 0..15, so each %x yields exactly one character, and the id gains a
            // dash plus four hex digits.
            String checkCode = String.format("%x%x%x%x", checkIds[0],
                    checkIds[1], checkIds[2], checkIds[3]);
            return deviceId + "-" + checkCode;
        } else {
            return deviceId;
        }
    }

    /**
     * 根据设备信息生成设备ID检查的第一位信息
     *
     * @return 第一位信息
     */
    private static int generateDeviceIdInfo() {
        int retVal = 0;

        try {
            boolean isRooted = isRoot();
            boolean usbDebugEnabled = checkUSBDebug();
            // Bit 3 (8) marks root and bit 2 (4) marks USB debug, so the value is 0, 4, 8 or 12.
            retVal = retVal
                    | (isRooted ? (0x1 << 3) : 0)
                    | (usbDebugEnabled ? (0x1 << 2) : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retVal;
    }

    /**
     * 检查文件执行信息，判断是否Root
     */
    private static boolean isCanExecute(String filePath) {
        java.lang.Process proc = null;
        try {
            String cmd = "ls -l " + filePath;
            proc = Runtime.getRuntime().exec(cmd);
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    proc.getInputStream()));

            String info = in.readLine();
            if (info != null && info.length() >= 4) {
                // In ls -l output such as -rwxr-xr-x, index 3 is the owner's execute slot, where s
                // or x means executable.
                char flag = info.charAt(3);
                return (flag == 's' || flag == 'x');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (proc != null) {
                proc.destroy();
            }
        }
        return false;
    }

    /**
     * 将16进制字符转为数字表示
     */
    private static int getHex(char hex) {
        // Characters outside 0-9, a-f and A-F count as 0.
        int retVal = 0;
        if ((hex >= 'A') && (hex <= 'F')) {
            retVal = (hex - 'A') + 10;
        } else if ((hex >= 'a') && (hex <= 'f')) {
            retVal = (hex - 'a') + 10;
        } else if ((hex >= '0') && (hex <= '9')) {
            retVal = (hex - '0');
        }
        return retVal;
    }
}
