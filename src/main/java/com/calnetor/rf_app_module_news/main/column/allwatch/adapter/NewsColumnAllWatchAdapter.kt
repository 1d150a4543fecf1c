/*
 * Binds each column entry to one list row. It picks a corner badge from the column's colour key,
 * and fills the title, the intro and the head image, using "--" where a text is missing. It makes
 * the row open a column page by id, then hands the row to handleArticleView to show up to three
 * article titles. The base adapter calls convertView once per row, and rows are recycled, so
 * anything a bind leaves unset keeps the last row's value.
 */
package com.calnetor.rf_app_module_news.main.column.allwatch.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.column.allwatch.AllwatchBeanItem
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder

class NewsColumnAllWatchAdapter(context: Context,data: ArrayList<AllwatchBeanItem?>,layoutId: Int) :CommonAdapter<AllwatchBeanItem?>(context, data, layoutId) {
    public override fun convertView(holder: ViewHolder?, item: AllwatchBeanItem?, position: Int) {
        // Only the four listed keys set a corner drawable. A null item, a null colour or any other
        // key sets none.
        when (item?.columnColor) {
            "red" -> holder?.setImageResource2(
                R.id.news_allwatch_top_left_icon,
                R.drawable.rf_app_news_red_corner
            )
            "orange" -> holder?.setImageResource2(
                R.id.news_allwatch_top_left_icon,
                R.drawable.rf_app_news_orange_corner
            )
            "purple" -> holder?.setImageResource2(
                R.id.news_allwatch_top_left_icon,
                R.drawable.rf_app_news_purple_corner
            )
            "blue" -> holder?.setImageResource2(
                R.id.news_allwatch_top_left_icon,
                R.drawable.rf_app_news_blue_corner
            )
        }
        val briefIntroduce = item?.briefIntroduce ?: "--"
        holder?.setText(R.id.news_allwatch_tv_title, item?.columnName ?: "--")
        holder?.setText(R.id.news_allwatch_rm_item_tv_dis, briefIntroduce)
        holder?.setImageResourcesUrl(
            R.id.news_allwatch_iv_head,
            item?.columnPicture,
            R.drawable.rf_app_news_defaul_head_icon
        )
        // The listener keeps the item from this bind, so a tap acts on the entry the row shows
        // now.
        holder?.setOnClickListener(R.id.news_allwatch_cons, View.OnClickListener {
            val columnId = item?.columnId
            // A null id makes the tap do nothing. Otherwise the id goes to the route as text, so
            // columnId 42 is sent as "42".
            if (columnId != null) {
                ARouter.getInstance().build("/board/theme/news").withString("entityId", columnId.toString()).navigation()
            }
        })
        handleArticleView(holder, item)
    }

    /**
     * Fills the three article lines from the item's articleList. If articleList is null, no line
     * is touched, so the lines keep their text and visibility from an earlier bind.
     */
    private fun handleArticleView(holder: ViewHolder?, item: AllwatchBeanItem?) {
        val disZero = holder?.getView(R.id.news_allwatch_rm_item_tv_dis_zero) as TextView?
        val disOne = holder?.getView(R.id.news_allwatch_rm_item_tv_dis_one) as TextView?
        val disTwo = holder?.getView(R.id.news_allwatch_rm_item_tv_dis_two) as TextView?
        if(item?.articleList != null){
            disZero?.visibility = View.VISIBLE
            disOne?.visibility = View.VISIBLE
            disTwo?.visibility = View.VISIBLE
            // The list size picks the case. With two articles, lines zero and one get their titles
            // and line two is hidden. With five articles, only the first three titles are shown.
            when (item.articleList?.size) {
                0 -> {
                    // An empty list hides all three lines.
                    disZero?.visibility = View.INVISIBLE
                    disOne?.visibility = View.INVISIBLE
                    disTwo?.visibility = View.INVISIBLE
                }
                1 -> {
                    // All lines are made visible first, so only the unused lines end up hidden on
                    // a recycled view.
                    disZero?.text = item.articleList?.get(0)?.articleName ?: "--"
                    disOne?.visibility = View.INVISIBLE
                    disTwo?.visibility = View.INVISIBLE
                }
                2 -> {
                    disZero?.text = item.articleList?.get(0)?.articleName ?: "--"
                    disOne?.text = item.articleList?.get(1)?.articleName ?: "--"
                    disTwo?.visibility =  View.INVISIBLE
                }
                else -> {
                    disZero?.text = item.articleList?.get(0)?.articleName ?: "--"
                    disOne?.text = item.articleList?.get(1)?.articleName ?: "--"
                    disTwo?.text = item.articleList?.get(2)?.articleName ?: "--"
                }
            }
        }
    }

}
