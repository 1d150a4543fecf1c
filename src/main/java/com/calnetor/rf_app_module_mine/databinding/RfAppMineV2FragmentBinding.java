/*
 * Gives typed, final references to the views of the rf_app_mine_v2_fragment layout, so callers
 * look each one up only once. The inflate overloads inflate that layout, optionally add it to a
 * parent, and pass the root to bind. bind finds every child by id in a fixed order and hands them
 * all to the private constructor. Construction is all-or-nothing: the first id that finds no view
 * stops the lookups and throws, so no instance ever holds a null reference. The root itself must
 * be a ConstraintLayout, because bind casts it after the children are found.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_mine.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.branenix.widget.StatusBarHeightView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is fixed at construction and never reassigned.
 */
public final class RfAppMineV2FragmentBinding{

/**
 * Kept private and exposed through getRootLayout and getRoot, which both return this same object.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Each public field below is non-null once an instance exists, since bind throws before
 * construction if any of these ids is absent from the inflated tree.
 */
@NonNull
public final TextView allBuyMore;

@NonNull
public final MediumBoldTextView allGet;

@NonNull
public final MediumBoldTextView allNewsGet;

@NonNull
public final ConstraintLayout assetsBottom;

@NonNull
public final ImageView assetsNote;

@NonNull
public final MediumBoldTextView assetsTitle;

@NonNull
public final ConstraintLayout assetsTop;

@NonNull
public final MediumBoldTextView assetsValue;

@NonNull
public final TextView atView;

@NonNull
public final TextView bingCardNumber;

@NonNull
public final LinearLayout cardMangerParentV2;

@NonNull
public final TextView collectionNumber;

@NonNull
public final TextView couponCount;

@NonNull
public final ImageView couponIv;

@NonNull
public final MediumBoldTextView fundsAll;

@NonNull
public final TextView fundsNewsDate;

@NonNull
public final MediumBoldTextView fundsNewsGet;

@NonNull
public final LinearLayout fundsRankV2;

@NonNull
public final TextView getAllNewsDate;

@NonNull
public final LinearLayout getAllTitleParent;

@NonNull
public final ConstraintLayout getNewsDateParent;

@NonNull
public final LinearLayout getNewsTitleParent;

@NonNull
public final ImageView goneBalanceV2;

@NonNull
public final LinearLayout hot;

@NonNull
public final ImageView image;

@NonNull
public final RoundedImageView isCollectionFlag;

@NonNull
public final ImageView ivHotImg;

/**
 * Declared as plain View, so any view class carrying this id satisfies the lookup; the same holds
 * for msgRedPoint.
 */
@NonNull
public final View line1;

@NonNull
public final LinearLayout loginFunds;

@NonNull
public final ConstraintLayout loginFundsLayout;

@NonNull
public final LinearLayout loginThinkFof;

@NonNull
public final ConstraintLayout loginThinkFofLayout;

@NonNull
public final ImageView msg;

@NonNull
public final View msgRedPoint;

@NonNull
public final ImageView newsGetNote;

@NonNull
public final TextView newsGetText;

@NonNull
public final LinearLayout optionalFundV2;

@NonNull
public final LinearLayout personalV2;

@NonNull
public final RecyclerView recyclerViewFundV2;

@NonNull
public final RelativeLayout rfMsg;

@NonNull
public final LinearLayout selectionStrategyV2;

@NonNull
public final ImageView setting1;

@NonNull
public final ImageView showBalanceV2;

@NonNull
public final ImageView startService1;

@NonNull
public final StatusBarHeightView startsBarHeight;

@NonNull
public final MediumBoldTextView text;

@NonNull
public final TextView thinkNewsDate;

@NonNull
public final MediumBoldTextView thinkNewsGet;

@NonNull
public final MediumBoldTextView thinkProfitValue;

@NonNull
public final ConstraintLayout topView;

@NonNull
public final TextView tvCouponNew;

@NonNull
public final MediumBoldTextView tvHotName;

@NonNull
public final LinearLayout unLoginFunds;

@NonNull
public final LinearLayout unLoginThinkFof;

@NonNull
public final ConstraintLayout userCollection;

@NonNull
public final TextView userDaysV2;

@NonNull
public final LinearLayout userInfoParentV2;

@NonNull
public final TextView userName;

@NonNull
public final ConstraintLayout userNameInfoParentV2;

@NonNull
public final RoundedImageView userPicture;

@NonNull
public final TextView userType;

@NonNull
public final NestedScrollView xScrollView;

/**
 * Arguments are positional and several share a type, such as the many TextView and
 * ConstraintLayout parameters. Swapping two of them in the call from bind still compiles but wires
 * the wrong view into a field, so the parameter order must track that call exactly.
 */
private RfAppMineV2FragmentBinding(@NonNull ConstraintLayout rootView,@NonNull TextView allBuyMore,@NonNull MediumBoldTextView allGet,@NonNull MediumBoldTextView allNewsGet,@NonNull ConstraintLayout assetsBottom,@NonNull ImageView assetsNote,@NonNull MediumBoldTextView assetsTitle,@NonNull ConstraintLayout assetsTop,@NonNull MediumBoldTextView assetsValue,@NonNull TextView atView,@NonNull TextView bingCardNumber,@NonNull LinearLayout cardMangerParentV2,@NonNull TextView collectionNumber,@NonNull TextView couponCount,@NonNull ImageView couponIv,@NonNull MediumBoldTextView fundsAll,@NonNull TextView fundsNewsDate,@NonNull MediumBoldTextView fundsNewsGet,@NonNull LinearLayout fundsRankV2,@NonNull TextView getAllNewsDate,@NonNull LinearLayout getAllTitleParent,@NonNull ConstraintLayout getNewsDateParent,@NonNull LinearLayout getNewsTitleParent,@NonNull ImageView goneBalanceV2,@NonNull LinearLayout hot,@NonNull ImageView image,@NonNull RoundedImageView isCollectionFlag,@NonNull ImageView ivHotImg,@NonNull View line1,@NonNull LinearLayout loginFunds,@NonNull ConstraintLayout loginFundsLayout,@NonNull LinearLayout loginThinkFof,@NonNull ConstraintLayout loginThinkFofLayout,@NonNull ImageView msg,@NonNull View msgRedPoint,@NonNull ImageView newsGetNote,@NonNull TextView newsGetText,@NonNull LinearLayout optionalFundV2,@NonNull LinearLayout personalV2,@NonNull RecyclerView recyclerViewFundV2,@NonNull RelativeLayout rfMsg,@NonNull LinearLayout selectionStrategyV2,@NonNull ImageView setting1,@NonNull ImageView showBalanceV2,@NonNull ImageView startService1,@NonNull StatusBarHeightView startsBarHeight,@NonNull MediumBoldTextView text,@NonNull TextView thinkNewsDate,@NonNull MediumBoldTextView thinkNewsGet,@NonNull MediumBoldTextView thinkProfitValue,@NonNull ConstraintLayout topView,@NonNull TextView tvCouponNew,@NonNull MediumBoldTextView tvHotName,@NonNull LinearLayout unLoginFunds,@NonNull LinearLayout unLoginThinkFof,@NonNull ConstraintLayout userCollection,@NonNull TextView userDaysV2,@NonNull LinearLayout userInfoParentV2,@NonNull TextView userName,@NonNull ConstraintLayout userNameInfoParentV2,@NonNull RoundedImageView userPicture,@NonNull TextView userType,@NonNull NestedScrollView xScrollView){
// Fields are assigned in parameter order; each is final, so this is the only place any of them is
// set.
this.rootView=rootView;
this.allBuyMore=allBuyMore;
this.allGet=allGet;
this.allNewsGet=allNewsGet;
this.assetsBottom=assetsBottom;
this.assetsNote=assetsNote;
this.assetsTitle=assetsTitle;
this.assetsTop=assetsTop;
this.assetsValue=assetsValue;
this.atView=atView;
this.bingCardNumber=bingCardNumber;
this.cardMangerParentV2=cardMangerParentV2;
this.collectionNumber=collectionNumber;
this.couponCount=couponCount;
this.couponIv=couponIv;
this.fundsAll=fundsAll;
this.fundsNewsDate=fundsNewsDate;
this.fundsNewsGet=fundsNewsGet;
this.fundsRankV2=fundsRankV2;
this.getAllNewsDate=getAllNewsDate;
this.getAllTitleParent=getAllTitleParent;
this.getNewsDateParent=getNewsDateParent;
this.getNewsTitleParent=getNewsTitleParent;
this.goneBalanceV2=goneBalanceV2;
this.hot=hot;
this.image=image;
this.isCollectionFlag=isCollectionFlag;
this.ivHotImg=ivHotImg;
this.line1=line1;
this.loginFunds=loginFunds;
this.loginFundsLayout=loginFundsLayout;
this.loginThinkFof=loginThinkFof;
this.loginThinkFofLayout=loginThinkFofLayout;
this.msg=msg;
this.msgRedPoint=msgRedPoint;
this.newsGetNote=newsGetNote;
this.newsGetText=newsGetText;
this.optionalFundV2=optionalFundV2;
this.personalV2=personalV2;
this.recyclerViewFundV2=recyclerViewFundV2;
this.rfMsg=rfMsg;
this.selectionStrategyV2=selectionStrategyV2;
this.setting1=setting1;
this.showBalanceV2=showBalanceV2;
this.startService1=startService1;
this.startsBarHeight=startsBarHeight;
this.text=text;
this.thinkNewsDate=thinkNewsDate;
this.thinkNewsGet=thinkNewsGet;
this.thinkProfitValue=thinkProfitValue;
this.topView=topView;
this.tvCouponNew=tvCouponNew;
this.tvHotName=tvHotName;
this.unLoginFunds=unLoginFunds;
this.unLoginThinkFof=unLoginThinkFof;
this.userCollection=userCollection;
this.userDaysV2=userDaysV2;
this.userInfoParentV2=userInfoParentV2;
this.userName=userName;
this.userNameInfoParentV2=userNameInfoParentV2;
this.userPicture=userPicture;
this.userType=userType;
this.xScrollView=xScrollView;
}


/**
 * Returns the root with its concrete ConstraintLayout type, for callers that need layout-specific
 * methods on it.
 */
@NonNull
public ConstraintLayout getRootLayout(){
return rootView;
}

/**
 * Same object as getRootLayout, widened to View for callers that only need the root, for example
 * to add it to a container.
 */
@NonNull
public View getRoot(){
return getRootLayout();
}

/**
 * Inflates with no parent, so the layout_ attributes on the layout's root element have no parent
 * to be resolved against, and the caller must supply layout parameters when it adds the view.
 */
@NonNull
public static RfAppMineV2FragmentBinding inflate(@NonNull LayoutInflater layoutInflater){
// Delegates with attachToParent false, so the null viewGroup is never dereferenced.
return inflate(layoutInflater,null,false);
}

/**
 * The parent, when given, is used to create layout parameters for the inflated root;
 * attachToParent alone decides whether the root is then added to it.
 */
@NonNull
public static RfAppMineV2FragmentBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup viewGroup,boolean attachToParent){
// Passing false to the inflater and adding the view by hand keeps the returned value the layout's
// own root rather than the parent, which is what bind must receive.
@NonNull
View root=layoutInflater.inflate(R.layout.rf_app_mine_v2_fragment,viewGroup,false);
// A true flag needs a non-null viewGroup, since addView is then called on it; with false the
// caller adds the root itself later.
if(attachToParent){
viewGroup.addView(root);
}
// The root is already added to the parent when attachToParent is true, so a missing child makes
// bind throw after that addView has happened.
return bind(root);
}

