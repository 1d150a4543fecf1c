/*
 * Checks a CommonAdapter subclass inside a real RecyclerView under Robolectric. It binds three
 * strings through convertView, lays the list out so every row exists, then clicks the middle row
 * and checks which position reaches the item click listener. A second test builds a ViewHolder by
 * hand and checks what an empty image URL does after an earlier picture was set.
 */
package com.branenix

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.MultiItemTypeAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonAdapterTest {

    @Test
    fun bindsEachItemAndReportsClickedPosition() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = object : CommonAdapter<String>(context, listOf("a", "b", "c"), android.R.layout.simple_list_item_1) {
            override fun convertView(holder: ViewHolder, t: String, position: Int) {
                holder.setText(android.R.id.text1, "$position:$t")
            }
        }
        val clicked = mutableListOf<Int>()
        adapter.setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener { _, position -> clicked.add(position) })
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // An exact 480 by 2000 pixel measure and layout makes the RecyclerView create and bind
            // its children now, with no window, so childCount and the row texts can be read at
            // once.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 2000)
        }

        assertEquals(3, adapter.itemCount)
        assertEquals(3, list.childCount)
        // convertView joins position and item with a colon, so row 1, holding "b", reads "1:b".
        assertEquals(listOf("0:a", "1:b", "2:c"), (0 until 3).map { (list.getChildAt(it).findViewById<TextView>(android.R.id.text1)).text.toString() })
        // The click lands on the row's root view, and the listener must report that row's adapter
        // position, 1.
        list.getChildAt(1).performClick()
        assertEquals(listOf(1), clicked)
    }

    @Test
    fun rowReboundWithoutPictureDropsThePictureOfTheEarlierItem() {
        val context = RuntimeEnvironment.getApplication()
        val image = ImageView(context).apply { id = android.R.id.icon }
        val holder = ViewHolder(FrameLayout(context).apply { addView(image) })
        holder.setImageResource2(android.R.id.icon, android.R.drawable.star_on) // the earlier item's picture
        // Rebinding the same holder for an item without a picture must clear the drawable left by
        // the previous bind.
        holder.setImageResourcesUrl(android.R.id.icon, "", 0)
        assertNull(image.drawable)
    }
}
