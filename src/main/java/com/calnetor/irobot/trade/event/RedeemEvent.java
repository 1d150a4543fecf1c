package com.calnetor.irobot.trade.event;

import android.content.Context;

import com.calnetor.irobot.trade.TradingEventListener;
import com.calnetor.irobot.trade.TradingHelper;
import com.calnetor.irobot.trade.TradingResult;
import com.calnetor.irobot.trade.bean.RedeemParam;
import com.calnetor.irobot.utils.DYLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sell request wrapping a RedeemParam. execute sends it for real, and simulate answers locally
 * with a made-up result.
 */
public class RedeemEvent extends TradeEvent {
    private RedeemParam mParam;

    public RedeemEvent(RedeemParam param) {
        this.mParam = param;
    }

    @Override
    public void execute(Context context, TradingHelper helper) {
        helper.redeem(context, mParam);
    }

    @Override
    public void simulate(TradingEventListener listener) {
        JSONObject result = new JSONObject();
        // applySerial is the local time as 17 digits in yyyyMMddHHmmssSSS form. Two simulations in
        // the same millisecond get the same serial.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
        String applySerial = dateFormat.format(new Date());
        try {
            result.put("ticker",mParam.getCode());
            result.put("side","SELL");
            result.put("applySerial",applySerial);
            // The result carries the share count rather than an amount.
            result.put("share",mParam.getShare());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DYLog.i("test", "simulate redeem result : " + result.toString());
        // Type 2 marks a redemption; PurchaseEvent uses 1.
        TradingResult tradingResult = new TradingResult(2);
        tradingResult.setTime(System.currentTimeMillis());
        tradingResult.setResult(result.toString());
        // Called synchronously on the caller's thread.
        listener.onTradingEventFinished(tradingResult);
    }
}
