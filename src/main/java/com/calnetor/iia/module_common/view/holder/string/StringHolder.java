/*
 * Binds a HolderStringBean to up to nine TextViews in a list row. The constructor finds each view
 * once, by a tag text taken from string resources. setContent then walks the nine slots in order:
 * it shows and fills a view when its value is non-empty and sets it GONE otherwise, passing each
 * visibility change to VdsAgent as well. A layout may carry any subset of the tags, since a slot
 * without a matching view is skipped.
 */
package com.calnetor.iia.module_common.view.holder.string;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calnetor.common_view.holder.BaseClickHolder;
import com.calnetor.iia.module_common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class StringHolder<T extends HolderStringBean> extends BaseClickHolder<T> {

    /**
     * Each field is null when the layout has no view with the matching tag.
     */
    protected TextView first, second, third, fourth, fifth, six, seven, eight, nine;
    public StringHolder(Context context, View contentView, IClickListener<T> listener) {
        super(context, contentView, listener);

        // The tag text comes from a string resource, so the layout must use the same text for
        // findViewWithTag to match it.
        first = contentView.findViewWithTag(context.getString(R.string.holder_string_first));
        second = contentView.findViewWithTag(context.getString(R.string.holder_string_second));
        third = contentView.findViewWithTag(context.getString(R.string.holder_string_third));
        fourth = contentView.findViewWithTag(context.getString(R.string.holder_string_fourth));
        fifth = contentView.findViewWithTag(context.getString(R.string.holder_string_fifth));
        six = contentView.findViewWithTag(context.getString(R.string.holder_string_sixth));
        seven = contentView.findViewWithTag(context.getString(R.string.holder_string_seventh));
        eight = contentView.findViewWithTag(context.getString(R.string.holder_string_eighth));
        nine = contentView.findViewWithTag(context.getString(R.string.holder_string_nineth));
    }

    @Override
    protected void setContent(Context context, T sectionBean) {
        // A null bean returns before any view is touched, so the views keep whatever text and
        // visibility they had.
        if(sectionBean == null){
            return;
        }
        if(first != null){
            // TextUtils.isEmpty is true for both null and a zero-length value, so either one hides
            // the row.
            if(!TextUtils.isEmpty(sectionBean.getFirstStr())){
                first.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(first, View.VISIBLE);
                first.setText(sectionBean.getFirstStr());
            }else{
                // GONE rather than INVISIBLE takes the view out of layout, so the remaining rows
                // close up; its old text stays in place but is not shown.
                first.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(first, View.GONE);
            }
        }

        // Every slot follows the same rule on its own: a bean with only firstStr and thirdStr set
        // shows those two views and hides every other tagged view.
        if(second != null){
            if(!TextUtils.isEmpty(sectionBean.getSecondStr())){
                second.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(second, View.VISIBLE);
                second.setText(sectionBean.getSecondStr());
            }else{
                second.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(second, View.GONE);
            }
        }

        if(third != null){
            if(!TextUtils.isEmpty(sectionBean.getThirdStr())){
                third.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(third, View.VISIBLE);
                third.setText(sectionBean.getThirdStr());
            }else{
                third.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(third, View.GONE);
            }
        }

        if(fourth != null){
            if(!TextUtils.isEmpty(sectionBean.getFourThStr())){
                fourth.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(fourth, View.VISIBLE);
                fourth.setText(sectionBean.getFourThStr());
            }else{
                fourth.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(fourth, View.GONE);
            }
        }

        if(fifth != null){
            if(!TextUtils.isEmpty(sectionBean.getFifthStr())){
                fifth.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(fifth, View.VISIBLE);
                fifth.setText(sectionBean.getFifthStr());
            }else{
                fifth.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(fifth, View.GONE);
            }
        }

        // six is filled from getSixthStr; field and getter names differ in form but pair by slot
        // number, as do eight and getEightthStr.
        if(six != null){
            if(!TextUtils.isEmpty(sectionBean.getSixthStr())){
                six.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(six, View.VISIBLE);
                six.setText(sectionBean.getSixthStr());
            }else{
                six.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(six, View.GONE);
            }
        }

        if(seven != null){
            if(!TextUtils.isEmpty(sectionBean.getSeventhStr())){
                seven.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(seven, View.VISIBLE);
                seven.setText(sectionBean.getSeventhStr());
            }else{
                seven.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(seven, View.GONE);
            }
        }

        if(eight != null){
            if(!TextUtils.isEmpty(sectionBean.getEightthStr())){
                eight.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(eight, View.VISIBLE);
                eight.setText(sectionBean.getEightthStr());
            }else{
                eight.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(eight, View.GONE);
            }
        }

        // This is the last slot; a value beyond the ninth has no field or view, so a bean never
        // shows more than nine rows.
        if(nine != null){
            if(!TextUtils.isEmpty(sectionBean.getNinethStr())){
                nine.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(nine, View.VISIBLE);
                nine.setText(sectionBean.getNinethStr());
            }else{
                nine.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(nine, View.GONE);
            }
        }
    }

}
