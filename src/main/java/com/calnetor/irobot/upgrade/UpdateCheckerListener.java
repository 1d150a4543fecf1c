package com.calnetor.irobot.upgrade;

/**
 * Callbacks from UpdateChecker.start, delivered on the main thread by Volley.
 */
public interface UpdateCheckerListener {
    void onUpToDate();

    /**
     * Called only for manual checks. Return true to let UpdateChecker show its own dialog.
     */
    boolean onNewVersionFound(AppVersionInfo latestVersionInfo);

    void onCheckFailed(int errorCode);
}
