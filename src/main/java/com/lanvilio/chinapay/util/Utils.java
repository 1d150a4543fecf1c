package com.lanvilio.chinapay.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvilio.chinapay.other.UiState;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared state and helpers of the ChinaPay screens. Resources are looked up by name in packageName.
 * payResult is what the caller reads when ChinaPay closes: "<respCode>..</respCode>[<respDesc>..</respDesc>]".
 */
public final class Utils {
    /**
     * Resource lookups use this name; it stays "" until setPackageName.
     */
    public static String packageName = "";
    public static String payResult = "";
    public static String lastResult = "";
    public static boolean isHtf = false;
    public static boolean isBosh = false;
    public static boolean verifyMode = false;

    private static Context sContext;
    private static long sLastClick;

    private Utils() {
    }

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static void initContext(Context context) {
        // The application context is held so the static field keeps no Activity alive.
        sContext = context.getApplicationContext();
    }

    public static void prepare(Context context) {
        initContext(context);
        // Clears the previous payment's result; lastResult is left as it was.
        payResult = "";
    }

    /** The id of a resource by name; before initContext it is read from the package's R class. 0 when missing. */
    public static int getResourceId(String pkg, String type, String name) {
        if (sContext != null) {
            // getIdentifier gives 0 when no such resource exists.
            return sContext.getResources().getIdentifier(name, type, pkg);
        }
        try {
            // For type "layout" this reads the static field of the nested class pkg.R$layout.
            return Class.forName(pkg + ".R$" + type).getField(name).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getPayResult() {
        return payResult;
    }

    /** True while a request to the payment service is running; none is ever made here (no service). */
    public static boolean isBusy() {
        return false;
    }

    /** True for a second click within half a second. */
    public static boolean isRepeatClick() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is not changed by clock settings. Every call records its time, so clicks
        // every 400 ms are all repeats after the first.
        boolean repeat = now - sLastClick < 500;
        sLastClick = now;
        return repeat;
    }

    /** "20150102030405" gives "2015-01-02 03:04:05"; other text is returned unchanged. */
    public static String formatTime(String time) {
        try {
            // SimpleDateFormat is lenient by default: "20151301000000" rolls month 13 over to
            // "2016-01-01 00:00:00". Null input is caught and returned as null.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).parse(time));
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }

    /** An amount in fen as yuan with two decimals: "12345" gives "123.45". */
    public static String formatAmount(String fen) {
        try {
            // "  5" gives "0.05"; null or non-numeric text falls to the catch and is returned
            // unchanged.
            return String.format(Locale.CHINA, "%.2f", Long.parseLong(fen.trim()) / 100.0);
        } catch (RuntimeException e) {
            return fen;
        }
    }

    /** The order XML as passed in an intent, with XML entities of an escaped copy turned back into markup. */
    public static String decodeXml(String xml) {
        if (xml == null) return "";
        String s = xml.trim();
        // Only text that starts escaped is decoded. &amp; is replaced last, so "&amp;lt;" becomes
        // "&lt;", not "<".
        if (s.startsWith("&lt;")) {
            s = s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
        }
        return s;
    }

    private static void setResult(String code, String desc) {
        payResult = "<respCode>" + code + "</respCode>" + (desc == null ? "" : "<respDesc>" + desc + "</respDesc>");
        // lastResult keeps a copy that prepare() does not clear.
        lastResult = payResult;
    }

    /** Records the error as the pay result and closes the screen at once. */
    public static void sendError(Activity activity, String code, String title, String desc) {
        // With no desc the title becomes the description.
        setResult(code, desc != null ? desc : title);
        activity.finish();
    }

    /** Records the error as the pay result, shows it, and closes the screen when it is confirmed. */
    public static void showError(final Activity activity, String code, String title, String desc) {
        setResult(code, desc != null ? desc : title);
        // Not cancelable, so the screen closes only through OK.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(desc != null ? desc : title)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                }).show();
    }

    public static void reportError(Activity activity, String code, String title, String desc) {
        // Same as showError.
        showError(activity, code, title, desc);
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /** The user left the payment: pay result 9904 (cancelled), screen closed. */
    public static void quit(Activity activity) {
        // Leaving counts as a result: 9904 is recorded before the screen closes.
        setResult("9904", "用户取消");
        activity.finish();
    }

    /**
     * Digit entry in a dialog (layout with keyboard_title, keyboard_input, keyboard_ok): the digits,
     * at most maxLength, become the text of target.
     */
    public static void showKeyboardDialog(Activity activity, final View target, int targetId, final int maxLength,
                                          boolean random, Object extra1, Object extra2, String title,
                                          int style, int layout) {
        final Dialog dialog = new Dialog(activity, style);
        dialog.setContentView(layout);
        ((TextView) dialog.findViewById(getResourceId(packageName, "id", "keyboard_title"))).setText(title);
        final EditText input = (EditText) dialog.findViewById(getResourceId(packageName, "id", "keyboard_input"));
        // Input is capped at maxLength characters.
        input.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
        dialog.findViewById(getResourceId(packageName, "id", "keyboard_ok")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TextView) target).setText(input.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Cleared on every dismiss, through OK or back alike.
                UiState.keyboardShown = false;
            }
        });
        dialog.show();
    }
}
