/*
 * Builds the content view of a bottom dialog: up to two rows of icon-and-title cells above a
 * full-width button. Callers configure a Builder through chained setters, then call attach, which
 * stores the dialog, copies every setting into a new BottomGridViewBuilder and returns the view
 * from generateContentView. That method stacks the rows from generateItems, whose cells come from
 * generateItem, with dividers and the button from generateButton. Both click listeners share the
 * stored dialog reference, so tapping an item or the button dismisses it.
 */
package com.calnetor.iia.module_common.view.dialog.bottom

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.R

/**
 * Holds a snapshot of a Builder's settings, copied once in the constructor, which the shown code
 * calls only from Builder.attach.
 */
class BottomGridViewBuilder private constructor(builder: Builder) {
    private var dialog: BottomDialog? = builder.dialog
    /**
     * Read after attach has set the builder's dialog, so it is that dialog's context; the generate
     * methods dereference it with !! when creating views.
     */
    private var context = builder.context

    private var bacgroundRes: Int? = builder.backgroundRes
    private var backgroundColorRes: Int = builder.backgroundColorRes

    private var containerPadding: Int = builder.containerPadding

    private var maxCountInRow: Int = builder.maxCountInRow
    private var firstRow:List<GridItem> = builder.firstRow
    private var secondRow:List<GridItem> = builder.secondRow

    private var itemIconSize = builder.iconSize
    private var itemTextSize = builder.itemTextSize
    private var itemTextColorRes = builder.itemTextColorRes

    private var buttonText = builder.buttonText
    private var buttonTextSize = builder.buttonTextSize
    private var buttonTextColorRes = builder.buttonTextColorRes
    private var buttonBackgroundColorRes = builder.buttonBackgroundColorRes

    /**
     * Assembles the sheet: an outer vertical container with the configured background, an inner
     * container holding both rows separated by a divider with 15dp margins, then a zero-margin
     * divider and the button at the bottom.
     */
    private fun generateContentView(): LinearLayoutCompat {
        val container = LinearLayoutCompat(context!!)
        container.orientation = LinearLayoutCompat.VERTICAL
        container.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // A drawable resource, when set, takes precedence; backgroundColorRes is used only when
        // setBackgroundRes was never called.
        if (bacgroundRes != null) {
            container.background = ContextCompat.getDrawable(container.context, bacgroundRes!!)
        } else {
            container.setBackgroundColor(ContextCompat.getColor(container.context, backgroundColorRes))
        }

        val itemContainer = LinearLayoutCompat(container.context)
        itemContainer.orientation = LinearLayoutCompat.VERTICAL
        container.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The vertical padding surrounds only the item rows, not the divider and button added to
        // the outer container afterwards.
        itemContainer.setPadding(0, containerPadding, 0, containerPadding)

        itemContainer.addView(generateItems(firstRow))
        itemContainer.addView(generateDivider(15f))
        itemContainer.addView(generateItems(secondRow))

        container.addView(itemContainer)

        container.addView(generateDivider())
        container.addView(generateButton())
        return container
    }

    /**
     * Builds one horizontal row where every item gets an equal share of the smaller of
     * ScreenUtils' screen width and the display height in pixels.
     */
    private fun generateItems(items:List<GridItem>): LinearLayoutCompat {
        // an empty row gets no width share instead of dividing by zero
        val widthPerItem = if (items.isEmpty()) 0 else minOf(ScreenUtils.getScreenWidth(context), context!!.resources.displayMetrics.heightPixels) / items.size
        // Cells wide enough for the icon get its size plus 15dp of spacing; narrower ones use the
        // cell width; both then gain 20dp for the title. Example at density 3, four items, 1080px
        // minimum: width 270, icon 240, so height 240 + 45 + 60 = 345. An empty row gives 0 + 60
        // but adds no cells.
        val heightPerItem = (if (widthPerItem > itemIconSize) {
            itemIconSize + ScreenUtils.dp2px(15f)
        } else {
            widthPerItem
        }) + ScreenUtils.dp2px(20f)

        val container = LinearLayoutCompat(context!!)
        container.orientation = LinearLayoutCompat.HORIZONTAL
        container.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        items.forEach {
            container.addView(generateItem(it, widthPerItem, heightPerItem))
        }

        return container
    }

    /**
     * Builds one cell of the given size: the icon above a 20dp title line. Clicking the cell runs
     * the item's action first, then dismisses the dialog if one was attached.
     */
    private fun generateItem(item: GridItem, width: Int, height: Int): LinearLayoutCompat {
        val container = LinearLayoutCompat(context!!)
        container.orientation = LinearLayoutCompat.VERTICAL
        container.layoutParams = LinearLayoutCompat.LayoutParams(width, height)

        // icon
        val icon = AppCompatImageView(context!!)
        // Height 0 with weight 1 lets the icon take whatever height remains after the fixed 20dp
        // title, centred at the configured icon width.
        icon.layoutParams = LinearLayoutCompat.LayoutParams(itemIconSize, 0).apply {
            weight = 1f
            gravity = Gravity.CENTER
        }
        icon.setImageDrawable(ContextCompat.getDrawable(icon.context, item.icon))
        // The created views are stored back on the item so the caller can restyle them after the
        // sheet is built; reusing a GridItem in another sheet replaces them with the newest views.
        item.iconView = icon
        container.addView(icon)

        // text
        val text = AppCompatTextView(context!!)
        text.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            ScreenUtils.dp2px(20f)
        )
        text.text = item.title
        text.textSize = itemTextSize
        text.gravity = Gravity.CENTER_HORIZONTAL
        text.setTextColor(ContextCompat.getColor(text.context, itemTextColorRes))
        item.titleView = text
        container.addView(text)

