/*
 * Binds one news column row. The row has a header (name, intro, update frequency, optional
 * background colour and icon) and up to three article cells. setContent stores the bean so the
 * click listeners, attached once in init, always read the row currently bound. Tapping the header
 * routes to the column page with its columnId; tapping a cell routes to the article detail page.
 * refreshCell hides any cell whose index is past the end of articleList.
 */
package com.calnetor.rf_app_module_news.main.columnv2.list

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.calnetor.irobot.common.utils.createRectRadiusDrawable
import com.calnetor.irobot.common.utils.urlRouterByPath
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.common.bean.Article
import com.calnetor.rf_app_module_news.common.bean.NewsColumnDetailBean
import com.calnetor.rf_app_module_news.databinding.RfNewsColumnListItemBinding

//新闻专栏-专栏 Holder
class NewsColumnListHolder(parent: ViewGroup) : RobotRecycleHolder<NewsColumnDetailBean>(parent, R.layout.rf_news_column_list_item) {
    private var binding: RfNewsColumnListItemBinding? = null
    /**
     * Null until the first setContent, so taps before binding do nothing.
     */
    private var bean: NewsColumnDetailBean? = null

    init {
        binding = RfNewsColumnListItemBinding.bind(rootView)
        binding?.rlColumnContainer?.setOnClickListener {
            val id = bean?.columnId
            // A null or empty columnId means no navigation.
            if (id.isNullOrEmpty()) return@setOnClickListener
            urlRouterByPath("/board/theme/column?hideNavBar=1&entityId=$id")
        }
        binding?.clColumnNews0?.setOnClickListener {
            // refreshCell shows this cell only when articleList has more than 0 entries, so a
            // visible cell has an article at this index.
            val article = bean?.articleList?.get(0)
            jumpNewsDetail(article)
        }
        binding?.clColumnNews1?.setOnClickListener {
            val article = bean?.articleList?.get(1)
            jumpNewsDetail(article)
        }
        binding?.clColumnNews2?.setOnClickListener {
            val article = bean?.articleList?.get(2)
            jumpNewsDetail(article)
        }
    }

    private fun jumpNewsDetail(article: Article?) {
        article ?: return
        // A null articleId is sent as an empty string.
        ARouter.getInstance().build("/board/theme/detail").withString("id", article.articleId ?: "").navigation()
    }

    override fun setContent(t: NewsColumnDetailBean, pos: Int) {
        bean = t
        binding?.apply {
            ivColumnName.text = t.columnName
            ivColumnDes.text = t.briefIntro
            tvUpdateFraq.text = t.updateFrequency
            // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on other text.
            if (!t.backgroundColor.isNullOrEmpty()) {
                rlColumnContainer.background = createRectRadiusDrawable(Color.parseColor(t.backgroundColor?:"#fff2f2"), 6)
            }
            if (!t.icon.isNullOrEmpty()) {
                ivColumnIcon.visibility = View.VISIBLE
                // Without an icon, the ImageView is set to GONE rather than keeping an image from
                // a recycled row.
                Glide.with(rootView.context).load(t.icon).into(ivColumnIcon)
            } else {
                ivColumnIcon.visibility = View.GONE
            }

            // Only indices 0 to 2 are shown, so articles after the third are never displayed.
            refreshCell(t.articleList, clColumnNews0, tvFirstTitle0, ivFirstIcon0, tvNewsTime0, 0)
            refreshCell(t.articleList, clColumnNews1, tvFirstTitle1, ivFirstIcon1, tvNewsTime1, 1)
            refreshCell(t.articleList, clColumnNews2, tvFirstTitle2, ivFirstIcon2, tvNewsTime2, 2)
        }
    }

    private fun refreshCell(list: List<Article>?, clNews: View, tvNewsTitle: TextView, ivNewsIcon: ImageView, tvNewsTime: TextView, pos: Int) {
        // A null list counts as size 0. For example, with 2 articles, positions 0 and 1 are shown
        // and position 2 is hidden.
        if ((list?.size ?: 0) > pos) {
            val article = list?.get(pos)
            clNews.isVisible = true
            tvNewsTitle.text = article?.articleName
            tvNewsTime.text = article?.timePeriodStr
            // Each picture is hidden when its URL is empty, so a recycled cell does not keep an
            // earlier article's image.
            if (!article?.homePagePictureUrl.isNullOrEmpty()) {
                ivNewsIcon.visibility = View.VISIBLE
                Glide.with(rootView.context).load(article?.homePagePictureUrl).into(ivNewsIcon)
            } else {
                ivNewsIcon.visibility = View.GONE
            }
        } else {
            clNews.isVisible = false
        }
    }
}
