/*
 * Binds the rf_app_self_fund_main_fund_list_fragment layout to typed fields. Either inflate
 * overload creates the tree and passes it to bind, and callers holding an existing tree call bind
 * directly. bind finds each id in turn and turns the three ll_fund_hot_item views into
 * RfAppSfItemHotFundBinding objects. It builds the instance only after every step succeeds, so all
 * its public fields are non-null.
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

public final class RfAppSelfFundMainFundListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested bindings for the three hot-item slots, each made by RfAppSfItemHotFundBinding.bind on
     * the view found for ll_fund_hot_item_0, _1 or _2.
     */
    @NonNull
    public final RfAppSfItemHotFundBinding llFundHotItem0;

    @NonNull
    public final RfAppSfItemHotFundBinding llFundHotItem1;

    @NonNull
    public final RfAppSfItemHotFundBinding llFundHotItem2;

    @NonNull
    public final LinearLayout llSelfFundNoListHotList;

    @NonNull
    public final LinearLayout llSfHasFund;

    @NonNull
    public final LinearLayout llSfNoFund;

    @NonNull
    public final AppCompatTextView sfAddFund;

    /**
     * Private, so instances only come from bind after all its checks pass.
     */
    private RfAppSelfFundMainFundListFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RfAppSfItemHotFundBinding llFundHotItem0,
            @NonNull RfAppSfItemHotFundBinding llFundHotItem1,
            @NonNull RfAppSfItemHotFundBinding llFundHotItem2,
            @NonNull LinearLayout llSelfFundNoListHotList, @NonNull LinearLayout llSfHasFund,
            @NonNull LinearLayout llSfNoFund, @NonNull AppCompatTextView sfAddFund) {
        this.rootView = rootView;
        this.llFundHotItem0 = llFundHotItem0;
        this.llFundHotItem1 = llFundHotItem1;
        this.llFundHotItem2 = llFundHotItem2;
        this.llSelfFundNoListHotList = llSelfFundNoListHotList;
        this.llSfHasFund = llSfHasFund;
        this.llSfNoFund = llSfNoFund;
        this.sfAddFund = sfAddFund;
    }

    /**
     * Returns the LinearLayout that bind received, narrowing the View type declared by
     * ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching; the caller must add the
     * returned root to a container itself.
     */
    @NonNull
    public static RfAppSelfFundMainFundListFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RfAppSelfFundMainFundListFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. parent, if given, only shapes layout
        // params, and the attach happens through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.rf_app_self_fund_main_fund_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is looked up in declaration order and the first null aborts, so a tree missing both
     * ll_sf_has_fund and sf_add_fund reports only ll_sf_has_fund. The root must be a LinearLayout
     * for the cast at the end to succeed.
     */
    @NonNull
    public static RfAppSelfFundMainFundListFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ll_fund_hot_item_0;
            View llFundHotItem0 = rootView.findViewById(id);
            if (llFundHotItem0 == null) {
                break missingId;
            }
            RfAppSfItemHotFundBinding binding_llFundHotItem0 = RfAppSfItemHotFundBinding.bind(llFundHotItem0);

            id = R.id.ll_fund_hot_item_1;
            View llFundHotItem1 = rootView.findViewById(id);
            if (llFundHotItem1 == null) {
                break missingId;
            }
            RfAppSfItemHotFundBinding binding_llFundHotItem1 = RfAppSfItemHotFundBinding.bind(llFundHotItem1);

            id = R.id.ll_fund_hot_item_2;
            View llFundHotItem2 = rootView.findViewById(id);
            if (llFundHotItem2 == null) {
                break missingId;
            }
            RfAppSfItemHotFundBinding binding_llFundHotItem2 = RfAppSfItemHotFundBinding.bind(llFundHotItem2);

            id = R.id.ll_self_fund_no_list_hot_list;
            LinearLayout llSelfFundNoListHotList = rootView.findViewById(id);
            if (llSelfFundNoListHotList == null) {
                break missingId;
            }

            id = R.id.ll_sf_has_fund;
            // A view with this id of a type other than LinearLayout fails the implicit cast with
            // ClassCastException rather than taking the break.
            LinearLayout llSfHasFund = rootView.findViewById(id);
            if (llSfHasFund == null) {
                break missingId;
            }

            id = R.id.ll_sf_no_fund;
            LinearLayout llSfNoFund = rootView.findViewById(id);
            if (llSfNoFund == null) {
                break missingId;
            }

            id = R.id.sf_add_fund;
            AppCompatTextView sfAddFund = rootView.findViewById(id);
            if (sfAddFund == null) {
                break missingId;
            }

            return new RfAppSelfFundMainFundListFragmentBinding((LinearLayout) rootView,
                    binding_llFundHotItem0, binding_llFundHotItem1, binding_llFundHotItem2,
                    llSelfFundNoListHotList, llSfHasFund, llSfNoFund, sfAddFund);
        }
        // id still holds the value set just before the failed lookup, which getResourceName turns
        // into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