        // click event
        container.setOnClickListener { item.action(); dialog?.dismiss() }

        return container
    }

    /**
     * Produces a 1px full-width line in color_H2 with the same margin in dp on all four sides.
     */
    private fun generateDivider(padding: Float): View {
        val divider = View(context)
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            1
        ).apply {
            setMargins(
                ScreenUtils.dp2px(padding),
                ScreenUtils.dp2px(padding),
                ScreenUtils.dp2px(padding),
                ScreenUtils.dp2px(padding),
            )
        }
        divider.layoutParams = layoutParams
        divider.setBackgroundColor(ContextCompat.getColor(divider.context, R.color.color_H2))
        return divider
    }

    private fun generateDivider() = generateDivider(0f)

    /**
     * The button is 50dp tall across the full width and only dismisses the dialog; it runs no item
     * action.
     */
    private fun generateButton(): AppCompatTextView {
        val button = AppCompatTextView(context!!)
        button.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtils.dp2px(50f)
        )
        button.text = buttonText
        button.textSize = buttonTextSize
        button.setTextColor(ContextCompat.getColor(button.context, buttonTextColorRes))
        button.gravity = Gravity.CENTER
        button.setBackgroundColor(ContextCompat.getColor(button.context, buttonBackgroundColorRes))

        button.setOnClickListener {
            dialog?.dismiss()
        }
        return button
    }


    /**
     * One grid entry with a title and a drawable resource id; subclasses override action to react
     * to taps, and iconView and titleView stay null until generateItem has built the cell.
     */
    open class GridItem(
        var title:String,
        var icon:Int
    ) {
        open fun action() {}
        var iconView: ImageView? = null
        var titleView: TextView? = null
    }

    /**
     * Each setter stores one value and returns this for chaining; the properties are readable, but
     * only the setters and attach can change them.
     */
    class Builder {
        var dialog: BottomDialog? = null
            private set
        /**
         * Derived from the dialog on every read, so it is null until attach has stored one.
         */
        val context
            get() = dialog?.context

        /**
         * Defaults below apply to any setting whose setter is not called; the dp-based ones are
         * converted to pixels when the Builder is created.
         */
        var backgroundRes: Int? = null
            private set
        var backgroundColorRes = R.color.color_W1
            private set

        var containerPadding: Int = ScreenUtils.dp2px(5f)
            private set

        var maxCountInRow: Int = 4
            private set
        var firstRow: List<GridItem> = listOf()
            private set
        var secondRow: List<GridItem> = listOf()
            private set

        var iconSize = ScreenUtils.dp2px(80f)
            private set
        var itemTextSize = 12f
            private set
        var itemTextColorRes = R.color.color_H7
            private set

        var buttonText = "取消"
            private set
        var buttonTextSize = 16f
            private set
        var buttonTextColorRes = R.color.color_W1
            private set
        var buttonBackgroundColorRes = R.color.color_B13
            private set

        fun setBackgroundRes(res:Int): Builder {
            backgroundRes = res
            return this
        }

        fun setBackgroundColorRes(res:Int): Builder {
            backgroundColorRes = res
            return this
        }

        /**
         * Takes pixels, since the value goes straight to setPadding.
         */
        fun setContainerPadding(aPadding: Int): Builder {
            containerPadding = aPadding
            return this
        }

        fun setMaxCountInRow(aCount:Int): Builder {
            maxCountInRow = aCount
            return this
        }

        /**
         * The generated row has one cell per element, in list order.
         */
        fun setFirstRow(row:List<GridItem>): Builder {
            firstRow = row
            return this
        }

        fun setSecondRow(row:List<GridItem>): Builder {
            secondRow = row
            return this
        }

        /**
         * Takes pixels; the value is used directly as the icon width and in the cell height
         * comparison.
         */
        fun setIconSize(aSize:Int): Builder {
            iconSize = aSize
            return this
        }

        /**
         * Item and button text sizes are applied through TextView.textSize, which reads them as
         * sp.
         */
        fun setItemTextSize(aSize:Float): Builder {
            itemTextSize = aSize
            return this
        }

        fun setItemTextColorRes(aRes:Int): Builder {
            itemTextColorRes = aRes
            return this
        }

        fun setButtonText(text:String): Builder {
            buttonText = text
            return this
        }

        fun setButtonTextSize(aSize:Float): Builder {
            buttonTextSize = aSize
            return this
        }

        fun setButtonTextColorRes(aRes:Int): Builder {
            buttonTextColorRes = aRes
            return this
        }

        fun setButtonBackgroundColorRes(aRes:Int): Builder {
            buttonBackgroundColorRes = aRes
            return this
        }

        /**
         * Must be the last call: it records the dialog, which also supplies the context, before
         * constructing the view builder, because the constructor reads context from this Builder.
         * The returned view is not added to the dialog here; the caller places it.
         */
        fun attach(dialog:BottomDialog): LinearLayoutCompat {
            this.dialog = dialog
            return BottomGridViewBuilder(this).generateContentView()
        }

    }
}
