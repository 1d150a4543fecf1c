package com.calnetor.irobot

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 版本更新提示: opened by the version handshake (BindHelper) with the new version as extra "version";
 * going on opens the version page, where the update is offered.
 */
class RfUpdateDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "version" extra shows an empty version. Every dismissal, OK included, finishes
        // this activity.
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.download_new_version, intent.getStringExtra("version") ?: ""))
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    ARouter.getInstance().build("/rf_mine/app_version_activity").navigation()
                }
                .setNegativeButton(R.string.cancel_download, null)
                .setOnDismissListener { finish() }
                .show()
    }
}
