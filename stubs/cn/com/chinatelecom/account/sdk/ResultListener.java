// Stand-in for China Telecom one-click login (CtAuth) ResultListener. Not the SDK: a result is
// JSON text; the default does nothing with it.
package cn.com.chinatelecom.account.sdk;

public abstract class ResultListener {
    public void onResult(String result) {}
}