/**
 * Checks each expected child in turn with findViewById, which searches the root and all its
 * descendants; if two views share an id, the one the search reaches first is bound.
 */
@NonNull
@SuppressWarnings({"unchecked","deprecation"})
public static RfAppMineV2FragmentBinding bind(@NonNull View rootView){
// Declared outside the labeled block so that, after a break, it still holds the id whose lookup
// failed and the error path can name it.
int id;
// Leaving this block by break skips the return and falls through to the throw below; reaching its
// end means every lookup succeeded. Lookups run in the same order as the fields, which is
// alphabetical by field name, so when several ids are missing only the first in that order is
// reported.
missingId:
{
// Example: if allBuyMore, allGet and allNewsGet are found but assets_bottom is not, id equals
// R.id.assets_bottom at the break, and the exception message ends with a resource name of the form
// package:id/assets_bottom.
id=R.id.allBuyMore;
// The assignment casts the found view to the declared type. A view that exists under this id but
// has an incompatible class throws ClassCastException here instead of taking the missing-id path,
// and every lookup below behaves the same way.
TextView allBuyMore=rootView.findViewById(id);
if(allBuyMore==null){
break missingId;
}

id=R.id.allGet;
MediumBoldTextView allGet=rootView.findViewById(id);
if(allGet==null){
break missingId;
}

id=R.id.allNewsGet;
MediumBoldTextView allNewsGet=rootView.findViewById(id);
if(allNewsGet==null){
break missingId;
}

id=R.id.assets_bottom;
ConstraintLayout assetsBottom=rootView.findViewById(id);
if(assetsBottom==null){
break missingId;
}

id=R.id.assetsNote;
ImageView assetsNote=rootView.findViewById(id);
if(assetsNote==null){
break missingId;
}

id=R.id.assets_title;
MediumBoldTextView assetsTitle=rootView.findViewById(id);
if(assetsTitle==null){
break missingId;
}

id=R.id.assets_top;
ConstraintLayout assetsTop=rootView.findViewById(id);
if(assetsTop==null){
break missingId;
}

id=R.id.assetsValue;
MediumBoldTextView assetsValue=rootView.findViewById(id);
if(assetsValue==null){
break missingId;
}

id=R.id.at_view;
TextView atView=rootView.findViewById(id);
if(atView==null){
break missingId;
}

id=R.id.bingCardNumber;
TextView bingCardNumber=rootView.findViewById(id);
if(bingCardNumber==null){
break missingId;
}

id=R.id.cardMangerParentV2;
LinearLayout cardMangerParentV2=rootView.findViewById(id);
if(cardMangerParentV2==null){
break missingId;
}

id=R.id.collectionNumber;
TextView collectionNumber=rootView.findViewById(id);
if(collectionNumber==null){
break missingId;
}

id=R.id.coupon_count;
TextView couponCount=rootView.findViewById(id);
if(couponCount==null){
break missingId;
}

id=R.id.coupon_iv;
ImageView couponIv=rootView.findViewById(id);
if(couponIv==null){
break missingId;
}

id=R.id.fundsAll;
MediumBoldTextView fundsAll=rootView.findViewById(id);
if(fundsAll==null){
break missingId;
}

id=R.id.fundsNewsDate;
TextView fundsNewsDate=rootView.findViewById(id);
if(fundsNewsDate==null){
break missingId;
}

id=R.id.fundsNewsGet;
MediumBoldTextView fundsNewsGet=rootView.findViewById(id);
if(fundsNewsGet==null){
break missingId;
}

id=R.id.fundsRankV2;
LinearLayout fundsRankV2=rootView.findViewById(id);
if(fundsRankV2==null){
break missingId;
}

id=R.id.getAllNewsDate;
TextView getAllNewsDate=rootView.findViewById(id);
if(getAllNewsDate==null){
break missingId;
}

id=R.id.getAllTitleParent;
LinearLayout getAllTitleParent=rootView.findViewById(id);
if(getAllTitleParent==null){
break missingId;
}

id=R.id.getNewsDateParent;
ConstraintLayout getNewsDateParent=rootView.findViewById(id);
if(getNewsDateParent==null){
break missingId;
}

id=R.id.getNewsTitleParent;
LinearLayout getNewsTitleParent=rootView.findViewById(id);
if(getNewsTitleParent==null){
break missingId;
}

id=R.id.goneBalanceV2;
ImageView goneBalanceV2=rootView.findViewById(id);
if(goneBalanceV2==null){
break missingId;
}

id=R.id.hot;
LinearLayout hot=rootView.findViewById(id);
if(hot==null){
break missingId;
}

id=R.id.image;
ImageView image=rootView.findViewById(id);
if(image==null){
break missingId;
}

id=R.id.is_collection_flag;
RoundedImageView isCollectionFlag=rootView.findViewById(id);
if(isCollectionFlag==null){
break missingId;
}

id=R.id.iv_hot_img;
ImageView ivHotImg=rootView.findViewById(id);
if(ivHotImg==null){
break missingId;
}

id=R.id.line1;
// Accepts any View subclass, so only absence, never class, can fail this lookup.
View line1=rootView.findViewById(id);
if(line1==null){
break missingId;
}

id=R.id.loginFunds;
LinearLayout loginFunds=rootView.findViewById(id);
if(loginFunds==null){
break missingId;
}

id=R.id.loginFundsLayout;
ConstraintLayout loginFundsLayout=rootView.findViewById(id);
if(loginFundsLayout==null){
break missingId;
}

id=R.id.loginThinkFof;
LinearLayout loginThinkFof=rootView.findViewById(id);
if(loginThinkFof==null){
break missingId;
}

id=R.id.loginThinkFofLayout;
ConstraintLayout loginThinkFofLayout=rootView.findViewById(id);
if(loginThinkFofLayout==null){
break missingId;
}

id=R.id.msg;
ImageView msg=rootView.findViewById(id);
if(msg==null){
break missingId;
}

id=R.id.msg_red_point;
View msgRedPoint=rootView.findViewById(id);
if(msgRedPoint==null){
break missingId;
}

id=R.id.newsGetNote;
ImageView newsGetNote=rootView.findViewById(id);
if(newsGetNote==null){
break missingId;
}

id=R.id.newsGetText;
TextView newsGetText=rootView.findViewById(id);
if(newsGetText==null){
break missingId;
}

id=R.id.optionalFundV2;
LinearLayout optionalFundV2=rootView.findViewById(id);
if(optionalFundV2==null){
break missingId;
}

id=R.id.personalV2;
LinearLayout personalV2=rootView.findViewById(id);
if(personalV2==null){
break missingId;
}

id=R.id.recyclerViewFundV2;
RecyclerView recyclerViewFundV2=rootView.findViewById(id);
if(recyclerViewFundV2==null){
break missingId;
}

id=R.id.rf_msg;
RelativeLayout rfMsg=rootView.findViewById(id);
if(rfMsg==null){
break missingId;
}

id=R.id.selectionStrategyV2;
LinearLayout selectionStrategyV2=rootView.findViewById(id);
if(selectionStrategyV2==null){
break missingId;
}

id=R.id.setting1;
ImageView setting1=rootView.findViewById(id);
if(setting1==null){
break missingId;
}

id=R.id.showBalanceV2;
ImageView showBalanceV2=rootView.findViewById(id);
if(showBalanceV2==null){
break missingId;
}

id=R.id.startService1;
ImageView startService1=rootView.findViewById(id);
if(startService1==null){
break missingId;
}

id=R.id.startsBarHeight;
StatusBarHeightView startsBarHeight=rootView.findViewById(id);
if(startsBarHeight==null){
break missingId;
}

id=R.id.text;
MediumBoldTextView text=rootView.findViewById(id);
if(text==null){
break missingId;
}

id=R.id.thinkNewsDate;
TextView thinkNewsDate=rootView.findViewById(id);
if(thinkNewsDate==null){
break missingId;
}

id=R.id.thinkNewsGet;
MediumBoldTextView thinkNewsGet=rootView.findViewById(id);
if(thinkNewsGet==null){
break missingId;
}

id=R.id.thinkProfitValue;
MediumBoldTextView thinkProfitValue=rootView.findViewById(id);
if(thinkProfitValue==null){
break missingId;
}

id=R.id.top_view;
ConstraintLayout topView=rootView.findViewById(id);
if(topView==null){
break missingId;
}

id=R.id.tv_coupon_new;
TextView tvCouponNew=rootView.findViewById(id);
if(tvCouponNew==null){
break missingId;
}

id=R.id.tv_hot_name;
MediumBoldTextView tvHotName=rootView.findViewById(id);
if(tvHotName==null){
break missingId;
}

id=R.id.unLoginFunds;
LinearLayout unLoginFunds=rootView.findViewById(id);
if(unLoginFunds==null){
break missingId;
}

id=R.id.unLoginThinkFof;
LinearLayout unLoginThinkFof=rootView.findViewById(id);
if(unLoginThinkFof==null){
break missingId;
}

id=R.id.userCollection;
ConstraintLayout userCollection=rootView.findViewById(id);
if(userCollection==null){
break missingId;
}

id=R.id.userDaysV2;
TextView userDaysV2=rootView.findViewById(id);
if(userDaysV2==null){
break missingId;
}

id=R.id.userInfoParentV2;
LinearLayout userInfoParentV2=rootView.findViewById(id);
if(userInfoParentV2==null){
break missingId;
}

id=R.id.userName;
TextView userName=rootView.findViewById(id);
if(userName==null){
break missingId;
}

id=R.id.userNameInfoParentV2;
ConstraintLayout userNameInfoParentV2=rootView.findViewById(id);
if(userNameInfoParentV2==null){
break missingId;
}

id=R.id.userPicture;
RoundedImageView userPicture=rootView.findViewById(id);
if(userPicture==null){
break missingId;
}

id=R.id.user_type;
TextView userType=rootView.findViewById(id);
if(userType==null){
break missingId;
}

id=R.id.xScrollView;
NestedScrollView xScrollView=rootView.findViewById(id);
if(xScrollView==null){
break missingId;
}

// The root is cast only after all children are found, so a root that is not a ConstraintLayout
// throws ClassCastException here even when every id is present.
return new RfAppMineV2FragmentBinding((ConstraintLayout)rootView,allBuyMore,allGet,allNewsGet,assetsBottom,assetsNote,assetsTitle,assetsTop,assetsValue,atView,bingCardNumber,cardMangerParentV2,collectionNumber,couponCount,couponIv,fundsAll,fundsNewsDate,fundsNewsGet,fundsRankV2,getAllNewsDate,getAllTitleParent,getNewsDateParent,getNewsTitleParent,goneBalanceV2,hot,image,isCollectionFlag,ivHotImg,line1,loginFunds,loginFundsLayout,loginThinkFof,loginThinkFofLayout,msg,msgRedPoint,newsGetNote,newsGetText,optionalFundV2,personalV2,recyclerViewFundV2,rfMsg,selectionStrategyV2,setting1,showBalanceV2,startService1,startsBarHeight,text,thinkNewsDate,thinkNewsGet,thinkProfitValue,topView,tvCouponNew,tvHotName,unLoginFunds,unLoginThinkFof,userCollection,userDaysV2,userInfoParentV2,userName,userNameInfoParentV2,userPicture,userType,xScrollView);
}
// getResourceName turns the failed numeric id into its readable package:type/entry name for the
// message.
String missingId=rootView.getResources().getResourceName(id);
// Reported as NullPointerException, so callers see the same exception type whichever id is
// missing.
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
