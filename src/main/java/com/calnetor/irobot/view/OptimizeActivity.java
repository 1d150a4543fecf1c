/*
 * Compares a portfolio's current expected return and risk with an optimized plan fetched from the
 * server, and lets the user go on to a rebalance trade. onCreate builds the views, then
 * requestData shows a loading dialog and asks TradeManager for rebalance data for the
 * "portfolioId" extra. A reply closes the dialog, and setData then sizes the return and risk bars,
 * fills their labels and lists the plan's items; an error closes the dialog and shows a toast. The
 * confirm button opens TradeActivity for a rebalance, and onDestroy closes the dialog and cancels
 * the manager's requests.
 */
package com.calnetor.irobot.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.manager.TradeManager;
import com.calnetor.irobot.trade.TradeConstants;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.utils.Tag;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.utils.Utils;
import com.calnetor.irobot.volley.response.PortfolioRebalanceResponse;
import com.calnetor.irobot.volley.response.TradeResultResponse;
import com.calnetor.irobot.widgets.Card;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.PortfolioView;
import com.calnetor.irobot.widgets.RoundRectView;
import com.calnetor.irobot.widgets.RoundRectViewWithText;
import com.calnetor.irobot.widgets.TitleBar;

import java.io.Serializable;

public class OptimizeActivity extends BaseActivity {
	private PortfolioView detail;
	private RoundRectViewWithText benifit;
	private RoundRectViewWithText risk;
	
	private TradeManager manager;
	
	private MyDialog dialog;
	
	/**
	 * Set from the "portfolioId" extra in requestData, -1 when the extra is absent, and reused by
	 * rebalancePortfolio for the same portfolio.
	 */
	private long portfolioId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.optimize_activity);
		// initView must run before requestData, because requestData shows the dialog that initView
		// creates.
		initView();
		requestData();
	}
	
	private void initView()
	{
		TitleBar title = (TitleBar) findViewById(R.id.title_bar);
		title.setTitle("组合优化");
		title.setBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		((Card) findViewById(R.id.optimize_detail)).setTitle("预期收益及风险");
		((Card) findViewById(R.id.optimize_result)).setTitle("优化方案");
		
		RoundRectView blueInicator = (RoundRectView) findViewById(R.id.bule_indicator);
		blueInicator.setColor(getResources().getColor(R.color.bond_type));
				
		benifit = (RoundRectViewWithText) findViewById(R.id.optimize_benifit);
		benifit.setType("收益");
		benifit.setColor(getResources().getColor(R.color.bond_type),
				getResources().getColor(R.color.stock_type));
		
		risk = (RoundRectViewWithText) findViewById(R.id.optimize_risk);
		risk.setType("风险");
		risk.setColor(getResources().getColor(R.color.bond_type),
				getResources().getColor(R.color.stock_type));
		
		detail = (PortfolioView) findViewById(R.id.potimizie_content);
		detail.setListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each item view carries a Tag, which is forwarded whole as the "tag" extra to the
				// detail screen.
				Tag tag = (Tag) v.getTag();
				
				Intent i = new Intent();
				i.setClass(OptimizeActivity.this, ETFDtailActivity.class);
				i.putExtra("tag", tag);
				startActivity(i);
			}
		});
				
		findViewById(R.id.optimize_ok).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(OptimizeActivity.this, TradeActivity.class);
				// The portfolio type is read from MyPortfolioManager at click time, so it reflects
				// whichever portfolio is current then, and is sent with the REBALANCE trade type.
				i.putExtra("fundType", MyPortfolioManager.getCurrentPortfolio().getType());
				i.putExtra("type",
						TradeConstants.TRADE_TYPE.REBALANCE);
				startActivity(i);
			}
		});
		
		dialog = new MyDialog(this, getString(R.string.loading));
	}
	
	private void requestData()
	{
		dialog.show();
		
		portfolioId = getIntent().getLongExtra("portfolioId", -1);
		
		manager = new TradeManager();
		manager.rebalanceRequest(portfolioId, new Response.Listener<PortfolioRebalanceResponse>() {

			@Override
			public void onResponse(PortfolioRebalanceResponse res) {
				// The dialog is closed on both the reply path and the error path, so it never
				// stays up after the request ends.
				dialog.dismiss();
				OptimizeActivity.this.setData(res);
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				dialog.dismiss();
				Toast.makeText(OptimizeActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	@Override
	public boolean containsFragment() {
		return false;
	}

	@Override
	public String getPageName() {
		return "组合优化";
	}
    private void rebalancePortfolio() {
        dialog.show();
        // Shows the loading dialog, then sends the rebalance order for the same portfolioId; the
        // two listeners below close the dialog.
        manager.excuteRebalanceRequest(portfolioId, sucessLitener, errorListener);
    }

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            dialog.dismiss();
            DYLog.d(error.getMessage());
            Toast.makeText(OptimizeActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };
    private Response.Listener<TradeResultResponse> sucessLitener = new Response.Listener<TradeResultResponse>() {

        @Override
        public void onResponse(TradeResultResponse res) {
            // Guarded by isShowing, while the error path dismisses without checking.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Records that the user now holds a portfolio, then passes the resulting trade items
            // as a Serializable list to the verify screen.
            UserManager.setHasPortfolio();
            Intent i = new Intent(OptimizeActivity.this, TradeVerifyActivity.class);
            i.putExtra("list", (Serializable) res.getItems());
            startActivity(i);
        }

    };
	
	private void setData(PortfolioRebalanceResponse res)
	{
	    // The confirm button is made visible here, once rebalance data has arrived.
	    findViewById(R.id.optimize_ok).setVisibility(View.VISIBLE);
		float re = res.getReturn();
		float optre = res.getOptReturn();
		
		// Return bars share a 150dp track: a return below 1 takes that fraction of the track, and
		// anything 1 or more fills it. With 150dp = 300px, a return of 0.25 gives 75px.
		int bbwith = 0;
		if(re < 1)
		{
			bbwith = (int)(Utils.Dp2Px(this, 150) * re);
		}
		else
		{
			bbwith = Utils.Dp2Px(this, 150);
		}
		
		int optbwith = 0;
		if(optre < 1)
		{
			optbwith = (int)(Utils.Dp2Px(this, 150) * optre);
		}
		else
		{
			optbwith = Utils.Dp2Px(this, 150);
		}
		
		// The blue setter gets the current value and the red setter the optimized one, for both
		// the return bars and the risk bars.
		benifit.setBlueWith(bbwith);
		benifit.setRedWith(optbwith);
		
		// Risk bars use a 158dp track scaled by level/10, so level 10 fills it; at 316px, level 4
		// gives (int)126.4 = 126px.
		float ri = res.getRiskLevel();
		int ribwith = (int)(Utils.Dp2Px(this, 158) * ri / 10);
		risk.setBlueWith(ribwith);
		
		float optri = res.getOptRisklevel();
		int optrwith = (int)(Utils.Dp2Px(this, 158) * optri / 10);
		risk.setRedWith(optrwith);
        // Returns are shown as whole percentages, and risk levels as their raw numbers.
        benifit.setText(NumberUtils.intPercent(res.getReturn()),
                NumberUtils.intPercent(res.getOptReturn()));
        risk.setText(String.valueOf(res.getRiskLevel()),
                String.valueOf(res.getOptRisklevel()));
		detail.setOptizeData(res.getItems());
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the manager's requests drops pending responses instead of delivering them to
		// a destroyed screen.
		if(dialog != null)
			dialog.dismiss();
		
		if(manager != null)
			manager.cancelAllRequests();
	}
}
