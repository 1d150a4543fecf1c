/*
 * A vertical list that rebuilds itself from data. Each entry method (showData, setData,
 * SetReportData, setOptizeData, showEmpty) first removes every child. It then adds an optional
 * header PortfolioRow, one PortfolioRow per item and a 0.5 dp divider between items but not after
 * the last. Clickable rows get the listener stored by setListener at the moment they are built, so
 * setListener must run before the fill method. Those rows carry a Tag of security id and name that
 * the listener can read back from the clicked view.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnetor.irobot.R;
import com.calnetor.irobot.database.data.PortfolioAsset;
import com.calnetor.irobot.database.data.PortfolioCategory;
import com.calnetor.irobot.database.data.PortfolioDetailInfo;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.utils.Tag;
import com.calnetor.irobot.utils.Utils;
import com.calnetor.irobot.volley.items.AssetReportItem;
import com.calnetor.irobot.volley.items.ResultItem;

import java.util.List;

public class PortfolioView extends LinearLayout {
	/**
	 * Copied into each clickable row as it is created. Changing it later does not affect rows that
	 * already exist.
	 */
	private OnClickListener listener;

	public PortfolioView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();

	}

	public PortfolioView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public PortfolioView(Context context) {
		super(context);
		initView();
	}

	public void initView() {
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		setOrientation(LinearLayout.VERTICAL);
	}

	/**
	 * 
	 * @param details
	 *            PortFolio详情数据
	 * @param isTitle
	 *            是否需要“资产类型资产配比”标题栏
	 * @param totalMoney
	 *            资产总额
	 * @param isWeight
	 *            是否需要显示Weight值
	 * @param showAll
	 *            是否需要显示所有信息
	 */
	public void showData(PortfolioDetailInfo details, boolean isTitle,
			double totalMoney, boolean isWeight, boolean showAll) {
		// Clears the previous rows so that repeated calls replace the list rather than append to
		// it.
		if (getChildCount() > 0) {
			removeAllViews();
		}
		// 资产类型资产配比 title;
		if (isTitle) {
			PortfolioRow title = new PortfolioRow(getContext());
			title.createTitle();
			addView(title);
		}

		List<PortfolioCategory> folios = details.getCategories();
		for (int i = 0; i < folios.size(); i++) {

			PortfolioRow row = new PortfolioRow(getContext());
			row.setWhitText();
			// Category text depends on market value M and expected ratio ER. M above zero shows
			// "￥M", with "(ER)" added when ER is also above zero. M at or below zero shows ER only
			// when ER is above zero. When both are at or below zero, the inflated default text is
			// left in place.
			if (folios.get(i).getMarketValue() > 0) {
				if (folios.get(i).getExpectedRatio() > 0) {// M＞0，ER＞0
					row.setPercent("￥"
							+ NumberUtils.formatNumber(folios.get(i)
									.getMarketValue()) + "("
							+ NumberUtils.intPercent(folios.get(i)
									.getExpectedRatio()) + ")");
				} else {// M＞0，ER＜=0 显示￥M
					row.setPercent("￥"
							+ NumberUtils.formatNumber(folios.get(i)
									.getMarketValue()));
				}
			} else {
				// M＜=0，ER ＞0 显示er
				if (folios.get(i).getExpectedRatio() > 0) {
					row.setPercent(NumberUtils.intPercent(folios.get(i)
							.getExpectedRatio()));
				}
			}
			// The code name and the Chinese label of a class map to the same background and
			// display label. A name matching neither pair gets no background, and its type label
			// keeps the inflated default.
			String assetClass = folios.get(i).getName();
			if ("MONEY".equals(assetClass) || "货币型".equals(assetClass)) {
				row.setBackgroundResource(R.color.fund_type);
				row.setType("货基类");
			} else if ("BOND".equals(assetClass) || "债券型".equals(assetClass)) {
				row.setBackgroundResource(R.color.bond_type);
				row.setType("债券类");
			} else if ("EQUITY".equals(assetClass) || "股票型".equals(assetClass)) {
				row.setType("股票类");
				row.setBackgroundResource(R.color.stock_type);
			}

			addView(row);

			List<PortfolioAsset> assets = folios.get(i).getAssetAllocations();
			for (int j = 0; j < assets.size(); j++) {
				PortfolioRow item = new PortfolioRow(getContext());
				item.setType(assets.get(j).getName());
				// showAll gives the value label more room (type 100 dp, value 180 dp) because it
				// shows both amount and shares. Otherwise the split is 150 dp and 100 dp.
				if (showAll) {
					item.setTypeParams(100);
					item.setPercentParmas(180);
				} else {
					item.setTypeParams(150);
					item.setPercentParmas(100);
				}
				if (showAll) {// 显示所有信息
					item.setPercent(NumberUtils.formatNumber(assets.get(j)
							.getMarketValue())
							+ "元/"
							+ NumberUtils.formatNumber(assets.get(j).getShare())
							+ "份");

				} else {
					if (isWeight) {// 显示weight
						item.setPercent(NumberUtils.intPercent(assets.get(j)
								.getWeight()));
					} else {// 状态为 CANDIDATE 时显示待申报；否则 m＞0 显示 m，m＜=0 显示 share
						if (assets.get(j).getStatus() != null
								&& assets.get(j).getStatus().equals("CANDIDATE")) {

							item.setPercent("待申报");
						} else {
							item.setPercent(NumberUtils.formatNumber(assets
									.get(j).getMarketValue() > 0 ? assets.get(j)
									.getMarketValue() : assets.get(j)
									.getShare()));
						}
					}
				}

				// A null side leaves the icon as inflated. Any non-null side other than "BUY"
				// shows the sell icon.
				if (assets.get(j).getSide() != null) {

					item.setBuySide(assets.get(j).getSide().equals("BUY"));
				}
				item.setTag(assets.get(j).getId());
				item.setOnClickListener(listener);

				// The click listener reads this Tag (security id and name) back from the clicked
				// row.
				item.setTag(new Tag(assets.get(j).getSecurtyId(), assets
						.get(j).getName()));
				addView(item);

				if (j < assets.size() - 1) {
					View view = new View(getContext());
					LayoutParams layoutParams = new LayoutParams(
							LayoutParams.MATCH_PARENT, Utils.Dp2Px(
									getContext(), 0.5f));
					view.setLayoutParams(layoutParams);
					view.setBackgroundResource(R.color.app_bg);
					addView(view);
				}

			}

		}

	}

	/**
	 * isWeight true and showAll false are the defaults taken by the shorter overloads.
	 */
	public void showData(PortfolioDetailInfo details, boolean isTitle,
			double totalMoney, boolean isWeight) {
		showData(details, isTitle, totalMoney, isWeight, false);
	}

	public void showData(PortfolioDetailInfo details, boolean isTitle,
			double totalMoney) {
		showData(details, isTitle, totalMoney, true);
	}

	/**
	 * Passes -1 as the total. showData never reads the total, so it has no effect on what is
	 * shown.
	 */
	public void ShowData(PortfolioDetailInfo details, boolean isTitle) {
		showData(details, isTitle, -1);
	}

	public void setListener(OnClickListener listener) {
		this.listener = listener;
	}

	/**
	 * 交易查询数据
	 * 
	 * @param data
	 *            交易查询数据
	 */
	public void setData(List<ResultItem> data) {
		if (getChildCount() > 0) {
			removeAllViews();
		}
		PortfolioRow title = new PortfolioRow(getContext());
		title.setType("名称");
		title.setPercent("成交份额");
		title.setPercentTwo("成交金额");
		title.setBackgroundResource(R.color.portfolio_row_bg);
		addView(title);

		for (int i = 0; i < data.size(); i++) {
			PortfolioRow item = new PortfolioRow(getContext());
		
			// getSide() must not be null here, because equals is called on it directly.
			item.setBuySide(data.get(i).getSide().equals("BUY"));
			item.setPercentParmas(80);
			item.setPercentTwoParams(87, 85);
			
			item.setType(data.get(i).getName());
			item.setPercentTwo("￥" + NumberUtils.formatNumber(data.get(i).getAmount()));
			// Keeps the text before the last dot, e.g. a share of "1200.5" is shown as "1200".
			String share = String.valueOf(data.get(i).getShare());
			String shareA = share.substring(0,share.lastIndexOf("."));
			// false keeps the inflated text colour.
			item.setPercent(shareA,
					false);
			item.setTag(new Tag(data.get(i).getSecurityId(), data.get(i).getName()));
			item.setOnClickListener(listener);
			addView(item);
			if (i < data.size() - 1) {
				View view = new View(getContext());
				LayoutParams layoutParams = new LayoutParams(
						LayoutParams.MATCH_PARENT, 
						Utils.Dp2Px(getContext(), 0.5f));
				view.setLayoutParams(layoutParams);
				view.setBackgroundResource(R.color.app_bg);
				addView(view);
			}
		}
	}

	/**
	 * 报表 --风险测试数据
	 * 
	 * @param data
	 *            风险测试数据源
	 */
	public void SetReportData(List<AssetReportItem> data, boolean isOptimize) {
		if (getChildCount() > 0) {
			removeAllViews();
		}
		PortfolioRow title = new PortfolioRow(getContext());
		title.setType("类型");
		title.setPercent("建议");
		title.setPercentTwo("当前");
		// The header uses a right margin of 66 dp and the rows use 62 dp, with the same 70 dp
		// width, so the two are offset by 4 dp.
		title.setPercentTwoParams(70, 66);
		title.setBackgroundResource(R.color.portfolio_row_bg);
		addView(title);

		for (int i = 0; i < data.size(); i++) {
			PortfolioRow item = new PortfolioRow(getContext());
			String assetClass = data.get(i).getAssetClass();
			// Stays 0, a fully transparent colour, when the asset class is none of the three known
			// values. The bar is then drawn in that colour and the type label is left unset.
			int color = 0;
			if ("MONEY".equals(assetClass)) {
				item.setType("货币");
				color = getResources().getColor(R.color.fund_type);
			} else if ("BOND".equals(assetClass)) {
				item.setType("债券");
				color = getResources().getColor(R.color.bond_type);
			} else if ("EQUITY".equals(assetClass)) {
				item.setType("股票");
				color = getResources().getColor(R.color.stock_type);
			}

			// The suggested weight is drawn in the primary colour only when isOptimize is true.
			item.setPercent(NumberUtils.intPercent(data.get(i).getOptWeight()),
					isOptimize);
			item.setPercentTwo(NumberUtils.intPercent(data.get(i)
					.getCurrentWeight()));
			item.setPercentTwoParams(70, 62);
			addView(item);
			if (i < data.size() - 1) {
				View view = new View(getContext());
				LayoutParams layoutParams = new LayoutParams(
						LayoutParams.MATCH_PARENT,
						Utils.Dp2Px(getContext(), 0.5f));
				view.setLayoutParams(layoutParams);
				view.setBackgroundResource(R.color.app_bg);
				addView(view);
			}
			// The bar width is the current weight times 150 dp, e.g. 0.35 gives 52.5 dp. The bar
			// goes into the item's own round_rect layout, so it is unaffected by the divider added
			// after the item.
			item.displayRoundRect(data.get(i).getCurrentWeight(), color);

		}
	}

	/**
	 * 报表 优化后的数据更新
	 * 
	 * @param data
	 */
	public void setOptizeData(List<AssetReportItem> data) {
		if (getChildCount() > 0) {
			removeAllViews();
		}
		PortfolioRow title = new PortfolioRow(getContext());
		title.setType("名称");
		title.setPercent("优化前");
		title.setPercentTwo("优化后");
		title.setBackgroundResource(R.color.portfolio_row_bg);
		addView(title);
		for (int i = 0; i < data.size(); i++) {
			PortfolioRow item = new PortfolioRow(getContext());
			// Gives the name 153 dp before it is cut with an ellipsis.
			item.setTypeParams(153);

			String name = data.get(i).getName();
			item.setType(name);
			// Always shown in the primary colour, unlike SetReportData, where isOptimize decides.
			item.setPercent(NumberUtils.intPercent(data.get(i).getOptWeight()),
					true);
			item.setPercentTwo(NumberUtils.intPercent(data.get(i)
					.getCurrentWeight()));
			item.setOnClickListener(listener);
			item.setTag(new Tag(data.get(i).getSecurityId(), name));
			addView(item);
			if (i < data.size() - 1) {
				View view = new View(getContext());
				LayoutParams layoutParams = new LayoutParams(
						LayoutParams.MATCH_PARENT,
						Utils.Dp2Px(getContext(), 0.5f));
				view.setLayoutParams(layoutParams);
				view.setBackgroundResource(R.color.app_bg);
				addView(view);
			}

		}
	}

	/**
	 * A null msg falls back to the default no-data text. The 15 px vertical padding is raw pixels.
	 */
	public void showEmpty(String msg) {
		if (getChildCount() > 0) {
			removeAllViews();
		}
		TextView emptyView = new TextView(getContext());
		emptyView.setText(msg == null ? "没有组合数据" : msg);
		emptyView.setTextSize(15);
		emptyView.setPadding(0, 15, 0, 15);
		emptyView.setGravity(Gravity.CENTER);
		addView(emptyView);
	}

}
