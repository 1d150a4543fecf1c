/*
 * Draws a simulated investment-return chart. It shows a dashed axis frame with year columns and
 * money gridlines, a shaded return wedge above the starting amount, a curved loss band below it, a
 * gradient legend and a callout for one selected year. Callers fill the counts, money, ratios and
 * labels through setters before drawing. onDraw runs calculateRects first, which derives the money
 * range, y labels, plot rectangle and column width that every later step reads. Touch down or move
 * turns the finger's x into a whole year and redraws, and drawExpectReturn places its marker and
 * boxes from that year.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calnetor.irobot.R;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description : 模拟收益轨迹的View
 */
public class SimulativeTrendView extends View implements View.OnTouchListener {
    /**
     * Sizes in dp; setTextPaint converts them to pixels when the paints are built.
     */
    private final float _textSize = 12f;
    private final float _titleSize = 14f;

    private Paint _linePaint;
    private Paint _textPaint;
    private Paint _titlePaint;

    /**
     * _canvasRect is the padded drawing area. _graphicRect is the plot inside it, left after the
     * start-money label, right labels plus legend and bottom year band are cut off. Both are
     * rebuilt on every draw.
     */
    private RectF _canvasRect;
    private RectF _graphicRect;
    /**
     * One label per gridline from 1 to countOfYCoordinates-1, so gridline i uses index i-1.
     */
    private List<String> _yLabels;
    private RectF tmpRect;
    private Path _tmpPath;

    private String currency;
    private String unit;
    /**
     * Counts x positions including year 0, so columns span countOfXCoordinates-1 intervals; it
     * needs at least 2 for a finite column width.
     */
    private int countOfXCoordinates; // 年数
    /**
     * Counts horizontal levels including the bottom edge; it needs at least 2 for a finite
     * gridline spacing.
     */
    private int countOfYCoordinates; // 公共价格梯度
    private float itemWidth; // 每年间隔的宽度
    private float originalMoney;
    private float legendWidth;
    /**
     * Pixel y of originalMoney, written by drawOriginalMoney and read by drawScore, so those two
     * must run in that order.
     */
    private float yMoney;
    private float maxMoney;
    private float minMoney;
    /**
     * Year picked by touch; it stays 0 until the first touch, and at 0 drawExpectReturn draws
     * nothing.
     */
    private int year;

    private String mTitle;
    private String originalMoneyString;

    /**
     * Fraction per year used as simple growth; for example 0.08 is shown as "8%/年".
     */
    private float expectReturnRatio;
    /**
     * Fraction shown as a truncated percentage; for example 0.256 is shown as "25%损失可能".
     */
    private float lossProbability;

    public SimulativeTrendView(Context context) {
        super(context);
        init(context);
    }

    public SimulativeTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimulativeTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setCountOfXCoordinates(int countOfXCoordinates) {
        this.countOfXCoordinates = countOfXCoordinates;
    }

