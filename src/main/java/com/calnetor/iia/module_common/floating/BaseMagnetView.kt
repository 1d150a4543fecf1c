/*
 * Draggable FrameLayout that follows the finger and then glides horizontally to the nearer screen
 * edge. A touch down records the start positions and stops any glide. A move offsets the view by
 * the finger's raw delta, with vertical clamping. Up, cancel or a size change starts the glide,
 * and an up within 150 ms of the down counts as a click passed to the subclass.
 */
package com.calnetor.iia.module_common.floating

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.calnetor.common_utils.sys.ScreenUtils

/**
 * des   :可以吸附的view
 */

abstract class BaseMagnetView : FrameLayout {

    private var originalRawX: Float = 0.toFloat()
    private var originalRawY: Float = 0.toFloat()
    private var originalX: Float = 0.toFloat()
    private var originalY: Float = 0.toFloat()
    /**
     * Screen width minus the view's own width, which is the largest x that keeps the view fully on
     * screen.
     */
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var statusBarHeight: Int = 0
    private var moveAnimator = MoveAnimator()
    private var lastTouchDownTime: Long = 0

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initialize()
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        initialize()
    }

    abstract fun initView()

    abstract fun onClick(event: MotionEvent)

    private fun initialize() {
        initParam()
        // initView runs inside this constructor, so subclass properties are not yet initialized
        // when it is called.
        initView()
    }

    private fun initParam() {
        statusBarHeight = ScreenUtils.getStatusHeight(context)
        isClickable = true
        updateSize()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                changeOriginalTouchParams(event)
                updateSize()
                // Stops a running glide so it does not fight the drag.
                moveAnimator.stop()
            }
            MotionEvent.ACTION_MOVE -> updateViewPosition(event)

            MotionEvent.ACTION_CANCEL -> {
                moveToEdge()
            }
            MotionEvent.ACTION_UP -> {
                moveToEdge()
                // A release within 150 ms of the down counts as a click, however far the finger
                // moved, and the edge glide still starts.
                if (isOnClickEvent()) {
                    onClick(event)
                }
            }
            else -> {

            }
        }
        // Consumes every touch, including actions it ignores, so this view keeps receiving the
        // whole gesture.
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateSize()
        moveToEdge()
    }


    private fun isOnClickEvent(): Boolean {
        return System.currentTimeMillis() - lastTouchDownTime < TOUCH_TIME_THRESHOLD
    }

    private fun updateViewPosition(event: MotionEvent) {
        // x follows the finger freely. Only y is clamped, between the status bar height and
        // screenHeight minus the view height. Example: with a screen height of 2000, a view height
        // of 200 and a drag target of 1900, y becomes 1800.
        x = originalX + event.rawX - originalRawX
        var moveY = originalY + event.rawY - originalRawY
        if (moveY < statusBarHeight) {
            moveY = statusBarHeight.toFloat()
        }
        y = if (moveY > screenHeight - height) {
            (screenHeight - height).toFloat()
        } else {
            moveY
        }
    }

    private fun changeOriginalTouchParams(event: MotionEvent) {
        originalX = x
        originalY = y
        originalRawX = event.rawX
        originalRawY = event.rawY
        lastTouchDownTime = System.currentTimeMillis()
    }

    private fun updateSize() {
        // width is 0 before layout, so this value is only exact once onSizeChanged has run.
        screenWidth = (ScreenUtils.getScreenWidth(context) - width).toInt()
        screenHeight = ScreenUtils.getScreenHeight(context).toInt()
    }

    private fun moveToEdge() {
        val moveX: Float = if (isNearestLeft()) {
            MARGIN_EDGE.toFloat()
        } else {
            // Example: a screen 1080 wide and a view 100 wide give screenWidth 980 and middle 490.
            // The edge targets are x = 15 or x = 965, leaving a 15 px gap on either side.
            screenWidth - MARGIN_EDGE.toFloat()
        }
        // The target y is the current y, so the glide moves only horizontally.
        moveAnimator.start(moveX, y)
    }

    private fun isNearestLeft(): Boolean {
        val middle = screenWidth / 2
        return x < middle
    }

    private fun move(deltaX: Float, deltaY: Float) {
        x += deltaX
        y += deltaY
    }

    inner class MoveAnimator : Runnable {

        private val handler = Handler(Looper.getMainLooper())
        private var destinationX: Float = 0.toFloat()
        private var destinationY: Float = 0.toFloat()
        private var startingTime: Long = 0

        internal fun start(x: Float, y: Float) {
            this.destinationX = x
            this.destinationY = y
            startingTime = System.currentTimeMillis()
            handler.post(this)
        }

        override fun run() {
            // Stops stepping once the view's root has no parent, as happens after detachment.
            if (rootView == null || rootView.parent == null) {
                return
            }
            // 移动动画时间 400ms
            val progress = Math.min(
                1f,
                (System.currentTimeMillis() - startingTime) / 400f
            )
            // Each step moves by progress times the remaining distance, so the motion slows as it
            // closes in and lands exactly at progress 1. Example: at 200 ms the progress is 0.5,
            // so x at 100 heading for 15 moves by -42.5 to 57.5.
            val deltaX = (destinationX - x) * progress
            val deltaY = (destinationY - y) * progress
            move(deltaX, deltaY)
            if (progress < 1) {
                // Steps are re-posted to the main looper back to back until progress reaches 1.
                handler.post(this)
            }
        }

        fun stop() {
            handler.removeCallbacks(this)
        }
    }

    companion object {

        private const val TOUCH_TIME_THRESHOLD = 150
        private const val MARGIN_EDGE = 15 //回弹这个宽度
    }

}
