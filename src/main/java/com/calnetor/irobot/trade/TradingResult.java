package com.calnetor.irobot.trade;

/**
 * Outcome of one trading action (0 authentication, 1 purchase, 2 redeem, 3 bank card binding): the
 * trade it belongs to, when it happened and the result text (JSON) the trading page returned.
 */
public class TradingResult {
    /**
     * id stays 0 until setId is called; tradeId and result stay null until they are set.
     */
    private int id;
    private final int action;
    private String tradeId;
    private long time;
    private String result;

    /**
     * The action code is fixed at creation, from 0 (authentication) to 3 (bank card binding).
     */
    public TradingResult(int action) {
        this.action = action;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getAction() { return action; }
    public String getTradeId() { return tradeId; }
    public void setTradeId(String tradeId) { this.tradeId = tradeId; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
}
