/*
 * Builds the drawer's settings page: a title button that opens the drawer, a three-entry list, an
 * avatar area and a logout control. Whether a real account is logged in, as LoginManager reports,
 * decides if logout and the account name appear. It also decides where the avatar and password
 * entries lead. Logout wipes cookies, any password app lock, user data and portfolio state, then
 * replaces the activity with the login screen.
 */
package com.calnetor.irobot.view.drawer.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calnetor.irobot.BaseFragment;
import com.calnetor.irobot.R;
import com.calnetor.irobot.lock.AppLockManager;
import com.calnetor.irobot.manager.AccountManager;
import com.calnetor.irobot.manager.LoginManager;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.view.AboutActivity;
import com.calnetor.irobot.view.BankCardManagerActivity;
import com.calnetor.irobot.view.LoginActivity;
import com.calnetor.irobot.view.PasswordManagerActivity;
import com.calnetor.irobot.view.drawer.DrawerActivity;
import com.calnetor.irobot.volley.DYCookieManager;
import com.calnetor.irobot.widgets.TitleBar;

public class SettingFragment extends BaseFragment implements View.OnClickListener {
    /**
     * SETTING_NAME_LIST and SETTING_ICON_LIST are parallel arrays. getCount uses the names'
     * length, so the icons array must be at least as long. The click handler's positions 0, 1 and
     * 2 depend on this order.
     */
    private static final String[] SETTING_NAME_LIST = { "银行卡管理", "密码管理", "关于萝卜" };
    private static final int[] SETTING_ICON_LIST = { R.drawable.setting_bankcard, R.drawable.setting_password, R.drawable.setting_about };

    private TextView mNameText;

    @Override
    public String getPageName() {
        return "设置";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_setting, container, false);
        initView(view);
        return view;
    }

    private void initView(View v) {
        TitleBar title = (TitleBar) v.findViewById(R.id.title_bar);
        title.setTitle("设置");
        title.setLeftLable(R.drawable.open_left_fragment);
        title.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DrawerActivity) getActivity()).openDrawer();
            }
        });
        mNameText = (TextView) v.findViewById(R.id.user_name);

        ListView listView = (ListView) v.findViewById(R.id.setting_list);
        listView.setAdapter(new SettingAdapter(getActivity()));
        listView.setOnItemClickListener(mItemClickListener);

        View logout = v.findViewById(R.id.logout);
        logout.setOnClickListener(this);
        // Without a real login, the logout control is hidden and the name is blanked.
        if (LoginManager.isRealAccountLogin()) {
            logout.setVisibility(View.VISIBLE);
            mNameText.setText(AccountManager.getAccountName());
        } else {
            logout.setVisibility(View.GONE);
            mNameText.setText("");
        }

        v.findViewById(R.id.avatar_area).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar_area:
                // The avatar only leads to login when no real account is logged in; otherwise the
                // tap does nothing.
                if (!LoginManager.isRealAccountLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.logout:
                logout();
                break;
        }
    }

    private void logout() {
        // Cookies are cleared first so no later request carries the old session.
        DYCookieManager.getInstance().clear();
        // The current lock is checked for null before isPasswordLocked; only a password-locked app
        // lock is disabled.
        if (AppLockManager.getInstance().getCurrentAppLock() != null
                && AppLockManager.getInstance().getCurrentAppLock().isPasswordLocked()) {
            AppLockManager.getInstance().getCurrentAppLock().disable();
        }
        UserManager.clear(getActivity());
        MyPortfolioManager.clear();
        Intent intent = new Intent();
        intent.setClass(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        // Finishing the host activity removes it from the back stack, so pressing back from login
        // can't return to the logged-out drawer.
        getActivity().finish();
    }

    private class SettingAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public SettingAdapter(Context context) {
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return SETTING_NAME_LIST.length;
        }

        @Override
        public Object getItem(int position) {
            // Rows are identified only by position, and getItemId returns that position, so no
            // item object is needed.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item;
            // A recycled row is reused, but its icon and text are always set again, so no stale
            // content shows.
            if (convertView == null) {
                item = mInflater.inflate(R.layout.item_setting, parent, false);
            } else {
                item = convertView;
            }
            ImageView icon = (ImageView) item.findViewById(R.id.setting_image);
            icon.setImageResource(SETTING_ICON_LIST[position]);
            TextView text = (TextView) item.findViewById(R.id.setting_name);
            text.setText(SETTING_NAME_LIST[position]);

            return item;
        }
    }

    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            switch (position) {
                case 0:
                    intent.setClass(getActivity(), BankCardManagerActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case 1:
                    // The password entry sends users who aren't logged in to the login screen;
                    // bank card and about open unconditionally.
                    if (LoginManager.isRealAccountLogin()) {
                        intent.setClass(getActivity(), PasswordManagerActivity.class);
                    } else {
                        intent.setClass(getActivity(), LoginActivity.class);
                    }
                    getActivity().startActivity(intent);
                    break;
                case 2:
                    intent.setClass(getActivity(), AboutActivity.class);
                    getActivity().startActivity(intent);
                    break;
            }
        }
    };
}
