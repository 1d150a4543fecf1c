package cn.jiguang.verifysdk.api;

/** Events of the one-click login page (1 closed, 2 opened, 6/7 privacy checked/unchecked, 8 login clicked). */
public abstract class AuthPageEventListener {
    /**
     * JVerificationInterface.loginAuth sends code 1 just before the login result.
     */
    public abstract void onEvent(int code, String msg);
}
