package com.calnetor.irobot.trade.event;

import android.content.Context;

import com.calnetor.irobot.trade.TradingEventListener;
import com.calnetor.irobot.trade.TradingHelper;
import com.calnetor.irobot.trade.TradingResult;
import com.calnetor.irobot.trade.bean.PurchaseParam;
import com.calnetor.irobot.utils.DYLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buy request wrapping a PurchaseParam. execute sends it for real, and simulate answers locally
 * with a made-up result.
 */
public class PurchaseEvent extends TradeEvent {
    private PurchaseParam mParam;

    public PurchaseEvent(PurchaseParam param) {
        this.mParam = param;
    }

    @Override
    public void execute(Context context, TradingHelper helper) {
        helper.purchase(context, mParam);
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
            result.put("applySerial",applySerial);
            result.put("side","BUY");
            result.put("amount",mParam.getAmount());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DYLog.i("test", "simulate purchase result : " + result.toString());
        // Type 1 marks a purchase; RedeemEvent uses 2.
        TradingResult tradingResult = new TradingResult(1);
        tradingResult.setTime(System.currentTimeMillis());
        tradingResult.setResult(result.toString());
        // Called synchronously on the caller's thread.
        listener.onTradingEventFinished(tradingResult);
    }
}
