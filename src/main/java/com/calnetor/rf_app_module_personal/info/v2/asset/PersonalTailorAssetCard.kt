/*
 * Renders a status card from asset data for the current scenario, showing it as a list and a ring
 * chart. onViewCreated chains two LiveData streams. Each infoData value from the shared info view
 * model triggers PersonalTailorAssetViewModel.getAssetDataPublic, and each assetData value calls
 * refreshUI. refreshUI builds up to four category entries from the asset distribution, gives them
 * to AssetAdapter, and passes the same colors and values to AnnularChartView in list order.
 */
package com.calnetor.rf_app_module_personal.info.v2.asset

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.rf_app_module_personal.R
import com.calnetor.rf_app_module_personal.adapter.AssetAdapter
import com.calnetor.rf_app_module_personal.info.v2.PersonalTailorInfoViewV2Model
import com.calnetor.rf_app_module_personal.info.v2.asset.bean.AssetBean
import com.calnetor.rf_app_module_personal.info.v2.asset.bean.MyTypeObj
import com.calnetor.rf_app_module_personal.widget.AnnularChartView
import com.branenix.utils.NumberFormatUtil

class PersonalTailorAssetCard constructor(context: Context, attrs: AttributeSet?) :
   BaseStatusCardView(context, attrs) {

    override fun getLayout(): Int {
        return R.layout.rf_app_layout_persoanl_tailor_asset
    }

    override fun onViewCreated(view: View?) {
        view?.let {
            // Both view models are looked up with the view's context as owner. When that context
            // is the hosting activity, this is the same PersonalTailorInfoViewV2Model instance the
            // activity loads, which is how the scenario id reaches the card. The casts throw if
            // the context is not a FragmentActivity.
            val viewModel = ViewModelProvider(view.context as ViewModelStoreOwner).get(
               PersonalTailorInfoViewV2Model::class.java
            )
            val assetViewModel =
               ViewModelProvider(view.context as ViewModelStoreOwner).get(PersonalTailorAssetViewModel::class.java)
            // The observers use the activity as lifecycle owner, so they live as long as the
            // activity, not this view. Every new id starts a fresh asset request.
            viewModel.infoData.observe(view.context as FragmentActivity, Observer {
                assetViewModel.getAssetDataPublic(it)
            })
            assetViewModel.assetData.observe(view.context as FragmentActivity, Observer {
                refreshUI(it)
            })
        }
    }

    private fun refreshUI(it: AssetBean) {
        it.let {
            findViewById<TextView>(R.id.date).setText(it.localDate)
            // Only categories with a share above zero are added, always in the order 股票, 债券, 现金,
            // 商品. The list therefore holds 0 to 4 entries, and the chart slices follow the same
            // order as the list rows.
            val list = ArrayList<MyTypeObj>()
            if (it.assetDistribution.STOCK > 0) {
                // Each share is scaled by 100 for display, so 0.35 becomes 35.0.
                val value = it.assetDistribution.STOCK * 100
                list.add(MyTypeObj("股票", value, colorPlans("股票")))
            }
            if (it.assetDistribution.BOND > 0) {
                list.add(
                   MyTypeObj(
                      "债券",
                      it.assetDistribution.BOND * 100,
                      colorPlans("债券")
                   )
                )
            }
            if (it.assetDistribution.MONETARY > 0) {
                list.add(
                   MyTypeObj(
                      "现金",
                      it.assetDistribution.MONETARY * 100,
                      colorPlans("现金")
                   )
                )
            }
            if (it.assetDistribution.COMMODITY > 0) {
                list.add(
                   MyTypeObj(
                      "商品",
                      it.assetDistribution.COMMODITY * 100,
                      colorPlans("商品")
                   )
                )
            }
            val annularChartView =
               findViewById<AnnularChartView>(R.id.annular_chart_view)
            val listView = findViewById<RecyclerView>(R.id.asset_list)
            listView.adapter = AssetAdapter(
               context,
               list,
               R.layout.rf_app_item_personal_asset
            )
            listView.layoutManager = LinearLayoutManager(context)

            // The chart is made visible even for an empty list. With 0 entries no branch matches,
            // so the chart keeps whatever colors and data it had before.
            annularChartView.visibility = View.VISIBLE
            when (list.size) {
                // A single category is drawn as a full 100 ring, whatever its own value is.
                1 -> {
                    annularChartView.setColors(intArrayOf(list[0].color))
                    annularChartView.setData(
                       doubleArrayOf(
                          NumberFormatUtil.formatD(100.00)
                       )
                    )
                }
                2 -> {
                    annularChartView.setColors(intArrayOf(list[0].color, list[1].color))
                    annularChartView.setData(
                       doubleArrayOf(
                          NumberFormatUtil.formatD(list[0].value),
                          NumberFormatUtil.formatD(list[1].value)
                       )
                    )
                    annularChartView.setColors(intArrayOf(list[0].color, list[1].color))
                    annularChartView.setData(
                       doubleArrayOf(
                          NumberFormatUtil.formatD(list[0].value),
                          NumberFormatUtil.formatD(list[1].value)
                       )
                    )
                }
                3 -> {
                    annularChartView.setColors(
                       intArrayOf(
                          list[0].color,
                          list[1].color,
                          list[2].color
                       )
                    )
                    annularChartView.setData(
                       doubleArrayOf(
                          NumberFormatUtil.formatD(list[0].value),
                          NumberFormatUtil.formatD(list[1].value),
                          NumberFormatUtil.formatD(list[2].value)
                       )
                    )
                }
                4 -> {
                    annularChartView.setColors(
                       intArrayOf(
                          list[0].color,
                          list[1].color,
                          list[2].color,
                          list[3].color
                       )
                    )
                    annularChartView.setData(
                       doubleArrayOf(
                          NumberFormatUtil.formatD(list[0].value),
                          NumberFormatUtil.formatD(list[1].value),
                          NumberFormatUtil.formatD(list[2].value),
                          NumberFormatUtil.formatD(list[3].value)
                       )
                    )
                }
            }
        }
    }

    /**
     * Maps a category label to its chart color. Labels without their own case, 现金 among them, go
     * to the else branch and get the same color as 商品.
     */
    private fun colorPlans(s: String): Int {
        return when (s) {
            "股票" -> {
                0xFF165987.toInt()
            }
            "债券" -> {
                0xFFF29419.toInt()
            }
            "商品" -> {
                0xFFFF4439.toInt()
            }
            else -> {
                0xFFFF4439.toInt()
            }
        }
    }

    /**
     * Nothing is released here, because the observers are bound to the activity's lifecycle.
     */
    override fun destroy() {
    }

}
