/*
 * Shows a gesture-pattern screen in one of three modes taken from the "mode" extra: unlock checks
 * the drawn pattern against the current app lock, edit records a first pattern, and confirm
 * requires the same pattern again before storing it. All drawing goes through the listener set on
 * the gesture widget, whose onPasswordGenerated reads and changes mCurrentMode, so edit moves to
 * confirm on the first draw. The "is_init" extra decides whether finishing or skipping setup opens
 * DrawerActivity or just backs out. The skip, forgot and direct-login links are shown per mode and
 * routed by onClick to the drawer or to LoginActivity.
 */
package com.calnetor.irobot.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.calnetor.irobot.R;
import com.calnetor.irobot.lock.AppLockManager;
import com.calnetor.irobot.view.drawer.DrawerActivity;
import com.calnetor.irobot.widgets.GestureLock;
import com.calnetor.irobot.widgets.TitleBar;

public class LockActivity extends Activity implements View.OnClickListener {

    /**
     * Values of the "mode" extra; MODE_CONFORM is only reached at runtime from MODE_EDIT, once the
     * first pattern has been drawn.
     */
    public static final int MODE_UNLOCK = 0;
    public static final int MODE_EDIT = 1;
    public static final int MODE_CONFORM = 2;

    private GestureLock mGestureLock;
    private TextView mMessageText;
    private TitleBar mTitleBar;
    private TextView mSkipText;

