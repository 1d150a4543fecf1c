/*
 * Shows a payment order and its card, collects any missing cardholder details plus a PIN or an
 * expiry date and CVN2, and starts a PaymentTask. One of three layouts is chosen from the
 * Utils.isHtf and Utils.isBosh flags, or the plain layout when neither is set. With either flag
 * set, onCreate resets CPGlobaInfo, parses the XML passed in the "xml" extra, checks five required
 * fields and starts a SubmitTask. In plain mode, onCreate fills the order and card views straight
 * from OrderHolder.current. State is shared through the static CPGlobaInfo and Utils fields and
 * OrderHolder.current, and every view id is resolved at runtime by name through
 * Utils.getResourceId.
 */
package com.lanvilio.chinapay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvilio.chinapay.other.PinEncoder;
import com.lanvilio.chinapay.other.PaymentTask;
import com.lanvilio.chinapay.other.OrderInfo;
import com.lanvilio.chinapay.other.SubmitTask;
import com.lanvilio.chinapay.other.OrderHolder;
import com.lanvilio.chinapay.other.Logger;
import com.lanvilio.chinapay.other.UiState;
import com.lanvilio.chinapay.other.XmlParser;
import com.lanvilio.chinapay.util.CPGlobaInfo;
import com.lanvilio.chinapay.util.Utils;

import java.io.StringReader;
import java.util.regex.Pattern;

/**
 * One onClick handles every tappable view, telling them apart by comparing the clicked id with ids
 * looked up by name on each click.
 */
public class InfoMain extends Activity implements View.OnClickListener {
	
	/**
	 * Loaded in onCreate from the cp_idtype string array; idTypeName reads indexes 0 to 5, so the
	 * array needs at least six entries.
	 */
	String[] idTypeNames;
	/**
	 * Order taken from OrderHolder.current; on submit, entered values are written into it so they
	 * reach PaymentTask through its getters.
	 */
	OrderInfo payInfo;
	
	Button backButton;
	ImageButton backImageButton;
	Button helpButton;
	Button submitButton;
	/**
	 * Bound to btn_ok in every mode except isHtf; onClick handles btn_ok as a submit, and in plain
	 * mode its text is set to cp_ok.
	 */
	Button backButtonImage;
	
	LinearLayout moneyLayout;
	ImageView dropdownArrow;
	LinearLayout hiddenInfoLayout;
	ScrollView scrollView;
	
	/**
	 * Bound only in plain mode; showCardInfo hides the zones or labels depending on whether phone
	 * and email are null, empty or filled.
	 */
	RelativeLayout phoneZone, emailZone;
	TextView phoneLabel, emailLabel;
	LinearLayout productZone;
	
	/**
	 * Bound in the plain branch of showCardInfo; the CVN2 is read from the button's text, not
	 * typed into an EditText.
	 */
	EditText expiryEdit;
	Button cvn2Button;
	/**
	 * Bound in onCreate in all three layouts; a tap opens the custom keyboard, and on submit its
	 * text is read as the 6-character PIN.
	 */
	Button passwordButton;
	
	//商家信息
	TextView merchantNameView;
	TextView productNameView;
	TextView moneyView;
	TextView orderNumberView;
	TextView orderTimeView;
	
