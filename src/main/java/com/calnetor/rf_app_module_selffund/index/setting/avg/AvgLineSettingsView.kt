/*
 * Builds its checkbox, slider and minute text in code, in one horizontal row where the slider
 * takes the leftover width. A minute is always the slider's zero-based progress plus one: max is
 * MAX_MINUTE - 1, progress adds one, setProgress subtracts one and the listener shows value + 1.
 * The checkbox label is fixed in init from the tag present at that time, while reset looks the tag
 * up again on each call.
 */
package com.calnetor.rf_app_module_selffund.index.setting.avg

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.calnetor.iia.servicestock_api.setting.AvgLineEnum

/**
 * One average-line row: a switch, a period slider (1..MAX_MINUTE) and the period's text. The
 * line it edits is named by the view's tag (an AvgLineEnum name); reset() goes back to its defaults.
 */
class AvgLineSettingsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val checkBox = CheckBox(context)
    private val seekBar = SeekBar(context)
    private val tvMinute = TextView(context)

    /**
     * Null when the tag is unset or matches no AvgLineEnum name; reset then changes nothing.
     */
    private val line: AvgLineEnum?
        get() = AvgLineEnum.values().firstOrNull { it.name == tag }

    var isChecked: Boolean
        get() = checkBox.isChecked
        set(value) {
            checkBox.isChecked = value
        }

    val progress: Int
        get() = seekBar.progress + 1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Ordinal 0 gives "MA1" and ordinal 2 gives "MA3".
        checkBox.text = line?.let { "MA${it.ordinal + 1}" } ?: "MA"
        seekBar.max = MAX_MINUTE - 1
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, value: Int, fromUser: Boolean) {
                tvMinute.text = (value + 1).toString()
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {}
            override fun onStopTrackingTouch(bar: SeekBar?) {}
        })
        addView(checkBox)
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(tvMinute)
        reset()
    }

    /** Clamped to 1..MAX_MINUTE. */
    fun setProgress(minute: Int) {
        // For example, 0 gives progress 0 (minute 1) and 300 gives progress 249 (minute 250). The
        // text is set here as well because an unchanged progress fires no change callback.
        seekBar.progress = minute.coerceIn(1, MAX_MINUTE) - 1
        tvMinute.text = progress.toString()
    }

    fun reset() {
        val line = line ?: return
        isChecked = line.defaultOff
        setProgress(line.defaultMinute)
    }

    companion object {
        const val MAX_MINUTE = 250
    }
}
