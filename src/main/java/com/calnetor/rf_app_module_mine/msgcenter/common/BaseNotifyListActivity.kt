/*
 * Shows a paged list of web-mail messages of one message type, given by the subclass's style, with
 * a title-bar action that deletes all of them. The activity creates NotifyListViewModel, gives it
 * the style and asks the server to mark that type read. The view model loads pages through
 * AppMsgManager and stops paging after a short page. It also writes day labels into readTime for
 * display. Deletion runs on the server first, and the local list is cleared only from the result
 * callback.
 */
package com.calnetor.rf_app_module_mine.msgcenter.common

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.calnetor.common_cloud.webmail.bean.BaseNetBean
import com.calnetor.common_cloud.webmail.bean.WebMailBean
import com.calnetor.common_utils.collection.CollectionUtils
import com.calnetor.iia.module_common.base.BaseListActivity
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.manager.msg.AppMsgManager
import com.calnetor.irobot.common.manager.msg.EMsgType
import com.calnetor.irobot.common.widget.dialog.IosAlertDialog
import com.calnetor.rf_app_module_mine.R
import java.util.Locale

abstract class BaseNotifyListActivity : BaseListActivity<WebMailBean.ContentBean.NewListBean>() {

    /**
     * Each subclass supplies this value. It is read for the title in onCreate and copied into the
     * view model, so it must be available as soon as the activity is created.
     */
    abstract val style: EMsgType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleStr(style.typeName)

        mTitleBar.rightButton.setTextColor(ContextCompat.getColor(this, R.color.color_H9))
        mTitleBar.setRightBtnText("清空")
        mTitleBar.setRightButtonClickListener {
            viewModel?.let {
                // The confirmation dialog opens only when something is loaded; with a null or
                // empty list the button does nothing.
                if (!CollectionUtils.isEmpty(it.list)) {
                    IosAlertDialog(this).builder()
                        .setTitle("提示")
                        .setMsg("确定要清空列表?")
                        .setPositiveButton("确定") {
                            doDeleteMsgHandler()
                        }
                        .setNegativeButton("取消", null)
                        .show()
                }
            }
        }
    }

    private fun doDeleteMsgHandler() {
        // clean() runs only from onNext, so the on-screen list is emptied only after the server
        // call emits a result.
        AppMsgManager.setAllWebMailDelete(style)
            .compose(RxJavaUtils.observableIoToMain<BaseNetBean>())
            .subscribe(object : NextObserver<BaseNetBean>() {
                override fun onNext(t: BaseNetBean) {
                    viewModel?.clean()
                }

            })
    }

    override fun getListViewModel(): BasePageViewModel<WebMailBean.ContentBean.NewListBean> {
        val viewModel = ViewModelProvider(this).get(NotifyListViewModel::class.java)
        // style must be assigned before setStyleRead, which reads it; otherwise the default
        // IROBOT_QUICK_NEWS type would be marked read. ViewModelProvider hands back the same
        // instance for this activity, so every call reassigns style and repeats the read request.
        viewModel.style = this.style
        viewModel.setStyleRead()
        return viewModel
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_mine_msg_list_base_activity
    }

    class NotifyListViewModel : BasePageViewModel<WebMailBean.ContentBean.NewListBean>() {
        var style = EMsgType.IROBOT_QUICK_NEWS
        override fun startRequest(page: Int, isFirst: Boolean) {
            // The loading state is shown only when nothing is loaded yet, so later pages load
            // without it.
            if (list.isNullOrEmpty()) {
                loading()
            }
            AppMsgManager.getWebMailListByType(style, page)
                .subscribe(object : NextObserver<WebMailBean>() {
                    override fun onNext(t: WebMailBean) {
                        onNewDataList(t.content.newList, Int.MAX_VALUE)
                        // A page with fewer than 20 items is taken as the last one, and maxSize is
                        // pinned to the current list size; for example, if the list holds 27 items
                        // after this page, maxSize becomes 27. A full page keeps maxSize
                        // unbounded.
                        maxSize = if (t.content.newList.size < 20) list?.size ?: 0 else Int.MAX_VALUE
                        // Labels are recomputed over the whole list after every page, because a
                        // new page can continue the last day of the previous one.
                        analysisDay(list)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        onFail()
                    }
                })
        }

        // Puts the day (MM-dd) into readTime of the first message of each day, blank for the rest
        private fun analysisDay(list: List<WebMailBean.ContentBean.NewListBean>?) {
            var date = ""
            // Only neighbouring items are compared, so the labels assume the list is ordered by
            // receive time; a day that shows up again later gets a second label.
            list?.forEach { it ->
                if (it.receiveTime.isNullOrEmpty()) {
                    // A missing receiveTime is filled from the timestamp and written back into the
                    // bean, so later passes skip this step.
                    it.receiveTime = IiaTimeManager.format(
                        Locale.CHINA,
                        "yyyy-MM-dd HH-mm-ss",
                        it.receiveTimestamp
                    )
                }
                // Characters 5 to 9 of the yyyy-MM-dd layout are the MM-dd part. A server-sent
                // receiveTime must be at least 10 characters in the same layout, or substring
                // throws or picks the wrong part.
                val day = it.receiveTime.substring(5, 10)
                if (date != day) {
                    date = day
                    it.readTime = day
                } else {
                    it.readTime = ""
                }
            }
        }

        fun setStyleRead() {
            // The result is ignored; the request runs without any thread switching applied here.
            AppMsgManager.setAllWebMailRead(style).subscribe(object : NextObserver<BaseNetBean>() {
                override fun onNext(t: BaseNetBean) {}
            })
        }
    }

}
