/*
 * Holds one in-progress portfolio parsed from server JSON, together with every trade order grouped
 * under it. parseFromJSON reads the scalar fields and keeps the raw JSON text. It then walks each
 * class group's orders, building TradeOrder objects and copying those in candidate status into a
 * second list. parseList runs the same parse on each element of a response's content array. The
 * two lists share TradeOrder instances, so a change made to an order through one list shows in the
 * other.
 */
package com.calnetor.irobot.bean;

import com.calnetor.irobot.trade.TradeConstants;
import com.calnetor.irobot.utils.DYLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定义一个类，包含组合基本信息、TradeOrder的集合
 *
 */
public class InprogressPortfolio {
    private long portfolioId;
    private String modelName;
    private String status;
    /**
     * 已支付金额
     */
    private double amountPaid;

    /**
     * 步骤
     */
    private int candidateSteps;
    /**
     * Filled from the completeSteps key, while candidateSteps comes from its own key of that name.
     */
    private int steps;

    /**
     * 类型，用来标记是股票型、债券型、还是货币型基金
     */
    private String type;
    private String tradeCode;
    /**
     * 全部订单，以及其中处于候选状态的订单
     */
    private List<TradeOrder> tradeOrderList = new ArrayList<TradeOrder>();
    /**
     * Subset of tradeOrderList: the same TradeOrder objects whose status is the candidate value.
     */
    private List<TradeOrder> inprogressList = new ArrayList<TradeOrder>();

    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public int getCandidateSteps() {
        return candidateSteps;
    }

    public void setCandidateSteps(int candidateSteps) {
        this.candidateSteps = candidateSteps;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public List<TradeOrder> getTradeOrderList() {
        return tradeOrderList;
    }

    public void setTradeOrderList(List<TradeOrder> tradeOrderList) {
        this.tradeOrderList = tradeOrderList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 组合创建时间
     */
    private String createTime;

    public List<TradeOrder> getInprogressList() {
        return inprogressList;
    }

    /**
     * Raw text of the last object given to parseFromJSON, captured before any field is read.
     */
    private String jsonString;

    public String getJsonString() {
        return jsonString;
    }

    public void setInprogressList(List<TradeOrder> inprogressList) {
        this.inprogressList = inprogressList;
    }

    /**
     * Orders are appended to whatever the two lists already hold; missing string keys read as
     * empty strings, missing integers as 0 and missing doubles as NaN.
     */
    public void parseFromJSON(JSONObject portfolio) {
        jsonString = portfolio.toString();
        portfolioId = portfolio.optLong("portfolioId");
        modelName = portfolio.optString("modelName");
        status = portfolio.optString("status");
        amountPaid = portfolio.optDouble("amountPaid");
        candidateSteps = portfolio.optInt("candidateSteps");
        steps = portfolio.optInt("completeSteps");
        type = portfolio.optString("type");
        tradeCode = portfolio.optString("tradeCode");
        createTime = portfolio.optString("createTime");

        // optJSONArray returns null when the key is absent, so a portfolio without
        // orderListByClass adds no orders in the loop below.
        JSONArray orderListByClass = portfolio.optJSONArray("orderListByClass");

        // Each group is expected to hold an orders array, and orders from every group land in one
        // flat list, so the grouping by class is not kept.
        for (int i = 0; orderListByClass != null && i < orderListByClass.length(); i++) {
            JSONArray array = orderListByClass.optJSONObject(i).optJSONArray("orders");

            for (int j = 0; j < array.length(); j++) {
                JSONObject jsonObject = array.optJSONObject(j);
                TradeOrder tradeOrder = new TradeOrder();
                tradeOrder.parseFromJSON(jsonObject);

                tradeOrderList.add(tradeOrder);
                // The match is exact string equality with the enum constant's toString, so any
                // other status, including a differently cased one, keeps the order out of
                // inprogressList.
                if (TradeConstants.TRADE_ORDER_STATUS.CANDIDATE.toString().equals(tradeOrder.getStatus())) {
                    inprogressList.add(tradeOrder);
                }
            }
        }
    }


    /**
     * Malformed text is logged and leaves every field as it was.
     */
    public void parseFromJSON(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            parseFromJSON(jsonObject);
        } catch (JSONException e) {
            DYLog.printStackTrace(e);
        }
    }

    /**
     * 转化用户的申购列表
     */
    public static List<InprogressPortfolio> parseList(String inprogressJson) {
        // This list is returned even on failure, so a malformed response or a missing content
        // array yields an empty list.
        List<InprogressPortfolio> inprogressPortfolios = new ArrayList<InprogressPortfolio>();
        try {
            JSONObject inprogressResponseObject = new JSONObject(inprogressJson);
            JSONArray inprogressArray = inprogressResponseObject.optJSONArray("content");
            for (int i = 0; inprogressArray != null && i < inprogressArray.length(); i++) {
                JSONObject inprogressObject = inprogressArray.optJSONObject(i);
                InprogressPortfolio inprogressPortfolio = new InprogressPortfolio();
                // Each element gets a fresh instance, so orders never mix between portfolios.
                inprogressPortfolio.parseFromJSON(inprogressObject);

                inprogressPortfolios.add(inprogressPortfolio);
            }
        } catch (JSONException e) {
            DYLog.printStackTrace(e);
        }
        return inprogressPortfolios;
    }


}