	//显示的卡片信息
	TextView nameView;
	TextView idTypeView;
	TextView idNumberView;
	TextView cardNumberView;
	TextView phoneView;
	TextView emailView;
	TextView cardTypeView;
	/**
	 * Set in onCreate only when isHtf or isBosh is on, and never cleared here.
	 */
	public static InfoMain instance = null;	
	/**
	 * Created once and shown in onCreate under isHtf; it is non-cancelable, so neither back nor
	 * outside touches close it.
	 */
	public Dialog progressDialog = null;
	//输入的卡片信息
	EditText nameEdit;
	Spinner idTypeSpinner;
	EditText idNumberEdit;
	EditText cardNumberEdit;
	EditText phoneEdit;
	EditText emailEdit;
	/**
	 * Same role as progressDialog, but for the isBosh layout.
	 */
	public Dialog boshProgressDialog = null;
	/**
	 * Maps the codes "01" to "05" to idTypeNames[0] to [4]; any other code falls through to
	 * idTypeNames[5], e.g. "03" gives idTypeNames[2] and "99" gives idTypeNames[5].
	 */
	private String idTypeName(String key) {
		if(key.equals("01"))
			return idTypeNames[0];
		if(key.equals("02"))
			return idTypeNames[1];
		if(key.equals("03"))
			return idTypeNames[2];
		if(key.equals("04"))
			return idTypeNames[3];
		if(key.equals("05"))
			return idTypeNames[4];

		return idTypeNames[5];
	}
	/**
	 * 校验下单传输（xml格式）
	 */
	private void validateOrderXml(String orderData) {
		//xml格式
		XmlParser parser = new XmlParser();
		// A parse failure only prints a stack trace; the checks below still run against whatever
		// CPGlobaInfo holds.
		try {
			parser.setMode(5);
			// The raw extra goes through Utils.decodeXml first, and the parser mode is set before
			// parsing.
			parser.parse(new StringReader(Utils.decodeXml(orderData)));
		}
		catch(Exception e) {
			e.printStackTrace();
		}

		// Utils.prepare runs with this activity as context before any field check.
		Utils.prepare((Context) this);

		// 校验商户号
		if(CPGlobaInfo.merchantId == null || CPGlobaInfo.merchantId.equals("")) {
			// Fields are checked in a fixed order: merchant id, order id, order time, feature
			// code, signature. The first null or empty one sends error 9905 naming that field and
			// returns, so SubmitTask never starts.
			Utils.sendError(this, "9905", "非法调用", "商户号为空");
			return;
		}

		// 校验订单号
		if(CPGlobaInfo.orderId == null || CPGlobaInfo.orderId.equals("")) {
			Utils.sendError(this, "9905", "非法调用", "订单号为空");
			return;
		}

		// 校验交易时间
		if(CPGlobaInfo.orderTime == null || CPGlobaInfo.orderTime.equals("")) {
			Utils.sendError(this, "9905", "非法调用", "订单时间为空");
			return;
		}

		// 校验特征串字段
		if(CPGlobaInfo.featureCode == null || CPGlobaInfo.featureCode.equals("")) {
			Utils.sendError(this, "9905", "非法调用", "特征码为空");
			return;
		}

		// 校验签名字段
		if(CPGlobaInfo.signature == null || CPGlobaInfo.signature.equals("")) {
			Utils.sendError(this, "9905", "非法调用", "签名为空");
			return;
		}

		// Device data is stored before SubmitTask starts; e.g. a release of "10" gives an
		// osVersion of "Android 10".
		CPGlobaInfo.phoneModel = Build.MODEL;
		CPGlobaInfo.osVersion = "Android " + Build.VERSION.RELEASE;
		CPGlobaInfo.deviceId = ((TelephonyManager)getSystemService("phone")).getDeviceId();
		new SubmitTask(this).execute(new Integer[0]);
	}


	/**
	 * 显示键盘
	 */
	private void showKeyboard(String idName, String title, int len) {
		// Sets the shared keyboard flag, then hides the system soft keyboard so that input goes
		// through the custom dialog.
		UiState.keyboardShown = true;
		((InputMethodManager)getSystemService("input_method")).hideSoftInputFromWindow(passwordButton.getWindowToken(), 0);
		// Resolves idName to both the view and its id, and passes len as the input length, e.g.
		// "et_password" with 6, together with the cpay_MyDialog style and the
		// chinapay_keyboard_dialog layout.
		Utils.showKeyboardDialog(this, findViewById(Utils.getResourceId(Utils.packageName, "id", idName)),
				Utils.getResourceId(Utils.packageName, "id", idName),
				len, 
				false, 
				null, 
				null, 
				title, 
				Utils.getResourceId(Utils.packageName, "style", "cpay_MyDialog"), 
				Utils.getResourceId(Utils.packageName, "layout", "chinapay_keyboard_dialog"));
	}

	/**
	 * 校验手机格式
	 */
	public static boolean isValidPhone(String phoneNumber) {
		// Null or empty input returns false without running the regex.
		if(phoneNumber != null && !phoneNumber.equals("")) {
			// Whole string must be 7 to 11 digits: "12345678" passes, while "123456" (too short)
			// and "+123456789" (plus sign) fail.
			return Pattern.compile("^\\d{7,11}$").matcher(phoneNumber).matches();
		} else {
			return false;
		}
	}