    public void setCountOfYCoordinates(int countOfYCoordinates) {
        this.countOfYCoordinates = countOfYCoordinates;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setOriginalMoney(float originalMoney) {
        this.originalMoney = originalMoney;
    }

    public float getExpectReturnRatio() {
        return expectReturnRatio;
    }

    public void setExpectReturnRatio(float expectReturnRatio) {
        this.expectReturnRatio = expectReturnRatio;
    }

    public float getLossProbability() {
        return lossProbability;
    }

    public void setLossProbability(float lossProbability) {
        this.lossProbability = lossProbability;
    }

    private void init(Context context) {
        this.setOnTouchListener(this);

        _canvasRect = new RectF();
        _graphicRect = new RectF();
        tmpRect = new RectF();
        _tmpPath = new Path();

        _textPaint = new Paint();
        _textPaint.setAntiAlias(true);
        // The title paint is darker and larger than the axis-label paint.
        setTextPaint(_textPaint, 0xffc3c3c3, _textSize);

        _titlePaint = new Paint();
        _titlePaint.setAntiAlias(true);
        setTextPaint(_titlePaint, 0xff7c7c7c, _titleSize);

        _linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        _linePaint.setStyle(Paint.Style.STROKE);
        _linePaint.setColor(Color.WHITE);
        _linePaint.setStrokeWidth(1f); // 设置画笔的粗细
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN ||
                event.getAction() == MotionEvent.ACTION_MOVE) {
            float currentX = event.getX();
            int lastYear = year;
            // Snaps x to the nearest column, then adds one. With left 50 and itemWidth 100, x=180
            // gives (180-50+50)/100=1.8, which truncates to 1, so year 2.
            year = (int) ((currentX - _graphicRect.left + itemWidth / 2) / itemWidth) + 1; // 精度为整年
            // Keeps year within 1..countOfXCoordinates-1 so the marker stays on a drawn column
            // line.
            if (year < 1) {
                year = 1;
            }
            if (year > countOfXCoordinates - 1) {
                year = countOfXCoordinates - 1;
            }

            // Redraws only when the year changes, so small moves within one column do not repaint.
            if (year != lastYear) {
                invalidate();
            }
            // Consuming down keeps move events arriving for the same gesture; all other actions
            // return false.
            result = true;
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Must run first, because every later step reads the rects, money range and labels it
        // sets.
        calculateRects(canvas);

        _linePaint.setStyle(Paint.Style.FILL);
        _linePaint.setColor(Color.WHITE);
        canvas.drawRect(_canvasRect, _linePaint);

        drawTitle(canvas);
        // drawLegend resets _textPaint, so drawBackground draws its axis labels in gray at 14dp.
        drawLegend(canvas);
        drawBackground(canvas);
        drawOriginalMoney(canvas);
        drawScore(canvas);
        drawExpectReturn(canvas);
    }

    private void drawTitle(Canvas canvas) {
        if (mTitle != null && !mTitle.isEmpty()) {
            float titlePixLentgh = _titlePaint.measureText(mTitle);
            // Centers the title; when it is wider than the canvas it starts at the left edge. Its
            // baseline sits 5px above the canvas bottom, inside the bottom band.
            float start = (_canvasRect.width() - titlePixLentgh) / 2;
            if (start < 0) {
                start = _canvasRect.width() - titlePixLentgh;
                start = 0;
            }
            canvas.drawText(mTitle, _canvasRect.left + start, _canvasRect.bottom - 5, _titlePaint);
        }
    }

    private void drawBackground(Canvas canvas) {
        _linePaint.setColor(0xffcbcbcb);
        // Dashes run 10px on and 10px off. The dashed L covers only the left and bottom edges of
        // the plot.
        DashPathEffect pe = new DashPathEffect(new float[]{10, 10}, 1);
        _linePaint.setPathEffect(pe);
        _linePaint.setStrokeWidth(1.5f); // 设置画笔的粗细
        _linePaint.setStyle(Paint.Style.STROKE);

        _tmpPath.reset();
        _tmpPath.moveTo(_graphicRect.left, _graphicRect.top);
        _tmpPath.lineTo(_graphicRect.left, _graphicRect.bottom);
        _tmpPath.lineTo(_graphicRect.right, _graphicRect.bottom);
        canvas.drawPath(_tmpPath, _linePaint);

        _linePaint.setColor(0xfff5f5f5);
        // Clears the dash so the column and grid lines are solid.
        _linePaint.setPathEffect(null);

        // Labels 0..count-1 are centered under their column. Column 0 gets no vertical line
        // because the dashed axis is already there.
        for (int i = 0; i < countOfXCoordinates; i++) {
            String itemLabel = String.format(Locale.getDefault(), "%d", i);
            float itemPixLentgh = _textPaint.measureText(itemLabel);
            float xCoordinate = _graphicRect.left + itemWidth * i;
            float xLabel = xCoordinate - itemPixLentgh / 2;
            canvas.drawText(itemLabel, xLabel, _graphicRect.bottom + dp2Px(_textSize) + 2, _textPaint);
            if (i > 0) {
                canvas.drawLine(xCoordinate, _graphicRect.top, xCoordinate, _graphicRect.bottom, _linePaint);
            }
        }

        for (int i = 1; i < countOfYCoordinates; i++) {
            // Gridline i sits i/(count-1) of the height above the bottom. With count 5 and height
            // 400 the lines are 100, 200, 300 and 400px up. The loop skips i=0, the axis.
            float y = _graphicRect.bottom - _graphicRect.height() * i / (countOfYCoordinates - 1); // 最左下角为 0， 0；
            float textMeanY;
            // Labels are vertically centered on their line, except the top one, which is pushed
            // down a full text height so it stays below the plot top.
            if (i != countOfYCoordinates - 1) {
                textMeanY = y + _textPaint.getTextSize() / 2;
            } else {
                textMeanY = y + _textPaint.getTextSize();
            }
            // Labels start at the plot's right edge, in the column that calculateRects sized for
            // the widest label.
            canvas.drawText(_yLabels.get(i - 1), _graphicRect.right, textMeanY, _textPaint);
            canvas.drawLine(_graphicRect.left, y, _graphicRect.right, y, _linePaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        String returnLabel = "收益";
        String lossLabel = "损失";
        float textSize = dp2Px(14f);
        float ySpace = 10;
        // The legend fills the rightmost legendWidth of the canvas, so width equals legendWidth.
        float left = _canvasRect.right - legendWidth;
        float width = _canvasRect.right - left;
        // The block is three text rows with spacing plus a bar 1.5×width tall; top centers it
        // vertically after taking off 30px.
        float totalHeight = (textSize + ySpace) * 3 + 3 * width / 2;
        float top = _canvasRect.top + (_canvasRect.height() - totalHeight - 30) / 2;
        // reset clears every setting, including the anti-alias from init. From here on, later
        // steps and the next frame's measuring use this gray 14dp state.
        _textPaint.reset();
        _textPaint.setColor(Color.GRAY);
        _textPaint.setTextSize(textSize);

        canvas.drawText(returnLabel, left + (width - _textPaint.measureText(returnLabel)) / 2, top + 2 * textSize + ySpace, _textPaint);

        canvas.drawText(lossLabel, left + (width - _textPaint.measureText(lossLabel)) / 2, top + totalHeight - ySpace, _textPaint);


        // 绘制渐变的色条
        Paint paint = new Paint();
        // The left bar spans 1/4 to 5/12 of the width (1/6 wide) and the right bar spans 5/12 to
        // 3/4 (1/3 wide). Each fades top to bottom into translucent white, in the same colors
        // drawScore uses for loss and return.
        tmpRect.set(left + width / 4, top + 2 * textSize + 2 * ySpace, left + 5 * width / 12, top + 2 * textSize + 2 * ySpace + 3 * width / 2);
        Shader shader = new LinearGradient(left + width / 4, top + 2 * textSize + 2 * ySpace, left + width / 4, top + 2 * textSize + 2 * ySpace + 3 * width / 2, new int[]{0xff444444, 0x3fffffff}, null, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawRect(tmpRect, paint);

        tmpRect.set(left + 5 * width / 12, top + 2 * textSize + 2 * ySpace, left + 3 * width / 4, top + 2 * textSize + 2 * ySpace + 3 * width / 2);
        shader = new LinearGradient(left + width / 4, top + 2 * textSize + 2 * ySpace, left + width / 4, top + 2 * textSize + 2 * ySpace + 3 * width / 2, new int[]{getPrimaryColor(), 0x3fffffff}, null, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawRect(tmpRect, paint);
    }

    private void drawOriginalMoney(Canvas canvas) {
        // Linear money-to-pixel mapping. With min 600, max 2100, start 1000 and height 300, y =
        // bottom - 300×400/1500 = bottom - 80.
        yMoney = (_graphicRect.bottom - _graphicRect.height() * (originalMoney - minMoney) / (maxMoney - minMoney));
        float y = yMoney + _textPaint.getTextSize() / 2;
        tmpRect.set(_canvasRect.left, y, _graphicRect.left, y + _textPaint.getTextSize());

        // Drawn half a text height below the level in the left margin, using _titlePaint because
        // calculateRects sized that margin with _titlePaint.
        canvas.drawText(originalMoneyString, _canvasRect.left, y, _titlePaint);
    }

    private void drawScore(Canvas canvas) {
        Paint paint = new Paint();
        // The return wedge is a triangle from the left at the start level, to the right at the
        // same level, up to the right at one sixth below the plot top. It fades horizontally from
        // the primary color.
        _tmpPath.reset();
        _tmpPath.moveTo(_graphicRect.left, yMoney);
        _tmpPath.lineTo(_graphicRect.right, yMoney);
        _tmpPath.lineTo(_graphicRect.right, _graphicRect.top + _graphicRect.height() / 6);
        _tmpPath.close();

        Shader returnShader = new LinearGradient(_graphicRect.left, yMoney, _graphicRect.right, yMoney, new int[]{getContext().getResources().getColor(R.color.primary_color), 0x3fffffff}, null, Shader.TileMode.CLAMP);
        paint.setShader(returnShader);
        canvas.drawPath(_tmpPath, paint);

        _tmpPath.reset();
        _tmpPath.moveTo(_graphicRect.left, yMoney);

        float f = _graphicRect.bottom - (originalMoney - minMoney) * _graphicRect.height() / (2 * (maxMoney - minMoney));
        float y0 = yMoney + 30;
        // The oval spans the left half of the plot and 30px above and below yMoney. Starting at
        // 180° (its left point, the start level) and sweeping -90° ends at its bottom point, 30px
        // lower. forceMoveTo begins a new contour there.
        RectF arcRect = new RectF(_graphicRect.left, yMoney - (y0 - yMoney) / 1, _graphicRect.left + _graphicRect.width() / 2, yMoney + (y0 - yMoney) / 1);
        _tmpPath.arcTo(arcRect, 180, -90, true);
        // The band then runs flat at 30px below the start level to the right edge and closes back
        // up, giving a curved gray loss band.
        _tmpPath.lineTo(_graphicRect.right, y0);
        _tmpPath.lineTo(_graphicRect.right, yMoney);
        _tmpPath.close();
        Shader lossShader = new LinearGradient(_graphicRect.left, yMoney, _graphicRect.right, yMoney, new int[]{0xff7f7f7f, 0x3fffffff}, null, Shader.TileMode.CLAMP);
        paint.setShader(lossShader);
        canvas.drawPath(_tmpPath, paint);
    }

    private void drawExpectReturn(Canvas canvas) {
        if (year <= 0) return;
        // Simple, not compounded: for 1000 × 0.08 × 3 years this gives 240.
        float expectReturnMoney = originalMoney * expectReturnRatio * year;
        float radius = 10;
        float x = _graphicRect.left + year * itemWidth;
        // The marker sits at start plus return, using the same mapping as drawOriginalMoney.
        float y = _graphicRect.bottom - (originalMoney + expectReturnMoney - minMoney) * _graphicRect.height() / (maxMoney - minMoney);

        // 绘制底部浅色竖线
        Paint paint = new Paint();
        paint.setStrokeWidth(5);
        paint.setColor(darkColorFrom(getPrimaryColor()));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawLine(x, _graphicRect.top, x, _graphicRect.bottom, paint);

        // 绘制中心点
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, radius, paint);

        // 绘制底部方块
        RectF tmpRect = new RectF(x - 35, _graphicRect.bottom - 16, x + 35, _graphicRect.bottom);
        canvas.drawRoundRect(tmpRect, 8, 8, paint);

        // 获取字符串长度
        float xSpace = 10;
        float xSpaceB = 20;
        float ySpace = 10;
        float textSize = dp2Px(14f);
        String medianOutcomeString = "预期收益";
        // Currency and unit are left out when null.
        String returnString = String.format(Locale.getDefault(), "%s%s%s", (currency == null ? "" : currency),
                NumberUtils.foramtMoney(expectReturnMoney, null), (unit == null ? "" : unit));
        String returnRatioString = String.format(Locale.getDefault(), "%d%%/年", (int) (expectReturnRatio * 100));
        String loseString = String.format(Locale.getDefault(), "%d%%损失可能", (int) (lossProbability * 100));

        _textPaint.setTextSize(textSize);
        _textPaint.setColor(Color.WHITE);
        float medianOutcomeRequireWidth = _textPaint.measureText(medianOutcomeString);
        float returnRequireWidth = _textPaint.measureText(returnString);
        // The return box fits the wider of its two measured rows plus 10px each side; the loss box
        // gets 20px each side.
        float returnRatioRequireWidth = medianOutcomeRequireWidth > returnRequireWidth ? medianOutcomeRequireWidth : returnRequireWidth;
        returnRatioRequireWidth += 2 * xSpace;
        float loseRequireWidth = _textPaint.measureText(loseString);
        loseRequireWidth += 2 * xSpaceB;

        RectF returnRect = new RectF();
        RectF loseRect = new RectF();
        // The return box holds three rows plus spacing and ends just above the marker circle. The
        // loss box hangs just below the start-money level.
        float returnTop = y - radius - 3 * textSize - ySpace;
        float loseY = _graphicRect.bottom - (originalMoney - minMoney) * _graphicRect.height() / (maxMoney - minMoney);
        // Flips both boxes to the left of the marker when right-hand placement would cross the
        // canvas's right edge.
        if (2 * radius + x + returnRatioRequireWidth > _canvasRect.right) {
            returnRect.set(x - radius - returnRatioRequireWidth, returnTop, x - radius, y - radius);
            loseRect.set(x - radius - loseRequireWidth, loseY + radius, x - radius, loseY + radius + textSize + ySpace);
        } else {
            returnRect.set(x + radius, returnTop, x + radius + returnRatioRequireWidth, y - radius);
            loseRect.set(x + radius, loseY + radius, x + radius + loseRequireWidth, loseY + radius + textSize + ySpace);
        }
        Paint returnPaint = new Paint();
        returnPaint.setColor(0x7f3f3f3f);
        canvas.drawRect(returnRect, returnPaint);
        // Each row is centered as left padding plus half the leftover width; baselines step down
        // one text size per row.
        float space = (returnRect.width() - 2 * xSpace - _textPaint.measureText(medianOutcomeString)) / 2;
        canvas.drawText(medianOutcomeString, returnRect.left + xSpace + space, returnRect.bottom - ySpace - 2 * textSize, _textPaint);

        space = (returnRect.width() - 2 * xSpace - _textPaint.measureText(returnString)) / 2;
        canvas.drawText(returnString, returnRect.left + xSpace + space, returnRect.bottom - ySpace - textSize, _textPaint);

        space = (returnRect.width() - 2 * xSpace - _textPaint.measureText(returnRatioString)) / 2;
        canvas.drawText(returnRatioString, returnRect.left + xSpace + space, returnRect.bottom - ySpace, _textPaint);

        canvas.drawRect(loseRect, returnPaint);
        space = (loseRect.width() - 2 * xSpaceB - _textPaint.measureText(loseString)) / 2;
        canvas.drawText(loseString, loseRect.left + xSpaceB + space, loseRect.bottom - ySpace, _textPaint);
    }

    private void calculateRects(Canvas canvas) {
        // The top of the range is the last year's simple-return value with 40% headroom, and the
        // bottom is 60% of the start. With 1000, 0.1 and count 6: max (1000+500)×1.4=2100, min
        // 600.
        maxMoney = (float) ((originalMoney + originalMoney * expectReturnRatio * (countOfXCoordinates - 1)) * 1.4);
        minMoney = originalMoney * 0.6f;
        legendWidth = dp2Px(50);
        _canvasRect.set(dp2Px(getPaddingLeft()),
                dp2Px(getPaddingTop()),
                canvas.getWidth() - dp2Px(getPaddingRight()),
                canvas.getHeight() - dp2Px(getPaddingBottom()));

        originalMoneyString = NumberUtils.foramtMoney(originalMoney, currency);
        float leftValWidth = _titlePaint.measureText(originalMoneyString);
        // The left margin is the start-money label's width plus 2px.
        leftValWidth += 2;

        float rightValWidth = 0;
        _yLabels = new ArrayList<>();
        // The digit count comes once from maxMoney and is passed to every label's formatting.
        int digit = NumberUtils.getNumberDigit(maxMoney);
        for (int i = 1; i < countOfYCoordinates; i++) {
            // The step between gridlines. With min 600, max 2100 and count 6 the step is 300,
            // giving labels 900, 1200, 1500, 1800 and 2100.
            float deltaMoney = (maxMoney - minMoney) / (countOfYCoordinates - 1);
            String itemString = NumberUtils.foramtMoney(minMoney + i * deltaMoney, null, digit);
            _yLabels.add(itemString);
            float tmpWidth = _textPaint.measureText(itemString);
            if (tmpWidth > rightValWidth) {
                rightValWidth = tmpWidth;
            }
        }
        rightValWidth += legendWidth;

        // Reserved for year labels and the title below the plot.
        float bottomValHeiht = dp2Px(26) + 15;

        _graphicRect.set(
                _canvasRect.left + leftValWidth,
                _canvasRect.top,
                _canvasRect.right - rightValWidth,
                _canvasRect.bottom - bottomValHeiht);

        // The pixel gap between adjacent year columns; onTouch and drawExpectReturn both read it.
        itemWidth = _graphicRect.width() / (countOfXCoordinates - 1);
    }

    private int getPrimaryColor() {
        return getContext().getResources().getColor(R.color.primary_color);
    }

    private void setTextPaint(Paint paint, int color, float textSize) {
        paint.setColor(color);
        paint.setTextSize(Utils.Dp2Px(getContext(), textSize));
    }

    private float dp2Px(float dp) {
        return Utils.Dp2Px(getContext(), dp);
    }

    private int darkColorFrom(int color) {

        return Color.RED; // TODO: 关于颜色的问题还待解决，这里先直接写死了
    }
}
