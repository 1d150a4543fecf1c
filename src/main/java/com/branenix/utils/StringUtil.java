/*
 * Null and empty checks and content equality for CharSequence, plus thousands-separator formatting
 * of numeric text. As a side effect, addComma writes its EditText's comma-free text into a public
 * static field.
 */
package com.branenix.utils;

import android.widget.EditText;

@Deprecated
public class StringUtil {
    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(CharSequence text) {
        // Whitespace-only text counts as not empty.
        return text == null || text.length() == 0;
    }
/**
 * 判断字符串是否不为空
 */
    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean equals(CharSequence chars1, CharSequence chars2) {
        // The same reference, including both null, is equal; exactly one null is not.
        if (chars1 == chars2) {
            return true;
        } else if (chars1 != null && chars2 != null) {
            int length = chars1.length();
            if (length == chars2.length()) {
                // Two Strings delegate to String.equals. Otherwise characters are compared one by
                // one, so a StringBuilder and a String with the same characters are equal.
                if (chars1 instanceof String && chars2 instanceof String) {
                    return chars1.equals(chars2);
                } else {
                    for(int i = 0; i < length; ++i) {
                        if (chars1.charAt(i) != chars2.charAt(i)) {
                            return false;
                        }
                    }

                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static String touzi_ed_values22="";

    public static String addComma(String str, EditText editText){
        // The EditText must be non-null; its trimmed text without commas is stored before anything
        // else happens.
        touzi_ed_values22 = editText.getText().toString().trim().replaceAll(",", "");
        String minus = "";
        // Any input starting with "-" yields an empty string.
        if (str.startsWith("-")){
            minus = str.substring(1);
            return "";

        }
        String dotPart = null;  //小数点后面保留
        if (str.indexOf('.') != -1){
            // dotPart keeps the '.' together with the digits after it.
            dotPart = str.substring(str.indexOf('.'));
            str = str.substring(0, str.indexOf('.'));
        }
        StringBuilder money = new StringBuilder(str);
        money = money.reverse();
        // Example: "1234567" reversed is "7654321". Inserting at 3 gives "765,4321", and at 7
        // gives "765,432,1", which reverses back to "1,234,567".
        for (int i = 3; i < money.length(); i+=4){
            //每三位数字加一个逗号,算上插入的逗号步长为4
            money.insert(i,',');
        }
        money = money.reverse();

        if (dotPart != null){
            // Keeps the dot plus at most two decimals, so ".456" becomes ".45".
            money.append(dotPart.length() > 2 ? dotPart.substring(0,3): dotPart);
        }
        String letJudge = money.toString();
        // A 12-character result ending in '.', such as "123,456,789.", loses the dot.
        if(money.length() == 12&&money.toString().endsWith(".")){
            letJudge = money.toString().replace(".","");
        }
        return letJudge;

    }
}
