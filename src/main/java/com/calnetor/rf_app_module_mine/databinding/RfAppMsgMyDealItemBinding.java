/*
 * Wraps the root LinearLayout of the rf_app_msg_my_deal_item layout. It holds no child references
 * and runs no id lookups, so bind can fail only on the root itself.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnetor.rf_app_module_mine.R;

import java.util.Objects;

public final class RfAppMsgMyDealItemBinding{

@NonNull
private final LinearLayout imp;

private RfAppMsgMyDealItemBinding(@NonNull LinearLayout imp){
this.imp=imp;
}


@NonNull
public LinearLayout getRootLayout(){
return imp;
}

@NonNull
public View getRoot(){
return getRootLayout();
}

@NonNull
public static RfAppMsgMyDealItemBinding inflate(@NonNull LayoutInflater layoutInflater){
return inflate(layoutInflater,null,false);
}

@NonNull
public static RfAppMsgMyDealItemBinding inflate(@NonNull LayoutInflater layoutInflater,@Nullable ViewGroup viewGroup,boolean attachToParent){
@NonNull
View root=layoutInflater.inflate(R.layout.rf_app_msg_my_deal_item,viewGroup,false);
if(attachToParent){
viewGroup.addView(root);
}
return bind(root);
}

@NonNull
public static RfAppMsgMyDealItemBinding bind(@NonNull View rootView){
// A null argument gives a NullPointerException with the message rootView, before the cast.
Objects.requireNonNull(rootView,"rootView");
// Throws ClassCastException if the root is not a LinearLayout.
return new RfAppMsgMyDealItemBinding((LinearLayout)rootView);
}
}
