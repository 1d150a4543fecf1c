/*
 * Drives the home feed list by mapping each item to a card type, building the matching card,
 * binding it, and reacting to scrolling. getItemViewType picks the type from the bean,
 * createCardView turns that type into a card, and setCardContent binds only when the bean and card
 * kinds match. When scrolling comes to rest, checkRefreshBtnStatus posts whether the refresh
 * button should show and reports exposure of the visible items. Clicks from the view model's
 * cellClicked are tracked.
 */
package com.calnetor.rf_app_module_home.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.common_bus.BusManager
import com.calnetor.iia.module_common.base.card.BaseCardView
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.irobot.common.event.AppMenuShowRefreshEvent
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_home.HomeTrackUtils
import com.calnetor.rf_app_module_home.v2.common.bean.RfFeedBean
import com.calnetor.rf_app_module_home.v2.feed.common.BaseHomeCardV2
import com.calnetor.rf_app_module_home.v2.feed.common.RecommendNormalCard
import com.calnetor.rf_app_module_home.v2.feed.common.StatusViewCard

class HomeRvWrapper(context: Context, rootView: View, viewModel: BasePageViewModel<Any?>)
    : RobotRecyclerWrapper<Any>(context, rootView, EThemeColor.LIGHT, viewModel) {

    init {
        // This fires on every state change, but checkRefreshBtnStatus acts only once the state is
        // idle, so results are reported once per settled scroll.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                checkRefreshBtnStatus()
            }
        })
        if (viewModel is HomeRvViewModel) {
            // The cast requires the context to be a LifecycleOwner whenever a HomeRvViewModel is
            // passed, or it throws; null clicks are ignored.
            viewModel.cellClicked.observe((context as LifecycleOwner)) {
                if(it != null){
                    list?.let { _list -> HomeTrackUtils.trackNewsClick(recyclerView, _list, it) }
                    HomeTrackUtils.trackHomeClickTotal("发现",it.newsTitle)
                }
            }
        }
    }

    fun checkRefreshBtnStatus() {
        val view = recyclerView
        if(view != null && view.scrollState == RecyclerView.SCROLL_STATE_IDLE && view.layoutManager is LinearLayoutManager) {
            val scrollY = view.computeVerticalScrollOffset()
            val firstVisibleItemPosition= (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            postIsHomeRefreshShow(firstVisibleItemPosition, scrollY)
            //曝光埋点
            list?.let { list -> HomeTrackUtils.trackNewsExposure(recyclerView, list) }
        }
    }

    fun onAutoRefresh() {
        pullToRefresh?.autoRefresh()
        val view = recyclerView
        view?.layoutManager?.scrollToPosition(0)
        // The listener reacts only to state changes, and a jump made while already idle causes
        // none, so the new position is reported explicitly.
        checkRefreshBtnStatus()
    }

    override fun createItemHolder(context: Context, parent: ViewGroup, viewType: Int): RobotRecycleHolder<Any> {
        val cardView = createCardView(context, parent, viewType)
        return object : RobotRecycleHolder<Any>(cardView) {
            override fun setContent(t: Any, position: Int) {
                setCardContent(position, rootView, t)
            }
        }
    }

    /**
     * A feed bean is bound only into a BaseHomeCardV2 and a string only into a StatusViewCard; any
     * other pairing, including the top card's marker string, leaves the card untouched. count is
     * the last index, so a list of 10 gives count 9.
     */
    fun setCardContent(position: Int, view:View, bean: Any?) {
        when {
            bean is RfFeedBean -> {
                if(view is BaseHomeCardV2) {
                    list?.run {
                        view.index = position
                        view.count = size - 1
                        view.setBean(bean)
                    }
                }
            }
            bean is String -> {
                if(view is StatusViewCard) {
                    view.setStatus(bean)
                }
            }
        }
    }

    fun createCardView(context: Context, parent: ViewGroup?, viewType: Int): BaseCardView {
        // Types 99999 and any unknown type both give a HomeTopTotalCard.
        val view = when (viewType) {
            0 -> RecommendNormalCard(context)
            99999 -> HomeTopTotalCard(context)
            88888 -> StatusViewCard(context)
            else -> HomeTopTotalCard(context)
        }
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun getItemViewType(viewType: Int, bean: Any): Int {
        return getCardType(viewType, bean)
    }

    /**
     * The bean alone decides the type: the marker string gives 99999, a feed bean gives its own
     * type, and anything else, such as another string, gives 88888.
     */
    fun getCardType(viewType: Int, bean: Any): Int {
        return if (bean == "TopTotalCard") {
            99999
        } else {
            if (bean is RfFeedBean) {
                return bean.type
            }
            val BASE_CARD_TYPE = 88888
            BASE_CARD_TYPE
        }
    }

    /**
     * 判断是否显示刷新按钮
     */
    private fun postIsHomeRefreshShow(findFirstVisibleItemIndex: Int, scrollY: Int) {
        // The button shows once the list is past its first item or the offset exceeds 2600; with
        // the first item still visible, offset 3000 gives true and 1000 gives false. An empty list
        // reports position -1, which does not count as past.
        val isShow = (findFirstVisibleItemIndex > 0 || scrollY > 2600)
        BusManager.getBus().post(AppMenuShowRefreshEvent(0, isShow))
    }

}
