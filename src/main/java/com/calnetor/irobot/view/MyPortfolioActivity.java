/*
 * Shows a set of portfolio models ordered along a risk seek bar, where the selected model drives
 * the expected-return text, the return-probability line chart and an allocation pie chart. The
 * model list comes from UpdatePortfolioModelHepler; when it is not ready yet, the activity is
 * passed as the helper's Observer, and onDataReady reloads the list and redraws. modelIndex, the
 * seek bar's progress and modelItems are shared state: loadModelData keeps the index inside the
 * list, and every action reads the selected model through that index. Buttons lead to analysis,
 * position detail, a real-money purchase gated by login, authorization and any existing FUND
 * holding, or a simulated purchase.
 */
package com.calnetor.irobot.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.AssetClass;
import com.calnetor.irobot.bean.Portfolio;
import com.calnetor.irobot.bean.UpdatePortfolioModelHepler;
import com.calnetor.irobot.chart.DYValueFormater;
import com.calnetor.irobot.database.data.PortfolioCategory;
import com.calnetor.irobot.database.data.PortfolioDetailInfo;
import com.calnetor.irobot.database.data.PortfolioModelItem;
import com.calnetor.irobot.manager.ChartManager;
import com.calnetor.irobot.manager.LoginManager;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.trade.TradeConstants;
import com.calnetor.irobot.trade.TradingHelper;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.view.drawer.DrawerActivity;
import com.calnetor.irobot.view.myasset.PortfolioPositionActivity;
import com.calnetor.irobot.widgets.Card;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.PortfolioModelReturnLineChart;
import com.calnetor.irobot.widgets.TitleBar;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.Legend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyPortfolioActivity extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, UpdatePortfolioModelHepler.Observer {

    /**
     * Starting capital used when the launching intent carries no "original_money" extra; it is
     * also the fixed amount stored in the detail info.
     */
    public static final double DefaultInvestTotalMoney = 100000;

    private TitleBar mTitleBar;
    private TextView expectedReturnTextView;
    private SeekBar riskSeekBar;
    private TextView minReturnTextView, maxReturnTextView, mainTitleTextView, subTitleTextView;
    private PortfolioModelReturnLineChart portfolioTrendChart;
    private PieChart firstPieChart, beforeChangePieChart, afterChangePieChart;
    private View firstPieContainerView, changePieContainerView;
    private PortfolioDetailInfo info;
    /**
     * Risk level taken from the intent, or -1 when absent; loadModelData uses it only when it is
     * zero or greater, to pick the matching model.
     */
    private long riskLevel;
    private double investTotalMoney = DefaultInvestTotalMoney;
    private static final int DefaultModelIndex = 3;
    /**
     * Position of the selected model in modelItems, and the value the seek bar's progress is set
     * to; it starts at the intent's "model_index" or DefaultModelIndex.
     */
    private int modelIndex;
    /**
     * Newest model list from UpdatePortfolioModelHepler, ordered so the first item gives the
     * lowest-return label and the last the highest; null or empty until data is ready.
     */
    List<PortfolioModelItem> modelItems;
    /**
     * FUND portfolio parsed in startInvest and read by showAleterDialog for the name of the model
     * already held.
     */
    private Portfolio portfolio;
    /** 是否有实盘在计划中 */
    protected boolean hasRealPortfolio;

    /**
     * Authentication helper, set only when seltadexAuth runs.
     */
    private TradingHelper helper;
    /**
     * Wait dialog shown while authentication runs; it is created in initView, so initView must run
     * before seltadexAuth.
     */
    private MyDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read as an int and widened to long; with no extra the -1 default turns off
        // the risk-level match in loadModelData.
        riskLevel = getIntent().getIntExtra("risk_level", -1);
        investTotalMoney = getIntent().getDoubleExtra("original_money", DefaultInvestTotalMoney);
        modelIndex = getIntent().getIntExtra("model_index", DefaultModelIndex);
        // The layout and initView must come before loadModelData, which writes into the views
        // found there.
        setContentView(R.layout.activity_my_portfolio);
        initView();
        loadModelData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reacting only on release, not in onProgressChanged, redraws once per drag; the progress
        // becomes the new index into modelItems.
        modelIndex = riskSeekBar.getProgress();
        updateModelData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.portfolio_analysis:
                showPortfolioAnalysis();
                break;
            case R.id.right_side:
                // Passes the detail info built by setPortfolioAssetView; before any model is
                // loaded the field is still null.
                Intent i = new Intent();
                i.putExtra("info", info);
                i.setClass(this, PortfolioPositionActivity.class);
                startActivity(i);
                break;
            case R.id.start_button:
                //启动投资
                startInvest();
                break;
            case R.id.ok_button:
                confirm();
                break;
            default:
                break;
        }
    }

    /**
     * 开始投资
     */
    private void startInvest() {
        // Order of checks: real-account login, then authorization, then whether a FUND portfolio
        // already holds something; only an absent or empty holding leads straight to the trade
        // plan.
        if (!LoginManager.isRealAccountLogin()) {
            Intent i = new Intent();
            i.setClass(this, LoginActivity.class);
            startActivity(i);
        } else {
            if (!UserManager.isSeltadexAuthorization()) {
                // After successful authentication onFinish calls realstart, so the holding check
                // below is not repeated on that path.
                seltadexAuth();
            } else {
                String json = UserManager.getPortfolio("FUND");
                if (json == null) {
                    realstart();
                } else {
                    portfolio = new Portfolio("FUND");
                    portfolio.parseFromJSONString(json);
                    if (portfolio.getStatus() != null
                            && portfolio.getStatus().equals(TradeConstants.PORTFOLIO_STATUS.EMPTY_HOLDING.toString())) {
                        realstart();
                    } else {
                        showAleterDialog();
                    }
                }

            }
        }
    }

    private void showAleterDialog() {
        // Uses the portfolio field, so it may only be shown after startInvest has parsed it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                AlertDialog.THEME_HOLO_LIGHT);
        builder.setCancelable(true);
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setTitle("提示");
        builder.setMessage("你已经投资了" + portfolio.getModelName() + "组合，不能投资该组合");
        builder.setPositiveButton("去总览", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Selects the FUND portfolio before opening the drawer screen, which the extra
                // asks to open on the account page.
                MyPortfolioManager.switchPortfolio("FUND");

                Intent i = new Intent(MyPortfolioActivity.this, DrawerActivity.class);
                //跳转到我的账户
                i.putExtra("switch_to_my_asset", true);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        builder.show();
    }

    protected void seltadexAuth() {
        helper = TradingHelper.getInstance();
        helper.authentication(this, new TradingHelper.AuthenticationReportListener() {
            @Override
            public void onStart() {
                // The wait dialog covers the authentication; onFinish and onError both dismiss it,
                // and only onFinish continues to the purchase.
                dialog.show();
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
                realstart();
            }

            @Override
            public void onError() {
                dialog.dismiss();
            }
        });
    }

    private void realstart() {
        // Nothing happens until models are loaded, since the selected model is read through
        // modelIndex.
        if (modelItems == null || modelItems.isEmpty())
            return;
        Intent intent = new Intent();
        intent.setClass(this, RealTradePlan.class);
        intent.putExtra("type", TradeConstants.TRADE_TYPE.BUY_FIRST_TIME);
        intent.putExtra("fundType", "FUND");
        // Sends the selected model's basic info as the base for a first-time buy of the real FUND
        // type.
        intent.putExtra("portfolio_base", modelItems.get(modelIndex).getBasicInfo());
        startActivity(intent);
    }

    @Override
    public void onDataReady() {
        // Reads the list without an observer, then loadModelData fetches it again with this
        // activity as observer and redraws every view.
        modelItems = UpdatePortfolioModelHepler.sharedInstance().getNewestModelList(false, null);
        loadModelData();
    }

    /**
     * 组合分析
     */
    private void showPortfolioAnalysis() {
        if (modelItems == null || modelItems.isEmpty())
            return;
        Intent intent = new Intent();
        intent.setClass(this, PortfolioAnalysisActivity.class);
        // Passes the selected model's risk level, not the index, together with the capital chosen
        // on launch.
        intent.putExtra("risk_level", modelItems.get(modelIndex).getBasicInfo().getRiskLevel());
        intent.putExtra("original_money", investTotalMoney);
        startActivity(intent);

    }

    /**
     * 确定投资
     */
    private void confirm() {
        if (modelItems == null || modelItems.isEmpty())
            return;
        // Only one stored simulated portfolio is compared: SIMULATED_OTC when it exists, otherwise
        // SIMULATED_EXCHANGE; the flag is set when its model id equals the selected model's id.
        boolean hasSameModel = false;
        if (UserManager.getPortfolio("SIMULATED_OTC") != null) {
            Portfolio p = new Portfolio("SIMULATED_OTC");
            p.parseFromJSONString(UserManager.getPortfolio("SIMULATED_OTC"));
            // Ids are compared with ==, the same test used for both stored portfolio kinds.
            if (p.getModelId() == modelItems.get(modelIndex).getBasicInfo().getId()) {
                hasSameModel = true;
            } else {
                hasSameModel = false;
            }
        } else if (UserManager.getPortfolio("SIMULATED_EXCHANGE") != null) {
            Portfolio p = new Portfolio("SIMULATED_EXCHANGE");
            p.parseFromJSONString(UserManager.getPortfolio("SIMULATED_EXCHANGE"));
            if (p.getModelId() == modelItems.get(modelIndex).getBasicInfo().getId()) {
                hasSameModel = true;
            } else {
                hasSameModel = false;
            }
        }

        // Buying the model that is already held in simulation is refused with a toast and no
        // screen change.
        if (hasSameModel) {
            Toast.makeText(this, "不能投资相同组合", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.setClass(this, TradeActivity.class);
            intent.putExtra("portfolio_base", modelItems.get(modelIndex).getBasicInfo());
            // No stored simulated portfolio of either kind means a first purchase; otherwise the
            // trade is a reallocation into the selected model.
            if (UserManager.getPortfolio("SIMULATED_OTC") == null
                    && UserManager.getPortfolio("SIMULATED_EXCHANGE") == null) {
                intent.putExtra("type", TradeConstants.TRADE_TYPE.BUY_FIRST_TIME);
            } else {
                intent.putExtra("type", TradeConstants.TRADE_TYPE.REALLOCATE);
            }
            // The simulated trade is always sent as SIMULATED_OTC with the capital from the
            // launching intent.
            intent.putExtra("fundType", "SIMULATED_OTC");
            intent.putExtra("capital", investTotalMoney);
            startActivity(intent);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        dialog = new MyDialog(this, getString(R.string.later_please));

        mTitleBar = (TitleBar) findViewById(R.id.portfolio_analysis_title);
        mTitleBar.setTitle("投资目标");

        expectedReturnTextView = (TextView) findViewById(R.id.expected_return);
        // These texts are placeholders until loadModelData replaces them with values from the
        // model list.
        expectedReturnTextView.setText("8%");
        riskSeekBar = (SeekBar) findViewById(R.id.risk_seek_bar);
        riskSeekBar.setOnSeekBarChangeListener(this);

        minReturnTextView = (TextView) findViewById(R.id.min_return);
        minReturnTextView.setText("%5");
        maxReturnTextView = (TextView) findViewById(R.id.max_return);
        maxReturnTextView.setText("%12");

        mainTitleTextView = (TextView) findViewById(R.id.trend_main_title);
        mainTitleTextView.setText("低风险长周期组合");
        subTitleTextView = (TextView) findViewById(R.id.trend_sub_title);
        subTitleTextView.setText("适合个人退休计划、子女教育等理财规划");
        findViewById(R.id.portfolio_analysis).setOnClickListener(this);
        portfolioTrendChart = (PortfolioModelReturnLineChart) findViewById(R.id.portfolio_trend_chart);

        Card card = (Card) findViewById(R.id.portfolio_analysis_pie);
        card.setTitle(getString(R.string.portfolio));
        firstPieContainerView = (View) findViewById(R.id.first_pie_container);
        firstPieChart = (PieChart) findViewById(R.id.first_portfolio_pie);
        ChartManager.setPieBaseParams(firstPieChart);
        firstPieChart.setDrawYValues(true);
        findViewById(R.id.right_side).setOnClickListener(this);

        changePieContainerView = (View) findViewById(R.id.change_pie_container);
        beforeChangePieChart = (PieChart) findViewById(R.id.before_change_portfolio_pie);
        ChartManager.setPieBaseParams(beforeChangePieChart);
        beforeChangePieChart.setDrawYValues(true);
        // Only the first pie and the before-change pie are configured for touch here; the change
        // container is hidden below and the first pie shown.
        beforeChangePieChart.setTouchEnabled(false);
        afterChangePieChart = (PieChart) findViewById(R.id.after_change_portfolio_pie);
        ChartManager.setPieBaseParams(afterChangePieChart);
        afterChangePieChart.setDrawYValues(true);

        ((View) findViewById(R.id.ok_button)).setOnClickListener(this);

        changePieContainerView.setVisibility(View.GONE);
        firstPieContainerView.setVisibility(View.VISIBLE);

        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.start_button).setOnClickListener(this);
    }

    /**
     * 生成选中组合构成信息
     */
    private void setPortfolioAssetView(PortfolioModelItem modelItem) {
        // Builds a new detail info for each selection, with the fixed default amount and the
        // selected model's asset allocation, for the position screen opened by right_side.
        info = new PortfolioDetailInfo();
        info.setAmount(DefaultInvestTotalMoney);
        info.addCategorys(modelItem.getAssertsAlloc());
    }

    /**
     * 加载组合算法数据，包含回报概率和组合持仓
     */
    private void loadModelData() {
        // Passing this activity as Observer lets the helper call onDataReady later; a null or
        // empty result leaves the placeholder views untouched.
        modelItems = UpdatePortfolioModelHepler.sharedInstance().getNewestModelList(true, this);
        if (modelItems != null && modelItems.size() > 0) {

            // Expected returns are fractions shown as whole percents, e.g. 0.05 * 100 = 5
            // formatted as "5%".
            minReturnTextView.setText(String.format(Locale.getDefault(), "%.0f%%", modelItems.get(0).getBasicInfo().getExpectedReturn() * 100));
            maxReturnTextView.setText(String.format(Locale.getDefault(), "%.0f%%", modelItems.get(modelItems.size() - 1).getBasicInfo().getExpectedReturn() * 100));
            // A maximum of size - 1 makes each progress value a valid index; with five models the
            // bar runs 0 to 4.
            riskSeekBar.setMax(modelItems.size() - 1);

            //第一次初始化和重试
            if (riskLevel >= 0) {
                // The first model whose risk level equals the requested one sets the index; with
                // no match the index from the intent or default stays.
                for (int i = 0; i < modelItems.size(); i++) {
                    PortfolioModelItem modelItem = modelItems.get(i);
                    if (modelItem.getBasicInfo().getRiskLevel() == riskLevel) {
                        modelIndex = i;
                        break;
                    }
                }
            }

            // A default index beyond a short model list is moved to the last model, so the
            // progress and modelIndex always agree.
            if (riskSeekBar.getMax() < modelIndex)
                modelIndex = riskSeekBar.getMax();
            riskSeekBar.setProgress(modelIndex);

            updateModelData();
        }
    }

    /**
     * 更新组合算法数据，包含回报概率和组合持仓
     */
    private void updateModelData() {

        //先设置控件的maxValue
        portfolioTrendChart.setMaxReturn(modelItems.get(modelItems.size() - 1).getReturnProbabilityItems().get(0).getExpectedReturn(), false);
        // Reads the progress, which loadModelData and onStopTrackingTouch keep equal to
        // modelIndex.
        PortfolioModelItem modelItem = modelItems.get(riskSeekBar.getProgress());

        portfolioTrendChart.setReturnProbabilityItems(modelItem.getReturnProbabilityItems(), modelItem.getMaxReturnProbability());
        // Shown with two decimals, e.g. 0.0812 becomes "8.12%".
        expectedReturnTextView.setText(String.format(Locale.getDefault(), "%.2f%%", modelItem.getBasicInfo().getExpectedReturn() * 100));
        mainTitleTextView.setText(modelItem.getBasicInfo().getName());
        subTitleTextView.setText(modelItem.getBasicInfo().getUsageScenario());
        setPieData(firstPieChart, modelItem);

        // Rebuilds the detail info so the position screen shows the same model as the pie.
        setPortfolioAssetView(modelItem);

        setPieLegend(firstPieChart);
    }

    public void setPieLegend(PieChart pie) {
        // Places a legend of 8-point circles and 12-point text in the pie's center and turns it
        // on.
        pie.getLegend().setPosition(Legend.LegendPosition.PIECHART_CENTER);
        pie.getLegend().setForm(Legend.LegendForm.CIRCLE);
        pie.getLegend().setFormSize(8f);
        pie.getLegend().setTextSize(12f);
        pie.setDrawLegend(true);
    }


    /**
     * Fills a pie with one slice per asset class of the model, colored and labeled by category,
     * with whole-number percentages summing to 100.
     */
    public void setPieData(PieChart mChart, PortfolioModelItem modelItem) {
        mChart.setValueFormatter(new DYValueFormater());
        ArrayList<Entry> yVals1 = new ArrayList<>();

        ArrayList<String> xVals = new ArrayList<>();

        ArrayList<Integer> colors = new ArrayList<>();

        int total = 0;
        for (int i = 0; i < modelItem.getAssertsAlloc().size(); i++) {

            int value;
            PortfolioCategory category = modelItem.getAssertsAlloc().get(i);
            // MONEY and BOND get their own color and label; every other category is drawn as
            // stock.
            if (category.getCategory().equals("MONEY")) {
                colors.add(getResources().getColor(R.color.fund_type));
                xVals.add("货基类");
            } else if (category.getCategory().equals("BOND")) {
                colors.add(getResources().getColor(R.color.bond_type));
                xVals.add("债券类");
            } else {
                colors.add(getResources().getColor(R.color.stock_type));
                xVals.add("股票类");
            }
            // Each slice but the last is rounded half up and added to total; the last slice takes
            // what is left, e.g. ratios 0.125, 0.125, 0.75 give 13, 13 and 100 - 26 = 74.
            if (i == modelItem.getAssertsAlloc().size() - 1) {
                //最后一个值,取整，使总和为100
                value = 100 - total;
            } else {
                //四舍五入
                value = (int) (category.getExpectedRatio() * 100 + 0.5);
                total += value;
            }

            yVals1.add(new Entry(value, i));
        }

        // Colors are added in the same order as entries, so each slice keeps the color of its
        // category.
        PieDataSet set1 = new PieDataSet(yVals1, null);
        set1.setSliceSpace(3f);
        set1.setColors(colors);

        PieData data = new PieData(xVals, set1);
        mChart.setData(data);
        mChart.setValueTextSize(11f);

        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();
    }

    /**
     * Like setPieData but for AssetClass lists: entries with a ratio that is not greater than
     * zero, including NaN, are skipped before any color, label or value is added.
     */
    public void setPortfolioSummaryPieData(PieChart mChart, List<AssetClass> assetClassList) {
        mChart.setValueFormatter(new DYValueFormater());
        ArrayList<Entry> yVals1 = new ArrayList<>();

        ArrayList<String> xVals = new ArrayList<>();

        ArrayList<Integer> colors = new ArrayList<>();

        int total = 0;
        for (int i = 0; i < assetClassList.size(); i++) {
            int value;
            AssetClass assetClass = assetClassList.get(i);
            if (!(assetClass.getRatio() > 0))
                continue;
            if (assetClass.getType().equals("MONEY")) {
                colors.add(getResources().getColor(R.color.fund_type));
                xVals.add("货基类");
            } else if (assetClass.getType().equals("BOND")) {
                colors.add(getResources().getColor(R.color.bond_type));
                xVals.add("债券类");
            } else {
                colors.add(getResources().getColor(R.color.stock_type));
                xVals.add("股票类");
            }
            // The remainder rule applies only when the last list item is itself drawn; e.g. ratios
            // 0.3, 0.2, 0.5 give 30, 20 and 100 - 50 = 50.
            if (i == assetClassList.size() - 1) {
                //最后一个值,取整，使总和为100
                value = 100 - total;
            } else {
                value = (int) (assetClass.getRatio() * 100 + 0.5);
                total += value;
            }

            // The entry keeps the list index i as its x position, so with skipped items the
            // positions may have gaps.
            yVals1.add(new Entry(value, i));
        }

        PieDataSet set1 = new PieDataSet(yVals1, null);
        set1.setSliceSpace(2f);
        set1.setColors(colors);

        // This later call leaves the slices with no space between them.
        set1.setSliceSpace(0);

        PieData data = new PieData(xVals, set1);
        mChart.setData(data);
        mChart.setValueTextSize(11f);

        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();
    }
}
