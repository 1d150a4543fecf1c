/*
 * Gives typed access to the views of the rf_app_self_fund_main_comb_list_fragment layout. Both
 * inflate overloads finish in bind, which also accepts a tree inflated elsewhere. bind resolves
 * each required id under the root and wraps the three hot-item views with
 * RfAppSfItemHotCombBinding.bind. It calls the private constructor only once every lookup has
 * succeeded, so no field of an instance is ever null.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSelfFundMainCombListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RfAppSfItemHotCombBinding llCombHotItem0;

    @NonNull
    public final RfAppSfItemHotCombBinding llCombHotItem1;

    @NonNull
    public final RfAppSfItemHotCombBinding llCombHotItem2;

    @NonNull
    public final LinearLayout llCombNoListHotList;

    @NonNull
    public final LinearLayout llSfHasComb;

    @NonNull
    public final LinearLayout llSfNoComb;

    @NonNull
    public final AppCompatTextView sfAddComb;

    private RfAppSelfFundMainCombListFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RfAppSfItemHotCombBinding llCombHotItem0,
            @NonNull RfAppSfItemHotCombBinding llCombHotItem1,
            @NonNull RfAppSfItemHotCombBinding llCombHotItem2,
            @NonNull LinearLayout llCombNoListHotList, @NonNull LinearLayout llSfHasComb,
            @NonNull LinearLayout llSfNoComb, @NonNull AppCompatTextView sfAddComb) {
        this.rootView = rootView;
        this.llCombHotItem0 = llCombHotItem0;
        this.llCombHotItem1 = llCombHotItem1;
        this.llCombHotItem2 = llCombHotItem2;
        this.llCombNoListHotList = llCombNoListHotList;
        this.llSfHasComb = llSfHasComb;
        this.llSfNoComb = llSfNoComb;
        this.sfAddComb = sfAddComb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent container, so the root's layout attributes are not resolved against
     * any parent and the root is left detached.
     */
    @NonNull
    public static RfAppSelfFundMainCombListFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RfAppSelfFundMainCombListFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params, and the addView below does the attaching.
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.rf_app_self_fund_main_comb_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order through findViewById, which searches rootView and its
     * descendants. If, say, ll_comb_hot_item_1 is absent, item 0 is already bound, id holds
     * R.id.ll_comb_hot_item_1 at the break, and the exception names that resource. rootView must
     * itself be a LinearLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static RfAppSelfFundMainCombListFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ll_comb_hot_item_0;
            View llCombHotItem0 = rootView.findViewById(id);
            if (llCombHotItem0 == null) {
                break missingId;
            }
            // The nested binding is built before the next lookup, so an exception from it surfaces
            // ahead of any id missing further down.
            RfAppSfItemHotCombBinding binding_llCombHotItem0 = RfAppSfItemHotCombBinding.bind(llCombHotItem0);

            id = R.id.ll_comb_hot_item_1;
            View llCombHotItem1 = rootView.findViewById(id);
            if (llCombHotItem1 == null) {
                break missingId;
            }
            RfAppSfItemHotCombBinding binding_llCombHotItem1 = RfAppSfItemHotCombBinding.bind(llCombHotItem1);

            id = R.id.ll_comb_hot_item_2;
            View llCombHotItem2 = rootView.findViewById(id);
            if (llCombHotItem2 == null) {
                break missingId;
            }
            RfAppSfItemHotCombBinding binding_llCombHotItem2 = RfAppSfItemHotCombBinding.bind(llCombHotItem2);

            id = R.id.ll_comb_no_list_hot_list;
            // Assigning to a LinearLayout casts the result, so a view with this id but another
            // type throws ClassCastException instead of breaking out.
            LinearLayout llCombNoListHotList = rootView.findViewById(id);
            if (llCombNoListHotList == null) {
                break missingId;
            }

            id = R.id.ll_sf_has_comb;
            LinearLayout llSfHasComb = rootView.findViewById(id);
            if (llSfHasComb == null) {
                break missingId;
            }

            id = R.id.ll_sf_no_comb;
            LinearLayout llSfNoComb = rootView.findViewById(id);
            if (llSfNoComb == null) {
                break missingId;
            }

            id = R.id.sf_add_comb;
            AppCompatTextView sfAddComb = rootView.findViewById(id);
            if (sfAddComb == null) {
                break missingId;
            }

            return new RfAppSelfFundMainCombListFragmentBinding((LinearLayout) rootView,
                    binding_llCombHotItem0, binding_llCombHotItem1, binding_llCombHotItem2,
                    llCombNoListHotList, llSfHasComb, llSfNoComb, sfAddComb);
        }
        // Only a break reaches this point, so id is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