    /**
     * Starts as the "mode" extra and changes at most once, from MODE_EDIT to MODE_CONFORM; the
     * title and link visibility set in initView use only the starting value.
     */
    private int mCurrentMode;
    /**
     * True, which is also the default when the extra is absent, means the screen is part of
     * first-time setup, so completing or skipping leads to DrawerActivity instead of going back.
     */
    private boolean mIsInit;
    /**
     * First pattern drawn in edit mode, kept only in memory for comparison with the confirming
     * draw.
     */
    private String mPreviousPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock);
        // A missing extra means unlock mode.
        mCurrentMode = getIntent().getIntExtra("mode", MODE_UNLOCK);
        mIsInit = getIntent().getBooleanExtra("is_init", true);
        initView();
    }

    @Override
    public void onBackPressed() {
        // In unlock mode Back launches the home screen and finishes, instead of returning to the
        // previous activity in this task; the other modes use the default Back, which
        // skipSetPassword and the confirm branch also rely on.
        if (mCurrentMode == MODE_UNLOCK) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void initView() {
        mTitleBar = (TitleBar) findViewById(R.id.lock_title);
        mTitleBar.setTitle(mCurrentMode == MODE_UNLOCK ? getString(R.string.unlock) : "手势密码");
        mGestureLock = (GestureLock) findViewById(R.id.gesture_lock);
        mMessageText = (TextView) findViewById(R.id.error_text);
        if (mCurrentMode == MODE_EDIT) {
            mMessageText.setVisibility(View.VISIBLE);
            mMessageText.setText("绘制解锁密码");
        }
        mSkipText = (TextView) findViewById(R.id.skip_password);
        mSkipText.setOnClickListener(this);
        TextView forgotText= (TextView) findViewById(R.id.forgot_password);
        forgotText.setOnClickListener(this);
        TextView loginText = (TextView) findViewById(R.id.login_directly);
        loginText.setOnClickListener(this);
        // Skip is shown only while editing and is hidden again once confirm mode begins; forgot
        // and direct-login are shown only when unlocking.
        mSkipText.setVisibility(mCurrentMode == MODE_EDIT ? View.VISIBLE : View.GONE);
        forgotText.setVisibility(mCurrentMode == MODE_UNLOCK ? View.VISIBLE : View.GONE);
        loginText.setVisibility(mCurrentMode == MODE_UNLOCK ? View.VISIBLE : View.GONE);

        mGestureLock.setOnGestureEventListener(new GestureLock.OnGestureEventListener() {

            // Loaded on the first wrong draw and set back to null when it ends, so the next error
            // loads a new one; the unlock and confirm branches share this one field.
            private Animation mErrorAnimation;

            @Override
            public void onBlockSelected(int cId) {
                // A new attempt cancels any error shake still running from the previous wrong
                // draw.
                if (mErrorAnimation != null) {
                    mErrorAnimation.cancel();
                }
            }

            @Override
            public void onPasswordGenerated(String password) {
                if (mCurrentMode == MODE_UNLOCK) {
                    // A match returns RESULT_OK to the caller and closes; a miss marks the widget
                    // as in error and shakes the message, and the widget is cleared only when the
                    // shake ends.
                    if (AppLockManager.getInstance().getCurrentAppLock().verifyPassword(password)) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        if (mErrorAnimation == null) {
                            mErrorAnimation = AnimationUtils.loadAnimation(LockActivity.this, R.anim.shake);
                            mErrorAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {}

                                @Override
                                public void onAnimationRepeat(Animation animation) {}

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    mGestureLock.clear();
                                    mErrorAnimation = null;
                                }
                            });

                        }
                        mGestureLock.error();
                        mMessageText.setVisibility(View.VISIBLE);
                        mMessageText.startAnimation(mErrorAnimation);
                    }
                } else if (mCurrentMode == MODE_EDIT) {
                    // First draw in edit mode: remember it, switch to confirm, clear the widget
                    // for the second draw and hide skip from here on.
                    mCurrentMode = MODE_CONFORM;
                    mPreviousPassword = password;
                    mMessageText.setVisibility(View.VISIBLE);
                    mMessageText.setText("再次绘制解锁密码");
                    mSkipText.setVisibility(View.GONE);
                    mGestureLock.clear();
                } else if (mCurrentMode == MODE_CONFORM) {
                    // Exact string match against the first draw. On a mismatch the mode stays
                    // confirm and mPreviousPassword is kept, so every later draw is compared with
                    // that same first pattern.
                    if (password.equals(mPreviousPassword)) {
                        AppLockManager.getInstance().getCurrentAppLock().setPassword(password);
                        // Storing the new pattern is followed by skipPasswordLock on the same
                        // lock, before leaving the screen.
                        AppLockManager.getInstance().getCurrentAppLock().skipPasswordLock();
                        if (mIsInit) {
                            Intent intent = new Intent();
                            intent.setClass(LockActivity.this, DrawerActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // Mode is confirm here, not unlock, so this takes the default Back and
                            // finishes.
                            onBackPressed();
                        }
                    } else {
                        if (mErrorAnimation == null) {
                            mErrorAnimation = AnimationUtils.loadAnimation(LockActivity.this, R.anim.shake);
                            mErrorAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {}

                                @Override
                                public void onAnimationRepeat(Animation animation) {}

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    mGestureLock.clear();
                                    mErrorAnimation = null;
                                }
                            });

                        }
                        mMessageText.setText("两次手势密码不匹配，请重新绘制");
                        mMessageText.setVisibility(View.VISIBLE);
                        mMessageText.startAnimation(mErrorAnimation);
                        mGestureLock.error();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the three link views are wired to this listener; any other id is ignored.
        switch (v.getId()) {
            case R.id.skip_password:
                skipSetPassword();
                break;
            case R.id.forgot_password:
                forgotGesturePassword();
                break;
            case R.id.login_directly:
                loginDirectly();
                break;
        }
    }

    /**
     * Hands over to LoginActivity in its forgot-gesture mode and closes this screen; after a
     * successful login that activity reopens this one in edit mode.
     */
    private void forgotGesturePassword() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        intent.putExtra("mode", LoginActivity.MODE_FORGOT_GESTURE_PASSWORD);
        startActivity(intent);
        finish();
    }

    /**
     * Same hand-over as forgot, but with LoginActivity's direct-login mode.
     */
    private void loginDirectly() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        intent.putExtra("mode", LoginActivity.MODE_LOGIN_DERICTLY);
        startActivity(intent);
        finish();
    }

    /**
     * Reachable only in edit mode, the only mode that shows skip. During setup it stores a null
     * password on the current app lock and opens the drawer. Otherwise it acts as Back and
     * finishes.
     */
    private void skipSetPassword() {
        if (mIsInit) {
            AppLockManager.getInstance().getCurrentAppLock().setPassword(null);
            Intent intent = new Intent();
            intent.setClass(this, DrawerActivity.class);
            startActivity(intent);
            finish();
        } else {
            onBackPressed();
        }
    }
}
