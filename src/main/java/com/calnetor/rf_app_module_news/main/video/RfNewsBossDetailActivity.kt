/*
 * Detail screen for one boss video section, reached through the "/news/video/more" route. ARouter
 * injection copies the id and name extras into the fields. The id goes to the view model before
 * onStart starts loading, and the name builds the title. The screen also follows
 * BossVideoLockManager's isShowAlert. When it is true, a lock alert is shown over the content, and
 * its button calls upLockState and then dismisses the alert. When it is false, the alert is
 * dismissed. Tapping an item opens its web feed page.
 */
package com.calnetor.rf_app_module_news.main.video

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener
import com.calnetor.irobot.common.widget.lockshadow.LockShadowAlert
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListPageItemBean
import com.calnetor.rf_app_module_news.databinding.RfNewsBossDetailActivityBinding
import com.calnetor.rf_app_module_news.main.manager.BossVideoLockManager
import com.calnetor.rf_app_module_news.main.video.model.NewsBossVideoDetailViewModel
import com.calnetor.rf_app_module_news.main.video.wrapper.NewsBossDetailVideoWrapper
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@Route(path = "/news/video/more")
class RfNewsBossDetailActivity : BaseActivity(), OnItemClickListener<VideoBoseListPageItemBean> {
    private val binding: RfNewsBossDetailActivityBinding by lazy {
        RfNewsBossDetailActivityBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(NewsBossVideoDetailViewModel::class.java)
    }

    /**
     * Filled from the "id" extra by the generated injector; stays "" if the extra is absent.
     */
    @JvmField
    @Autowired
    var id: String = ""
    @JvmField
    @Autowired
    var name: String = ""

    private val lockAlert: LockShadowAlert by lazy { LockShadowAlert(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before the lines below read id and name, or they would still be "".
        ARouter.getInstance().inject(this)
        initTitle()
        // Built after setContentView so the wrapper gets the inflated root view.
        NewsBossDetailVideoWrapper(this, rootView, viewModel, this)
        // Set in onCreate so it is in place before onStart calls viewModel.start().
        viewModel.id = id
        binding.commonTitleBar.setTitleText("${name}视频专区")

        // Only pull-to-refresh stays enabled; paging by load-more is switched off.
        binding.refresh.commonPullToRefresh.setEnableLoadMore(false)

        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        BossVideoLockManager.getInstance().isShowAlert.observe(this, Observer {
            if (it) {
                lockAlert.apply {
                    buttonText = "立即解锁"
                    background = (ContextCompat.getDrawable(this@RfNewsBossDetailActivity,R.drawable.rf_news_boss_video_list_shadow))
                    // With no lock info or no displayText, the alert title is empty text.
                    title = (
                            HtmlCompat.fromHtml(
                                BossVideoLockManager.getInstance().videoBossLockInfoBean?.displayText ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                    )
                    // The button asks the manager to unlock and dismisses the alert straight away,
                    // without waiting for a new isShowAlert value.
                    onClickListener = android.view.View.OnClickListener {
                        BossVideoLockManager.getInstance().upLockState()
                        lockAlert.dismiss()
                    }
                }.show(binding.content)
            } else {
                lockAlert.dismiss()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Loads again on every start, including returns from the web page.
        viewModel.start()
    }

    private fun initTitle() {
        // throttleFirst passes the first tap and ignores any tap within the next 500 ms; taps at
        // 0, 200 and 600 ms finish on 0 and 600, and the second is a no-op on a finishing
        // activity.
        RxView.clicks(binding.commonTitleBar.getLeftButton())
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(object : NextObserver<Any>() {
                override fun onNext(o: Any) {
                   finish()
                }
            })
    }

    override fun onItemClick(position: Int, bean: VideoBoseListPageItemBean) {
        startARouter(CommonConfig.rfWebBaseUrl + "/feed/video?pageId=${bean.id}")
    }

}
