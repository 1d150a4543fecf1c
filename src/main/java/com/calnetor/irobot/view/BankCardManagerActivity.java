/*
 * Lists the user's bound bank cards and offers adding one. While the activity lives it subscribes
 * to the TradingHelper singleton, registering in onCreate and unregistering in onDestroy, and
 * reloads the list when a finished trading event has action 0 or 3. loadData works only when
 * UserManager reports Seltadex authorization: it shows a loading dialog, fetches the cards, and
 * hands them to the adapter. The add button routes by account state, sending the user to login, to
 * authentication, or to bindBankCard.
 */
package com.calnetor.irobot.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.trade.TradingEventListener;
import com.calnetor.irobot.trade.TradingHelper;
import com.calnetor.irobot.trade.TradingResult;
import com.calnetor.irobot.trade.bean.BankCard;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankCardManagerActivity extends BaseActivity {
    private ListView mBankCardList;
    /**
     * Created with the activity and holding no list until the first successful load, so the
     * ListView starts with zero rows.
     */
    private BankCardListAdapter bankCardListAdapter = new BankCardListAdapter();
    private MyDialog myDialog;
    private TradingHelper mTradingHelper;
    
    private TradingEventListener tradingEventListener = new TradingEventListener() {
        @Override
        public void onTradingEventFinished(TradingResult result) {
            // Events with any other action, and every failed event, leave the list as it is.
            if (result.getAction() == 0 || result.getAction() == 3) {
            	//交易事件完成后，刷新银行卡列表
                loadData();
            }
        }

        @Override
        public void onTradingEventFailed(TradingResult result) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard);

        mTradingHelper = TradingHelper.getInstance();

        // Paired with unregisterListener in onDestroy, so the listener is registered only for the
        // activity's lifetime.
        TradingHelper.getInstance().registerListener(tradingEventListener);

        initView();
        
        loadData();
    }

    @Override
    protected void onDestroy() {
        TradingHelper.getInstance().unregisterListener(tradingEventListener);
        super.onDestroy();
    }

    private void initView(){
    	final TitleBar title = (TitleBar) findViewById(R.id.title_bar);
        title.setTitle("银行卡设置");
        title.setBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        
        findViewById(R.id.add_bank_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Login is checked before authorization: a user without a real-account login goes
            	// to LoginActivity, an unauthorized one to authentication, and only a user who is
            	// both reaches addBankCard.
            	if( UserManager.isRealAccountLogin() ){
	            	if( UserManager.isSeltadexAuthorization() ){
	                    addBankCard();
	            	}else{
	            		TradingHelper.getInstance().authentication(BankCardManagerActivity.this);
	            	}
            	}else{
            		final Intent i = new Intent();
            		i.setClass(BankCardManagerActivity.this, LoginActivity.class);
            		BankCardManagerActivity.this.startActivity(i);
            	}
            }
        });
        
        mBankCardList = (ListView)findViewById(R.id.bank_card_list);
        mBankCardList.setAdapter(bankCardListAdapter);
    }
    
    private void loadData(){
    	// Without authorization nothing is requested and the list keeps what it had, which is
    	// empty on first open.
    	if (UserManager.isSeltadexAuthorization()) {
    		// The dialog is created once and reused on every reload.
    		if( myDialog == null ){
    			myDialog = new MyDialog(this, getString(R.string.loading));
    		}
    		myDialog.show();
    		
    		mTradingHelper.getBindedBankCards(this, new TradingHelper.SuccessListener<List<BankCard>>() {
				@Override
				public void onSuccess(List<BankCard> response) {
					// Both the success and the error paths dismiss the dialog, so it never stays
					// up after a reply.
					myDialog.dismiss();
					
					// The new list replaces the old one outright, and notifyDataSetChanged makes
					// the ListView ask for count and rows again.
					bankCardListAdapter.setBankCards(response);
					bankCardListAdapter.notifyDataSetChanged();
				}
			}, new TradingHelper.ErrorListener() {
				@Override
				public void onError(String message) {
					myDialog.dismiss();
					Toast.makeText(BankCardManagerActivity.this, message, Toast.LENGTH_SHORT).show();
				}
			});
    	}
    }

    protected void addBankCard() {
    	mTradingHelper.bindBankCard(this);
    }

    @Override
    public boolean containsFragment() {
        return false;
    }

    @Override
    public String getPageName() {
        return "银行卡管理";
    }
    
    private class BankCardListAdapter extends BaseAdapter{
    	private List<BankCard> bankCards;
    	public void setBankCards(List<BankCard> bankCards){
    		this.bankCards = bankCards;
    	}
		@Override
		public int getCount() {
			// A null list counts as zero rows, so the adapter can be attached before any data
			// arrives.
			return ( bankCards != null )?bankCards.size():0;
		}

		@Override
		public Object getItem(int position) {
			return bankCards.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			// A recycled row already carries its holder as its tag, set in init, so only new rows
			// are inflated.
			if( v == null ){
				v = new BankCardViewHolder().init(BankCardManagerActivity.this, parent);
			}
			BankCardViewHolder holder = (BankCardViewHolder)v.getTag();
			holder.setData(bankCards.get(position));
			return v;
		}
		
		private class BankCardViewHolder{
			/**
			 * Maps a bank serial code to its logo. An unknown serial returns null, and the row then
			 * shows no logo.
			 */
			private final Map<String, Integer> bankSerialLogoMap = new HashMap<String, Integer>(){{
				put("002", R.drawable.bank_logo_002);
				put("003", R.drawable.bank_logo_003);
				put("004", R.drawable.bank_logo_004);
				put("005", R.drawable.bank_logo_005);
				put("006", R.drawable.bank_logo_006);
				put("007", R.drawable.bank_logo_007);
				put("009", R.drawable.bank_logo_009);
				put("010", R.drawable.bank_logo_010);
				put("011", R.drawable.bank_logo_011);
				put("015", R.drawable.bank_logo_015);
				put("017", R.drawable.bank_logo_017);
				put("907", R.drawable.bank_logo_907);
				put("920", R.drawable.bank_logo_920);
				put("934", R.drawable.bank_logo_934);
				put("938", R.drawable.bank_logo_938);
				put("940", R.drawable.bank_logo_940);
			}};
			private ImageView bankIconView;
			private TextView bankNameView;
			private TextView tailNumberView;
			private TextView typeDescribeView;
			private TextView limitDescribeView;
			private Context context;
			/**
			 * Inflates with attachToRoot false, because the ListView attaches the row itself; the
			 * tag links the row to this holder for reuse.
			 */
			public View init(Context context, ViewGroup parent){
				final View view = LayoutInflater.from(context).inflate(R.layout.bank_card_item_view, parent, false);
				this.context = context;
				bankIconView = (ImageView)view.findViewById(R.id.bank_icon);
				bankNameView = (TextView)view.findViewById(R.id.bank_name);
				tailNumberView = (TextView)view.findViewById(R.id.tail_number);
				typeDescribeView = (TextView)view.findViewById(R.id.type_desc);
				limitDescribeView = (TextView)view.findViewById(R.id.limit_describe);
				view.setTag(this);
				return view;
			}
			
			public void setData(BankCard bankCard){
				Integer logo = bankSerialLogoMap.get(bankCard.getBankSerial());
				// A null lookup passes resource id 0, which leaves the ImageView with no image.
				bankIconView.setImageResource(logo != null ? logo : 0);
				bankNameView.setText(bankCard.getBankName());
				String cardNumber = bankCard.getNumber();
				// Shows the last four characters, so "1234567890" becomes "7890"; the number must
				// be at least four characters long, or substring throws.
				tailNumberView.setText(cardNumber.substring(cardNumber.length()-4, cardNumber.length()));
				typeDescribeView.setText(bankCard.getTypeDescribe());
				limitDescribeView.setText(bankCard.getLimitDescribe());
			}
		}
    }
}