	/**
	 * 校验邮箱
	 */
	public static boolean isValidEmail(String email) {
		if(email != null && !email.equals("")) {
			// Uses the pattern text of Android's Patterns.EMAIL_ADDRESS, and matches() requires
			// the whole string to fit.
			return Pattern.compile(Patterns.EMAIL_ADDRESS.toString()).matcher(email).matches();
		} else {
			return false;
		}
	}

	/**
	 * 校验有效期和CVN2
	 */
	private boolean checkExpiry() {
		// expiryEdit is bound only by the plain branch of showCardInfo, so this runs only after
		// that; submit calls it only for card type "01".
		String expiry = expiryEdit.getText().toString().trim();
		if(expiry == null || expiry.equals("")) {
			Toast.makeText(this, "有效期不能为空！", Toast.LENGTH_SHORT).show();
			return false;
		} else {
			if(expiry.length() < 1) {
				Toast.makeText(this, "请输入正确的有效期！", Toast.LENGTH_SHORT).show();
				return false;
			}
		}

		// Only the length is checked: "12" is rejected and "123" accepted.
		String cvn2 = cvn2Button.getText().toString().trim(); 
		if(cvn2 == null || cvn2.equals("")) {
			Toast.makeText(this, "CVN2不能为空！", Toast.LENGTH_SHORT).show();
			return false;
		} else {
			if(cvn2.length() != 3) {
				Toast.makeText(this, "请输入正确的CVN2！", Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		return true;
	}

	/**
	 * 显示订单信息
	 */
	public void showOrderInfo() {
		// The isHtf layout has just three order views, and payInfo is reloaded from
		// OrderHolder.current here.
		if(Utils.isHtf) {
			merchantNameView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "merchant_name"));
			orderNumberView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "order_num"));
			orderTimeView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "order_time"));

			payInfo = OrderHolder.current;
			Logger.log("data===>"+payInfo.getMerchantName()); 
			merchantNameView.setText(payInfo.getMerchantName());
			orderNumberView.setText(CPGlobaInfo.orderId);
			orderTimeView.setText(Utils.formatTime(CPGlobaInfo.orderTime));
		}else {		
			// The plain branch relies on payInfo having been set in onCreate.
			merchantNameView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "shanghu_name"));
			productNameView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "shangpin_name"));
			moneyView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "tv_money"));
			orderNumberView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "dingdan_number"));
			orderTimeView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "dingdan_time"));
			
			//商品名称为空时显示"无"
			if(payInfo.getProductName() != null && !payInfo.getProductName().equals("")){
				productNameView.setText(payInfo.getProductName());
			}else {
				productNameView.setText("无");
			}
			
			merchantNameView.setText(payInfo.getMerchantName());
			// Amount goes through Utils.formatAmount and gets the yuan suffix "元".
			moneyView.setText(Utils.formatAmount(payInfo.getAmount()) + "元");
			orderNumberView.setText(CPGlobaInfo.orderId);
			orderTimeView.setText(Utils.formatTime(CPGlobaInfo.orderTime));
		}
	}

	/**
	 * 显示卡信息
	 */
	public void showCardInfo() {
		// Three branches (isHtf, isBosh, plain), each binding only the views its own layout
		// contains.
		if(Utils.isHtf) {
			nameView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "holder_name"));
			cardTypeView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "card_type"));
			cardNumberView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "card_num"));

			// Holder name and bank text are set only when non-empty; otherwise the layout's own
			// text stays.
			if(payInfo.getHolderName() != null && !payInfo.getHolderName().equals("")) {
				nameView.setText(payInfo.getHolderName());
			}

			if(payInfo.getBankName() != null && !payInfo.getBankName().equals("")) {
				StringBuilder sb = new StringBuilder();
				sb.append(payInfo.getBankName());

				// Card type "0" appends the debit-card label and "1" the credit-card label; any
				// other value appends nothing, e.g. a bank name B with "0" becomes "B(借记卡)".
				if("0".equals(payInfo.getCardType())) {
					sb.append("(借记卡)");
				} else if("1".equals(payInfo.getCardType())) {
					sb.append("(贷记卡)");
				}

				cardTypeView.setText(sb.toString());
			}

			if(payInfo.getCardNumber() != null && !payInfo.getCardNumber().equals("")) {
				String cardNo = payInfo.getCardNumber();

				// Shows only the last four characters after the "tail number" label, which assumes
				// the card number has at least four characters.
				String last4Str = cardNo.substring(cardNo.length()-4);
				cardNumberView.setText("尾号" + last4Str);
			}
		}else if(Utils.isBosh){
			// The isBosh branch reloads payInfo itself before reading the card number.
			payInfo = OrderHolder.current;
			cardNumberView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "card_num"));

			if(payInfo.getCardNumber() != null && !payInfo.getCardNumber().equals("")) {
				String cardNo = payInfo.getCardNumber();
				StringBuilder sb = new StringBuilder();
				// Keeps the first four and last four characters and puts one asterisk for each
				// character between them, e.g. "1234567890123456" becomes "1234********3456".
				sb.append(cardNo.substring(0,4));
				for(int i = 0;i<cardNo.length()-8;i++){
					sb.append("*");
				}
				sb.append(cardNo.substring(cardNo.length()-4));
				cardNumberView.setText(sb.toString());
			}
		}else {		
			// For each item the plain layout has both a read-only view and an edit field; filled
			// data goes to the view, and missing data makes the edit visible, which is what
			// onClick later tests with isShown.
			nameView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "tv_name"));
			nameEdit = (EditText)findViewById(Utils.getResourceId(Utils.packageName, "id", "et_name"));
			idTypeView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "tv_zhengjian"));
			idTypeSpinner = (Spinner)findViewById(Utils.getResourceId(Utils.packageName, "id", "et_idtype"));
			idNumberView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "tv_zhengjian_num"));
			idNumberEdit = (EditText)findViewById(Utils.getResourceId(Utils.packageName, "id", "et_idno"));
			cardNumberView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "tv_card_num"));
			cardNumberEdit = (EditText)findViewById(Utils.getResourceId(Utils.packageName, "id", "et_card_num"));
			phoneView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "tv_phone_num"));
			phoneEdit = (EditText)findViewById(Utils.getResourceId(Utils.packageName, "id", "et_phone_num"));
			emailView = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "tv_email"));
			emailEdit = (EditText)findViewById(Utils.getResourceId(Utils.packageName, "id", "et_email"));

			expiryEdit = (EditText)findViewById(Utils.getResourceId(Utils.packageName, "id", "et_youxiaoqi"));
			cvn2Button = (Button)findViewById(Utils.getResourceId(Utils.packageName, "id", "et_cvn2"));
			// The CVN2 comes only from the custom keyboard opened by a click; the key listener is
			// removed.
			cvn2Button.setOnClickListener(this);
			cvn2Button.setOnKeyListener(null);

			// Visibility 0 is View.VISIBLE and 8 is View.GONE, so card type "01" shows expiry and
			// CVN2 and hides the PIN button.
			if(payInfo.getCardType().equals("01")) {
				cvn2Button.setVisibility(0);
				expiryEdit.setVisibility(0);
				//此卡类型不显示密码输入框
				passwordButton.setVisibility(8);
			}

			if(payInfo.getHolderName() != null && !payInfo.getHolderName().equals("")) {
				nameView.setText(payInfo.getHolderName());
			} else {
				nameView.setVisibility(View.GONE);
				nameEdit.setVisibility(View.VISIBLE);
			}

			if(payInfo.getIdType() != null && !payInfo.getIdType().equals("")) {
				// Turns the two-digit code into its display name through idTypeName.
				idTypeView.setText(idTypeName(payInfo.getIdType()));
			} else {
				idTypeView.setVisibility(View.GONE);
				idTypeSpinner.setVisibility(View.VISIBLE);
				// The spinner lists every name from cp_idtype; onClick turns the chosen position
				// back into a code.
				idTypeSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, idTypeNames));
			}

			if(payInfo.getIdNumber() != null && !payInfo.getIdNumber().equals("")) {
				idNumberView.setText(payInfo.getIdNumber());
			} else {
				idNumberView.setVisibility(View.GONE);
				idNumberEdit.setVisibility(View.VISIBLE);
			}		

			if(payInfo.getCardNumber() != null && !payInfo.getCardNumber().equals("")) {
				cardNumberView.setText(payInfo.getCardNumber());
			} else {
				cardNumberView.setVisibility(View.GONE);
				cardNumberEdit.setVisibility(View.VISIBLE);
			}

			// In payMode "1", phone and email each have three states: non-empty shows the value,
			// null hides the whole zone, and empty hides value and label and shows the edit field.
			if(CPGlobaInfo.payMode.equals("1")) {
				if(payInfo.getPhone() != null && !payInfo.getPhone().equals("")) {
					//有手机信息直接显示
					phoneView.setText(payInfo.getPhone());
				} else if(payInfo.getPhone() == null) {
					//没有手机字段，不显示手机区域
					phoneZone.setVisibility(View.GONE);
				} else if(payInfo.getPhone().equals("")) {
					//手机为空，显示手机输入框
					phoneView.setVisibility(View.GONE);
					phoneLabel.setVisibility(View.GONE);
					phoneEdit.setVisibility(View.VISIBLE);
				}

				//同样处理邮箱
				if(payInfo.getEmail() != null && !payInfo.getEmail().equals("")) {
					emailView.setText(payInfo.getEmail());
				} else if(payInfo.getEmail() == null) {
					emailZone.setVisibility(View.GONE);
				} else if(payInfo.getEmail().equals("")) {
					emailView.setVisibility(View.GONE);
					emailLabel.setVisibility(View.GONE);
					emailEdit.setVisibility(View.VISIBLE);
				}

				//不显示商品信息
				productZone.setVisibility(View.GONE);
				// The arrow is hidden and the extra info forced open, so in this mode the block
				// cannot be collapsed.
				dropdownArrow.setVisibility(View.GONE);
				hiddenInfoLayout.setVisibility(View.VISIBLE);
			} else {
				//不显示手机和邮箱
				phoneZone.setVisibility(View.GONE);
				emailZone.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// The back key goes through Utils.quit instead of the default finish.
		Utils.quit(this);
	}
	
	@Override
	public void onClick(View view) {
		// While Utils.isBusy() is true, every click is ignored.
		if(Utils.isBusy())
			return;
		
		if (view.getId() == Utils.getResourceId(Utils.packageName, "id", "btn_back")) {//返回按钮
			if(CPGlobaInfo.payMode !=""){
				Utils.quit(this);
			}
		} else if (view.getId() == Utils.getResourceId(Utils.packageName, "id", "btn_ok") || 
				view.getId() == Utils.getResourceId(Utils.packageName, "id", "btn_submit")) {//提交按钮
			// The plain layout validates all shown fields; the isHtf and isBosh layouts only take
			// a PIN.
			if (!Utils.isHtf && !Utils.isBosh) {
				try {
					// Each field is read only if its edit is visible, and then stored into
					// payInfo; the first empty one shows a toast and stops the submit.
					if(nameEdit.isShown()) {
						String name = nameEdit.getText().toString().trim();
						if(name == null || name.equals("")) {
							Toast.makeText(this, "姓名不能为空！", Toast.LENGTH_SHORT).show();
							return;
						}
						payInfo.setHolderName(name);
					}

					if(idTypeSpinner.isShown()) {
						// The spinner holds the display names from cp_idtype, so the first five
						// entries are turned back into their two-digit codes "01" to "05".
						String idType = (String)idTypeSpinner.getSelectedItem();
						// Positions 0 to 4 become "01" to "05", e.g. position 2 gives "03"; a
						// higher position keeps the display name, and with no selection
						// getSelectedItem is null, which triggers the toast.
						int idTypePos = idTypeSpinner.getSelectedItemPosition();
						if(idTypePos >= 0 && idTypePos < 5)
							idType = "0" + (idTypePos + 1);
						if(idType == null || idType.equals("")) {
							Toast.makeText(this, "身份类型不能为空！", Toast.LENGTH_SHORT).show();
							return;
						}
						payInfo.setIdType(idType);
					}

					if(idNumberEdit.isShown()) {
						String idNumber = idNumberEdit.getText().toString().trim();
						if(idNumber == null || idNumber.equals("")) {
							Toast.makeText(this, "证件号码不能为空！", Toast.LENGTH_SHORT).show();
							return;
						}
						payInfo.setIdNumber(idNumber);
					}

					if(cardNumberEdit.isShown()) {
						String cardNo = cardNumberEdit.getText().toString().trim();
						if(cardNo == null || cardNo.equals("")) {
							Toast.makeText(this, "卡号不能为空！", Toast.LENGTH_SHORT).show();
							return;
						}
						payInfo.setCardNumber(cardNo);
					}

					// payMode "1" sends phone and email with an empty amount, while "2" sends
					// empty phone and email with payInfo.getAmount(); any other payMode sends
					// nothing.
					if(CPGlobaInfo.payMode.equals("1")) {
						if(phoneEdit.isShown()) {
							String phone = phoneEdit.getText().toString().trim();
							if(phone == null || phone.equals("")) {
								Toast.makeText(this, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
								return;
							}
							// Besides being non-empty, the phone must be 7 to 11 digits per
							// isValidPhone.
							if(!isValidPhone(phone)) {
								Toast.makeText(this, "请输入有效的手机号码！", Toast.LENGTH_SHORT).show();
								return;
							}
							payInfo.setPhone(phone);
						}

						if(emailEdit.isShown()) {
							String email = emailEdit.getText().toString().trim();
							if(email == null || email.equals("")) {
								Toast.makeText(this, "邮箱地址不能为空！", Toast.LENGTH_SHORT).show();
								return;
							}
							if(!isValidEmail(email)) {
								Toast.makeText(this, "请输入有效的邮箱地址！", Toast.LENGTH_SHORT).show();
								return;
							}
							payInfo.setEmail(email);
						}

						// Card type "01" sends expiry and CVN2 with an empty PIN; other cards send
						// an encoded PIN with empty expiry and CVN2.
						if(payInfo.getCardType().equals("01")) {
							if(!checkExpiry())
								return;
							// When payInfo has a null phone or email, the text of its edit field
							// is sent in its place.
							new PaymentTask(this, payInfo.getCardType(), payInfo.getCardNumber(), "",
									expiryEdit.getText().toString().trim(),
									cvn2Button.getText().toString().trim(), payInfo.getHolderName(),
									payInfo.getIdType(), payInfo.getIdNumber(),
									payInfo.getPhone() == null ? phoneEdit.getText().toString().trim() : payInfo.getPhone(),
									payInfo.getEmail() == null ? emailEdit.getText().toString().trim() : payInfo.getEmail(), "")
									.execute(new Integer[0]);
						} else {
							String password = passwordButton.getText().toString().trim();
							if(password != null && !password.equals("")) {
								// The PIN must be exactly 6 characters: "12345" only shows a toast
								// and starts no task.
								if(password.length() != 6) {
									Toast.makeText(this, "请输入长度为6的密码", Toast.LENGTH_SHORT).show();
								} else {
									// The PIN is encoded by PinEncoder with the card number and
									// CPGlobaInfo.pinKey before it is passed on.
									new PaymentTask(this, payInfo.getCardType(), payInfo.getCardNumber(),
											PinEncoder.encode(password, payInfo.getCardNumber(), CPGlobaInfo.pinKey), "", "",
											payInfo.getHolderName(), payInfo.getIdType(), payInfo.getIdNumber(),
											payInfo.getPhone() == null ? phoneEdit.getText().toString().trim() : payInfo.getPhone(),
											payInfo.getEmail() == null ? emailEdit.getText().toString().trim() : payInfo.getEmail(), "")
											.execute(new Integer[0]);
								}
							} else {
								Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
							}
						}
					} else if(CPGlobaInfo.payMode.equals("2")) {
						if(payInfo.getCardType().equals("01")) {
							if(!checkExpiry())
								return;
							new PaymentTask(this, payInfo.getCardType(), payInfo.getCardNumber(), "",
									expiryEdit.getText().toString().trim(),
									cvn2Button.getText().toString().trim(), payInfo.getHolderName(),
									payInfo.getIdType(), payInfo.getIdNumber(), "", "", payInfo.getAmount())
									.execute(new Integer[0]);
						} else {
							String password = passwordButton.getText().toString().trim();
							if(password != null && !password.equals("")) {
								if(password.length() != 6) {
									Toast.makeText(this, "请输入长度为6的密码", Toast.LENGTH_SHORT).show();
								} else {
									new PaymentTask(this, payInfo.getCardType(), payInfo.getCardNumber(),
											PinEncoder.encode(password, payInfo.getCardNumber(), CPGlobaInfo.pinKey), "", "",
											payInfo.getHolderName(), payInfo.getIdType(), payInfo.getIdNumber(), "", "",
											payInfo.getAmount()).execute(new Integer[0]);
								}
							} else {
								Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
							}
						}
					}
				} catch(Exception e) {
					// Any exception during validation or task creation is printed and dropped,
					// with no message shown to the user.
					e.printStackTrace();
				}
			} else {
				try {
					// In the isHtf and isBosh layouts, a payment starts only for payMode "1" with
					// a card type other than "01"; null phone or email become "".
					if(CPGlobaInfo.payMode.equals("1") && !payInfo.getCardType().equals("01")) {
						String password = passwordButton.getText().toString().trim();
						if(password != null && !password.equals("")) {
							if(password.length() != 6) {
								Toast.makeText(this, "请输入长度为6的密码", Toast.LENGTH_SHORT).show();
							} else {
								new PaymentTask(this, payInfo.getCardType(), payInfo.getCardNumber(),
										PinEncoder.encode(password, payInfo.getCardNumber(), CPGlobaInfo.pinKey), "", "",
										payInfo.getHolderName(), payInfo.getIdType(), payInfo.getIdNumber(),
										payInfo.getPhone() == null ? "" : payInfo.getPhone(),
										payInfo.getEmail() == null ? "" : payInfo.getEmail(), "").execute(new Integer[0]);
							}
						} else {
							Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
						}
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		} else if (view.getId() == Utils.getResourceId(Utils.packageName, "id", "img_xiala")) {//展开/收起
			// Toggles the extra info block and swaps the arrow drawable between its down and up
			// images to match.
			if(hiddenInfoLayout.isShown()) {
				hiddenInfoLayout.setVisibility(View.GONE);
				dropdownArrow.setBackgroundResource(Utils.getResourceId(Utils.packageName, "drawable", "cpay_info_bot_down"));
			} else {
				hiddenInfoLayout.setVisibility(View.VISIBLE);
				dropdownArrow.setBackgroundResource(Utils.getResourceId(Utils.packageName, "drawable", "cpay_info_bot_up"));
			}
		} else if (view.getId() == Utils.getResourceId(Utils.packageName, "id", "btn_help")) {//帮助按钮
			Intent intent = new Intent(this, HelpMain.class);
			startActivity(intent);
		} else if (view.getId() == Utils.getResourceId(Utils.packageName, "id", "et_password")) {//密码框
			// Title means "6-digit bank card PIN", with input length 6; in plain mode the scroll
			// view then scrolls by the display height so the lower part stays in view.
			showKeyboard("et_password", "6位银行卡密码", 6);
			if (!Utils.isHtf && !Utils.isBosh) {
				scrollView.scrollTo(0, this.getWindowManager().getDefaultDisplay().getHeight());
			}
		} else if (view.getId() == Utils.getResourceId(Utils.packageName, "id", "et_cvn2")) {//CVN2
			// Same keyboard dialog, titled CVN2, with input length 3.
			showKeyboard("et_cvn2", "CVN2", 3);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the isHtf and isBosh modes set the package name here; plain mode needs
		// Utils.packageName already set, or the check below stops.
		if(Utils.isHtf || Utils.isBosh) {
			Utils.setPackageName(this.getPackageName());
			InfoMain.instance = this;
		}
		//获取InstanceState
		if(savedInstanceState != null && 
				"".equals(CPGlobaInfo.payMode)) {
			// A restored activity with an empty payMode is treated as lost state; the message says
			// system memory was reclaimed. isHtf sends error 9902, the others show it.
			if(Utils.isHtf) {
				Utils.sendError(this, "9902", "非法操作,请退出后重新支付", "系统内存被回收");
			} else {
				Utils.showError(this, "9902", "非法操作,请退出后重新支付", "系统内存被回收");
			}
			return ;
		} else if("".equals(Utils.packageName)) {
			if(Utils.isHtf) {
				Utils.sendError(this, "9902", "非法操作,请退出后重新支付", null);
			} else {
				Utils.showError(this, "9902", "非法操作,请退出后重新支付", null);
			}
			return ;
		}

		// Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
		requestWindowFeature(1);

		if(Utils.isHtf) {
			setContentView(Utils.getResourceId(Utils.packageName, "layout", "htf_security_pwd_confirm"));
			if(progressDialog == null) {
				progressDialog = new Dialog(this, Utils.getResourceId(Utils.packageName, "style", "cpay_MyDialog"));
				progressDialog.setContentView(Utils.getResourceId(Utils.packageName, "layout", "htf_dialog_progress"));
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
			}
			progressDialog.show();
		}else if(Utils.isBosh) {
			setContentView(Utils.getResourceId(Utils.packageName, "layout", "bosh_security_pwd_confirm"));
			if(boshProgressDialog == null) {
				boshProgressDialog = new Dialog(this, Utils.getResourceId(Utils.packageName, "style", "cpay_MyDialog"));
				boshProgressDialog.setContentView(Utils.getResourceId(Utils.packageName, "layout", "bosh_dialog_progress"));
				boshProgressDialog.setCancelable(false);
				boshProgressDialog.setCanceledOnTouchOutside(false);
			}
			boshProgressDialog.show();
		} else {
			setContentView(Utils.getResourceId(Utils.packageName, "layout", "chinapay_info_main"));
		}
		
		// Loaded after the layout is set; the order and card info are shown only later in plain
		// mode.
		payInfo = OrderHolder.current;
		idTypeNames = getResources().getStringArray(Utils.getResourceId(Utils.packageName, "array", "cp_idtype"));

		// isHtf submits through btn_submit and the other layouts through btn_ok; onClick treats
		// both ids as submit.
		if (Utils.isHtf) {
			submitButton = (Button)findViewById(Utils.getResourceId(Utils.packageName, "id", "btn_submit"));
			submitButton.setOnClickListener(this);
		} else {
			backButtonImage = (Button)findViewById(Utils.getResourceId(Utils.packageName, "id", "btn_ok"));
			backButtonImage.setOnClickListener(this);
		}


		// Same btn_back id in every layout, but an ImageButton in the isHtf and isBosh layouts and
		// a Button in plain.
		if(Utils.isHtf || Utils.isBosh) {
			backImageButton = (ImageButton)findViewById(Utils.getResourceId(Utils.packageName, "id", "btn_back"));
			backImageButton.setOnClickListener(this);
		} else {
			backButton = (Button)findViewById(Utils.getResourceId(Utils.packageName, "id", "btn_back"));
			backButton.setOnClickListener(this);
		}


		// These views exist only in the plain layout, so they stay null otherwise; the code that
		// uses them is guarded by the same !isHtf && !isBosh test.
		if (!Utils.isHtf && !Utils.isBosh) {
			helpButton = (Button)findViewById(Utils.getResourceId(Utils.packageName, "id", "btn_help"));
			helpButton.setOnClickListener(this);
			moneyLayout = (LinearLayout)findViewById(Utils.getResourceId(Utils.packageName, "id", "shangpin_money"));
			dropdownArrow = (ImageView)findViewById(Utils.getResourceId(Utils.packageName, "id", "img_xiala"));
			dropdownArrow.setOnClickListener(this);
			hiddenInfoLayout = (LinearLayout)findViewById(Utils.getResourceId(Utils.packageName, "id", "hide_info"));
			scrollView = (ScrollView)findViewById(Utils.getResourceId(Utils.packageName, "id", "scroll_view"));
			phoneZone = (RelativeLayout)findViewById(Utils.getResourceId(Utils.packageName, "id", "phone_zone"));
			emailZone = (RelativeLayout)findViewById(Utils.getResourceId(Utils.packageName, "id", "email_zone"));
			phoneLabel = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "txt_phone"));
			emailLabel = (TextView)findViewById(Utils.getResourceId(Utils.packageName, "id", "txt_email"));
			productZone = (LinearLayout)findViewById(Utils.getResourceId(Utils.packageName, "id", "shangpin_zone"));
		}

		passwordButton = (Button)findViewById(Utils.getResourceId(Utils.packageName, "id", "et_password"));
		passwordButton.setOnClickListener(this);
		passwordButton.setOnKeyListener(null);

		// In payMode "1" the plain layout hides the amount row.
		if(CPGlobaInfo.payMode.equals("1") && !Utils.isHtf && !Utils.isBosh) {
			moneyLayout.setVisibility(View.GONE);
		}
		
		// CPGlobaInfo.init() runs before the XML is parsed, so the checks in validateOrderXml see
		// the values set after it.
		if(Utils.isHtf) {
			Utils.lastResult = "";
			CPGlobaInfo.init();
			String xmlStr = getIntent().getStringExtra("xml");
			Logger.log("xml = " + xmlStr);
			validateOrderXml(xmlStr);
		} else if (Utils.isBosh) {
			Utils.lastResult = "";
			CPGlobaInfo.init();
			String xmlStr = getIntent().getStringExtra("xml");
			Logger.log("xml = " + xmlStr);
			validateOrderXml(xmlStr);
		} else {
			// Order info, then card info; showCardInfo relies on passwordButton and the phone,
			// email and product zones being bound above.
			backButtonImage.setText(Utils.getResourceId(Utils.packageName, "string", "cp_ok"));
			showOrderInfo();
			showCardInfo();
		}
	}
}
