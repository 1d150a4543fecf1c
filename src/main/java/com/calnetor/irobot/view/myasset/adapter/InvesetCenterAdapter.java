/*
 * Turns a list of portfolio model items into list rows. Each row shows the item's name, its
 * proportion and expected return as percentages, a label tinted by the adapter-wide type and faded
 * by row position, and a check image when the item's risk level equals the current portfolio's.
 * setItems replaces the whole list and refreshes the view. Tapping a row's invest button opens
 * MyPortfolioActivity with that item's risk level. The current risk level is read once in the
 * constructor, so rows compare against that snapshot for the adapter's lifetime.
 */
package com.calnetor.irobot.view.myasset.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnetor.irobot.R;
import com.calnetor.irobot.database.data.PortfolioModelItem;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.view.MyPortfolioActivity;

import java.util.ArrayList;
import java.util.List;

public class InvesetCenterAdapter extends BaseAdapter
{
	private LayoutInflater mInflater;
	List<PortfolioModelItem> items = new ArrayList<PortfolioModelItem>();
	/**
	 * Chooses the label background: 0, 1 and 2 pick the _b, _y and _r drawables; any other value
	 * leaves the layout's own background.
	 */
	private int type;
	private Activity activity;
	private int currentRiskLevel;

	public InvesetCenterAdapter(Activity activity){
		mInflater = LayoutInflater.from(activity);
		this.activity = activity;
		currentRiskLevel = MyPortfolioManager.getCurrentPortfolio().getRiskLevel();
	}
	
	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
	    return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
	    return position;
	}

	/**
	 * Reads the risk level of the item at position; like getItem, it throws
	 * IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
	 */
	public int getRiskLevle(int position){
		return items.get(position).getBasicInfo().getRiskLevel();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A fresh row is inflated on every call and convertView is not reused, so nothing from a
		// previous row's bindings carries over.
		View view = mInflater.inflate(R.layout.invest_center_listitem, null);
		setData(view, position);
		return view;
	}
	
	private void setData(View view,int position){
		TextView lable = (TextView) view.findViewById(R.id.invest_lable);
		TextView yearReturn = (TextView) view.findViewById(R.id.year_return);
		TextView peoplePecent = (TextView) view.findViewById(R.id.invest_percent_select);
		TextView lableText = (TextView) view.findViewById(R.id.invest_lable_text);
		View invest = view.findViewById(R.id.invest_button);
		ImageView imageView = (ImageView) view.findViewById(R.id.portfolio_select);
		if (type == 0)
		{
			lable.setBackgroundResource(R.drawable.invest_center_label_b);
		}
		else if (type == 1)
		{
			lable.setBackgroundResource(R.drawable.invest_center_label_y);
		}
		else if (type == 2)
		{
			lable.setBackgroundResource(R.drawable.invest_center_label_r);
		}
		// Alpha grows linearly with position: row 0 gets 0.25, row 1 gets 0.5 and row 3 gets 1.0,
		// while row 4 would compute 1.25.
		lable.setAlpha((float) ((position + 1) * 0.25));

		lableText.setText(items.get(position).getBasicInfo().getName());
		peoplePecent.setText(NumberUtils.floatPercent(items.get(position).getBasicInfo().getProportion()));
		yearReturn.setText(NumberUtils.floatPercent(items.get(position).getBasicInfo().getExpectedReturn()));
		// The risk level travels in the button's tag, so the click handler reads it back from the
		// clicked view instead of capturing the position.
		invest.setTag(items.get(position).getBasicInfo().getRiskLevel());
		invest.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				int riskLevel = (Integer) v.getTag();
				Intent i = new Intent();
				i.setClass(v.getContext(), MyPortfolioActivity.class);
				i.putExtra("risk_level", riskLevel);
				v.getContext().startActivity(i);
			}
		});
		if (items.get(position).getBasicInfo().getRiskLevel() == currentRiskLevel)
		{
			imageView.setVisibility(View.VISIBLE);
		}else {
			imageView.setVisibility(View.INVISIBLE);
		}
	}

	
	public void setType(int type){
		this.type = type;
	}
	
	public void setItems(List<PortfolioModelItem> list)
	{
		// The elements are copied into the adapter's own list, so later changes to the caller's
		// list do not alter the rows until setItems is called again.
		items.clear();
		items.addAll(list);
		this.notifyDataSetChanged();
	}

	/**
	 * Empties the items and releases the activity reference; unlike setItems, it does not notify
	 * observers of the change.
	 */
	public void clear()
	{
		activity = null;
		items.clear();
	}

	
}
