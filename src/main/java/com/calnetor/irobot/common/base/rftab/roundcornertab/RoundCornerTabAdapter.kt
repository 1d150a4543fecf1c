/*
 * Binds each tab title into a rounded pill and styles the item at currentPosition as selected,
 * with white text on tabColorSelect and the index marker shown. Every other item gets grey text on
 * tabColorUnSelect, and its marker is hidden but still takes up space.
 */
package com.calnetor.irobot.common.base.rftab.roundcornertab

import android.content.Context
import android.view.View
import android.widget.TextView
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.drawable.RoundColorDrawable
import com.branenix.R

class RoundCornerTabAdapter(
    context: Context,
    data: List<String>,
) : CommonAdapter<String>(context, data, R.layout.rf_app_home_golden_income_title_item) {

    var tabColorSelect = ColorUtil.getResourcesColor(context, R.color.color_ff4040)
    var tabColorUnSelect = ColorUtil.getResourcesColor(context, R.color.f8f8f8)
    /**
     * The value -1 matches no position, so no tab looks selected until a caller sets it; changing
     * this or the colours redraws nothing until items are rebound.
     */
    var currentPosition = -1

    override fun convertView(holder: ViewHolder?, item: String, position: Int) {
        holder?.itemView?.apply {
            findViewById<TextView>(R.id.item_title).run {
                text = item
                setTextColor(
                    ColorUtil.getResourcesColor(
                        context,
                        if (position == currentPosition) R.color.white
                        else R.color.color_666666
                    )
                )
                // A fresh drawable for each bind keeps one item's colour from carrying over to
                // another.
                background = RoundColorDrawable().apply {
                    setColor(if (position == currentPosition) tabColorSelect else tabColorUnSelect)
                }
            }
            findViewById<View>(R.id.index).visibility = if (position == currentPosition) View.VISIBLE else View.INVISIBLE

            // Captures this bind's position, so a click reports the index the item was last bound
            // at.
            setOnClickListener {
                this@RoundCornerTabAdapter.onItemClickListener.onItemClick(
                    this, position
                )
            }
        }
    }

}
