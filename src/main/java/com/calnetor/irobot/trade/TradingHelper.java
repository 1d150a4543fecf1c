/*
 * One process-wide helper answers each trading request with a failure. fail() shows a toast on the
 * calling thread, then posts the failed result to every registered TradingEventListener on the
 * main thread. Authentication and the bank card list add their own posted callbacks, so every
 * reply arrives after the call has returned. Registration and notification share one listener
 * list.
 */
package com.calnetor.irobot.trade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calnetor.irobot.trade.bean.BankCard;
import com.calnetor.irobot.trade.bean.PurchaseParam;
import com.calnetor.irobot.trade.bean.RedeemParam;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's way to fund trading through the Seltadex trading plugin: authorization (action 0),
 * purchase (1), redeem (2), bank card binding (3) and the list of bound cards. No trading plugin host
 * or trading server is part of this build, so every action fails at once: the user is told
 * "交易服务不可用", listeners get onTradingEventFailed, report listeners onError, error listeners the text.
 */
public class TradingHelper {
    public static final String NOT_AVAILABLE = "交易服务不可用";

    public interface SuccessListener<T> {
        void onSuccess(T response);
    }

    public interface ErrorListener {
        void onError(String message);
    }

    public interface AuthenticationReportListener {
        void onStart();

        void onFinish();

        void onError();
    }

    private static TradingHelper sInstance;

    /**
     * Copy-on-write, so a listener may unregister itself while fail() is iterating over the list,
     * as a session does when it is told of a failure.
     */
    private final List<TradingEventListener> mListeners = new CopyOnWriteArrayList<TradingEventListener>();
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whatever thread made the
     * call.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized TradingHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TradingHelper();
        }
        return sInstance;
    }

    public void registerListener(TradingEventListener listener) {
        // Duplicates are skipped, so one listener gets each result once.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterListener(TradingEventListener listener) {
        mListeners.remove(listener);
    }

    public void authentication(Context context) {
        authentication(context, null);
    }

    public void authentication(Context context, final AuthenticationReportListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        fail(context, 0);
        // onStart runs at once. onError is posted after fail() has posted its own runnable, so
        // listeners hear onTradingEventFailed before onError, both on the main thread.
        if (listener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError();
                }
            });
        }
    }

    public void purchase(Context context, PurchaseParam param) {
        fail(context, 1);
    }

    public void redeem(Context context, RedeemParam param) {
        fail(context, 2);
    }

    public void bindBankCard(Context context) {
        fail(context, 3);
    }

    public void getBindedBankCards(Context context, SuccessListener<List<BankCard>> listener, final ErrorListener errorListener) {
        // The success listener is never called, and the error text is always NOT_AVAILABLE.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                errorListener.onError(NOT_AVAILABLE);
            }
        });
    }

    private void fail(Context context, int action) {
        Toast.makeText(context, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
        // The action code (0 to 3) tells which request failed. The id and trade id stay unset.
        final TradingResult result = new TradingResult(action);
        result.setTime(System.currentTimeMillis());
        try {
            // The result text becomes {"error":"交易服务不可用"}. If the JSON call throws, the result
            // stays null.
            result.setResult(new JSONObject().put("error", NOT_AVAILABLE).toString());
        } catch (JSONException ignored) {
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (TradingEventListener listener : mListeners) {
                    listener.onTradingEventFailed(result);
                }
            }
        });
    }
}
