/*
 * Builds styled CharSequence values for Android text views from plain text, string resources and
 * inline <tag>…</tag> markers. SingleBuilder keeps one text and layers spans onto index ranges or
 * regex matches of it. MultiBuilder collects separately styled segments in a list and joins them
 * in append order on build. ReplaceBuilder walks a templated string tag by tag: it feeds the
 * prefix and replacement of each match into its own MultiBuilder and keeps the unconsumed rest for
 * the next call. parseTagText styles every successive pair of one tag by recursing over the
 * remainder.
 */
package com.calnetor.common_utils.text

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.calnetor.common_utils.sys.ScreenUtils

/**
 * Holds no instance state; it only groups the static entry point and the three builder classes.
 */
class RichTextUtils {

    companion object {
        /**
         * Styles the inner text of each <tag>…</tag> pair with the style resource i and keeps the
         * rest plain. For example, "a<b>x</b>c" with tag "b" gives "a", a styled "x", then "c",
         * with the markers removed.
         */
        @JvmStatic
        fun parseTagText(ctx: Context, sequence: CharSequence?, tag: String, i: Int): CharSequence {
            val multiBuilder = MultiBuilder(ctx)
            // The recursion fills multiBuilder in place. Build then joins the collected segments,
            // or returns an empty string if nothing was appended.
            processTag(multiBuilder, sequence, tag, i)
            return multiBuilder.build()
        }

        private fun processTag(
            builder: MultiBuilder,
            sequence: CharSequence?,
            tag: String,
            i: Int,
        ) {
            // Null, empty or blank input ends the recursion without appending anything, so a
            // whitespace-only tail after the last pair is dropped.
            if (!sequence.isNullOrBlank()) {
                // The tag goes into the pattern as given, and the lazy (.*?) pairs an opening
                // marker with the nearest closing one. The code treats region.text as including
                // both markers and strips them below.
                val region = PatternUtils.newInstance()
                    .matcher("<$tag>(.*?)</$tag>", sequence)
                if (region != null) {
                    // The prefix before the match goes in unstyled; toString drops any spans the
                    // input carried in that part.
                    builder.appendText(sequence.subSequence(0, region.startIndex).toString())
                    // A String argument selects the CharSequence overload, so i is read as a style
                    // resource, not a string id.
                    builder.appendStyleSpan(
                        region.text.toString().replace("<$tag>", "").replace("</$tag>", ""),
                        i
                    )
                    // Recurses on the text after the closing marker; the call depth grows by one
                    // per tag pair.
                    processTag(
                        builder,
                        sequence.subSequence(region.endIndex, sequence.length).toString(),
                        tag,
                        i
                    )
                } else {
                    // With no pair left, the remainder is appended as is, keeping any spans it
                    // has.
                    builder.appendText(sequence)
                }
            }
        }
    }

    /**
     * Keeps one text and layers spans onto it. Every successful span call replaces text with a new
     * SpannableStringBuilder, so earlier spans carry over and build returns the accumulated
     * result.
     */
    class SingleBuilder : Builder {

        /**
         * Starts as the given text or the formatted string resource; only appendSpanByRange swaps
         * it for a spanned copy.
         */
        private var text: CharSequence

        /**
         * 构造器
         * @param context 用于加载资源id字符串
         * @param sequence 将要处理的字符串
         */
        constructor(context: Context, sequence: CharSequence?) : super(context) {
            // Null input becomes empty text rather than failing.
            text = sequence ?: ""
        }

        /**
         * 构造器
         * @param context 用于加载资源id字符串
         * @param textRes 将要处理的字符串，可以使用占位符
         * @param args    占位符替代项
         */
        constructor(context: Context, textRes: Int, vararg args: Any?) : super(context) {
            text = getString(textRes, *args)
        }

        /**
         * 返回 [SpannableStringBuilder]
         */
        override fun build(): CharSequence {
            // If no span was ever applied, the original text is returned unchanged.
            return text
        }

        private fun hasText(): Boolean {
            return hasText(text)
        }

        /**
         * 修正结束位置
         * @param end 结束位置
         */
        private fun getEndIndex(end: Int): Int {
            // Clamps to the text length, so Int.MAX_VALUE from the 2End methods becomes the end of
            // the text. For example, length 10 gives 10.
            return if (end > text.length) text.length else end
        }

        /**
         * 修正开始位置
         * @param start 开始位置
         */
        private fun getStartIndex(start: Int): Int {
            // Negative starts are raised to 0; a start past the end is not adjusted here.
            return if (start < 0) 0 else start
        }

        /**
         * 从开始位置应用样式
         *
         * @param start 开始位置
         */
        @JvmOverloads
        fun appendStyleSpan2End(start: Int, @StyleRes styleRes: Int): SingleBuilder {
            // Int.MAX_VALUE means "to the end" and is clamped by getEndIndex. For example, start 3
            // on 10 characters styles 3 to 10.
            return appendSpanByRange(start, Int.MAX_VALUE, TextAppearanceSpan(context, styleRes))
        }

        /**
         * 从开始位置应用字体颜色
         * @param start    开始位置
         * @param colorRes 颜色资源，可以是8位argb或16、24进制
         */
        @JvmOverloads
        fun appendColorSpan2End(start: Int, @ColorRes colorRes: Int): SingleBuilder {
            // Resolves the color resource to an int before building the span, and uses the same
            // end-of-text convention as appendStyleSpan2End.
            return appendSpanByRange(
                start, Int.MAX_VALUE,
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
            )
        }

        /**
         * 指定区间应用样式
         * @param start    开始位置
         * @param end      结束位置
         * @param styleRes 样式ID [R.style.`*`]
         */
        @JvmOverloads
        fun appendStyleSpanByRange(start: Int, end: Int, @StyleRes styleRes: Int): SingleBuilder {
            return appendSpanByRange(start, end, TextAppearanceSpan(context, styleRes))
        }

        /**
         * 指定区间应用字体颜色
         * @param start    开始位置
         * @param end      结束位置
         * @param colorRes 颜色资源，可以是8位argb或16、24进制
         */
        @JvmOverloads
        fun appendColorSpanByRange(start: Int, end: Int, @ColorRes colorRes: Int): SingleBuilder {
            return appendSpanByRange(
                start, end,
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
            )
        }

        /**
         * 应用对应正则的第一个匹配样式
         * @param regex    指定正则域
         * @param styleRes 样式id @style/`*`
         * <item name="android:ellipsize">none</item>  //表示文本不省略
         * <item name="android:singleLine">false</item>    //表示文本包裹显示
         * <item name="android:textColor">#ffffff</item>   //文本颜色
         * <item name="android:textSize">16dip</item>  //文本大小
         * <item name="android:textStyle">bold</item>  //粗体
         * <item name="android:textAllCaps">true</item>    //全部大写
         * <item name="android:maxEms">30</item>   //最大字符数量
         */
        @JvmOverloads
        fun appendStyleSpanByRegular(regex: String, @StyleRes styleRes: Int): SingleBuilder {
            // The text, pattern and resource are checked first. If any check fails, or there is no
            // match, the builder is returned unchanged.
            if (hasText() && hasText(regex) && isValidResource(styleRes)) {
                // Only the first match is styled; appendColorSpansByRegular is the variant that
                // covers all matches, for colors only.
                val stringRegion = PatternUtils.newInstance().matcher(regex, text)
                if (stringRegion != null)
                    return appendSpanByRange(
                        stringRegion.startIndex, stringRegion.endIndex,
                        TextAppearanceSpan(context, styleRes)
                    )
            }
            return this
        }

        /**
         * 应用对应正则的第一个匹配字体大小
         * @param regex 指定正则域
         * @param size SP
         */
        @JvmOverloads
        fun appendSizeSpanByRegular(regex: String, size: Float): SingleBuilder {
            // Zero or negative sizes are ignored. The SP value is converted to pixels through
            // ScreenUtils.sp2px before the span is built.
            if (hasText() && hasText(regex) && size > 0) {
                val stringRegion = PatternUtils.newInstance().matcher(regex, text)
                if (stringRegion != null)
                    return appendSpanByRange(
                        stringRegion.startIndex,
                        stringRegion.endIndex,
                        AbsoluteSizeSpan(ScreenUtils.sp2px(size))
                    )
            }
            return this
        }

        /**
         * 应用对应正则的第一个匹配字体颜色
         * @param regex    指定正则域
         * @param colorRes 颜色 @color/`*`
         */
        @JvmOverloads
        fun appendColorSpanByRegular(regex: String, @ColorRes colorRes: Int): SingleBuilder {
            // Follows the same first-match-only flow as appendStyleSpanByRegular, with a color in
            // place of a style.
            if (hasText() && hasText(regex) && isValidResource(colorRes)) {
                val stringRegion = PatternUtils.newInstance().matcher(regex, text)
                if (stringRegion != null)
                    return appendSpanByRange(
                        stringRegion.startIndex, stringRegion.endIndex,
                        ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
                    )
            }
            return this
        }

        /**
         * 应用对应正则的所有匹配字体颜色
         * @param regex    指定正则域
         * @param colorRes 颜色 @color/`*`
         */
        @JvmOverloads
        fun appendColorSpansByRegular(regex: String, @ColorRes colorRes: Int): SingleBuilder {
            if (hasText() && hasText(regex) && isValidResource(colorRes)) {
                // Every region returned by matcherAll gets a span; if none is returned, the text
                // is left as is.
                val sequence = PatternUtils.newInstance().matcherAll(regex, text)
                for (i in sequence) {
                    // A fresh ForegroundColorSpan per match is needed, because setting the same
                    // span object again on a Spannable moves it rather than adding a second one.
                    appendSpanByRange(
                        i.startIndex, i.endIndex,
                        ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
                    )
                }
            }
            return this
        }

        /**
         * 指定正则字符段应用几种样式
         * @param regex  指定正则域
         * @param styles 指定字符段应用样式
         * 常用 [ForegroundColorSpan] [ClickableSpan] ...查看 [CharacterStyle]子类
         */
        fun appendSpansByRegular(regex: String, vararg styles: CharacterStyle): SingleBuilder {
            // All given styles go onto the same first-match range. Callers need new span instances
            // for each call, since reusing one already set on this text moves it.
            if (hasText() && hasText(regex) && styles.isNotEmpty()) {
                val stringRegion = PatternUtils.newInstance().matcher(regex, text)
                if (stringRegion != null) {
                    for (style in styles) {
                        appendSpanByRange(stringRegion.startIndex, stringRegion.endIndex, style)
                    }
                }
            }
            return this
        }

        /**
         * 在指定区间应用对应样式
         * @param start 开始位置
         * @param end   结束位置
         * @param style 指定应用的样式 [style]
         */
        fun appendSpanByRange(
            start: Int,
            end: Int,
            style: CharacterStyle,
        ): SingleBuilder {
            // Validity is checked on the raw indices before clamping. Empty text or an invalid
            // range leaves the builder unchanged.
            if (hasText() && isValidIndex(start, end)) {
                val textStart = getStartIndex(start)
                val textEnd = getEndIndex(end)
                // Copying into a new SpannableStringBuilder keeps the spans already on text, so
                // repeated calls stack their styles.
                val ssb = SpannableStringBuilder(text)
                addSpan(ssb, style, textStart, textEnd)
                // The copy becomes the new text, which later span calls and build will see.
                text = ssb
            }
            return this
        }
    }

    /**
     * Collects each appended piece as its own SpannableStringBuilder, with its styles spanning
     * that whole piece. Build concatenates the pieces in append order.
     */
    class MultiBuilder : Builder {
        /**
         * Segments in append order. Build reads them without clearing, so a second build repeats
         * the same content.
         */
        private val ssbs = ArrayList<SpannableStringBuilder>()

        /**
         * 构造器
         * @param context 用于加载资源id字符串
         */
        constructor(context: Context) : super(context)

        /**
         * 返回 SpannableStringBuilder
         */
        override fun build(): CharSequence {
            // With no segments the result is an empty String, not a SpannableStringBuilder.
            return if (ssbs.isNotEmpty()) {
                val ssb = SpannableStringBuilder()
                for (item in ssbs) {
                    // Appending a Spanned carries its spans over, shifted to the new position.
                    ssb.append(item)
                }
                ssb
            } else ""
        }

        /**
         * 追加文本内容
         * @param textRes 文本id
         */
        fun appendText(@StringRes textRes: Int): MultiBuilder {
            // Loads the string resource through the base getString and appends it with no style.
            return appendSpanList(getString(textRes))
        }

        /**
         * 追加文本内容
         * @param sequence 文本 [CharSequence]
         */
        fun appendText(sequence: CharSequence?): MultiBuilder {
            return appendSpanList(sequence)
        }

        /**
         * 追加样式文本
         * @param textRes  文本id
         * @param styleRes 样式id @style/`*`
         * <item name="android:ellipsize">none</item>  //表示文本不省略
         * <item name="android:singleLine">false</item>    //表示文本包裹显示
         * <item name="android:textColor">#ffffff</item>   //文本颜色
         * <item name="android:textSize">16dip</item>  //文本大小
         * <item name="android:textStyle">bold</item>  //粗体
         * <item name="android:textAllCaps">true</item>    //全部大写
         * <item name="android:maxEms">30</item>   //最大字符数量
         */
        fun appendStyleSpan(@StringRes textRes: Int, @StyleRes styleRes: Int): MultiBuilder {
            // An invalid style resource skips the whole append, so the text is dropped as well,
            // not just its style.
            return if (isValidResource(styleRes))
                appendSpanList(getString(textRes), TextAppearanceSpan(context, styleRes)) else this
        }

        /**
         * 追加样式文本
         * @param sequence 文本 [CharSequence]
         * @param styleRes 样式id [R.style.`*`]
         * <item name="android:ellipsize">none</item>  //表示文本不省略
         * <item name="android:singleLine">false</item>    //表示文本包裹显示
         * <item name="android:textColor">#ffffff</item>   //文本颜色
         * <item name="android:textSize">16dip</item>  //文本大小
         * <item name="android:textStyle">bold</item>  //粗体
         * <item name="android:textAllCaps">true</item>    //全部大写
         * <item name="android:maxEms">30</item>   //最大字符数量
         */
        fun appendStyleSpan(sequence: CharSequence?, @StyleRes styleRes: Int): MultiBuilder {
            return if (isValidResource(styleRes))
                appendSpanList(sequence, TextAppearanceSpan(context, styleRes)) else this
        }

        /**
         * 追加字体颜色文本
         * @param textRes  文本id
         * @param colorRes 颜色id @color/`*`
         */
        fun appendColorSpan(
            @StringRes textRes: Int,
            @ColorRes colorRes: Int,
        ): MultiBuilder {
            // As in appendStyleSpan, a rejected color resource drops the text along with the
            // color.
            return if (isValidResource(colorRes))
                appendSpanList(
                    getString(textRes),
                    ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
                ) else this
        }

        /**
         * 追加字体颜色文本
         * @param sequence 文本 [CharSequence]
         * @param colorRes 颜色id @color/`*`
         */
        fun appendColorSpan(sequence: CharSequence?, @ColorRes colorRes: Int): MultiBuilder {
            return if (isValidResource(colorRes)) appendSpanList(
                sequence,
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
            ) else this
        }

        /**
         * 追加字体大小文本
         * @param textRes
         * @param size size SP
         */
        fun appendSizeSpan(@StringRes textRes: Int, size: Float): MultiBuilder {
            // The size has no validity check here, unlike the regex variants in SingleBuilder. The
            // SP value goes through ScreenUtils.sp2px.
            return appendSpanList(getString(textRes), AbsoluteSizeSpan(ScreenUtils.sp2px(size)))
        }

        /**
         * 追加字体大小文本
         * @param sequence "文本"
         * @param size size SP
         */
        fun appendSizeSpan(sequence: CharSequence?, size: Float): MultiBuilder {
            return appendSpanList(sequence, AbsoluteSizeSpan(ScreenUtils.sp2px(size)))
        }


        /**
         * 追加可点击文本
         * @param textRes  文本id
         * @param listener [View.OnClickListener]
         */
        fun appendClickSpan(
            @StringRes textRes: Int,
            listener: View.OnClickListener?,
        ): MultiBuilder {
            // A null listener skips the append, so the text is left out of the result entirely.
            return if (listener != null) appendSpanList(
                getString(textRes),
                Clickable(listener)
            ) else this
        }

        /**
         * 追加可点击文本
         * @param sequence 文本 [CharSequence]
         * @param listener [View.OnClickListener]
         */
        fun appendClickSpan(sequence: CharSequence?, listener: View.OnClickListener?): MultiBuilder {
            return if (listener != null) appendSpanList(sequence, Clickable(listener)) else this
        }

        /**
         * 追加删除线
         * @param sequence 文本 [CharSequence]
         */
        fun appendDelLineSpan(sequence: CharSequence?): MultiBuilder {
            // The strikethrough covers the whole appended piece.
            return appendSpanList(sequence, StrikethroughSpan())
        }

        /**
         * 追加文本并应用几种样式
         * 常用 [ForegroundColorSpan] [ClickableSpan] ...查看 [CharacterStyle]子类
         */
        fun appendSpanList(
            sequence: CharSequence?,
            vararg styles: CharacterStyle,
        ): MultiBuilder {
            // Text rejected by hasText adds no segment. Accepted text gets every style, each
            // spanning from 0 to its full length.
            if (hasText(sequence)) {
                val ssb = SpannableStringBuilder(sequence)
                for (style in styles) {
                    // The !! relies on hasText having accepted sequence above. With no styles the
                    // piece is added plain, which is how appendText works.
                    addSpan(ssb, style, 0, sequence!!.length)
                }
                ssbs.add(ssb)
            }
            return this
        }
    }

    /**
     * Consumes a templated string one tag at a time. Each replace call finds the first
     * <tag>…</tag> pair in the remaining text, appends the prefix and a replacement to builder,
     * and keeps what follows in nextStr. Calls must follow the order in which the tags appear. For
     * example, with "Hi <n>x</n>, see <l>y</l>", calling replaceTagWithColor("n", "Tom", c) and
     * then replaceTagWithClick("l", null, lis) yields "Hi ", a colored "Tom", ", see " and a
     * clickable "y".
     */
    class ReplaceBuilder : Builder {
        /**
         * Receives the finished segments; build joins them.
         */
        private val builder: MultiBuilder
        /**
         * Holds the initial text; after construction only nextStr is read.
         */
        private var text: CharSequence
        /**
         * The unconsumed rest of the template. It becomes null once a call finds no matching pair,
         * which stops all later replace calls.
         */
        private var nextStr: CharSequence?

        /**
         * 构造器
         * @param context 用于加载资源id字符串
         * @param textRes 将要处理的字符串，可以使用占位符
         * @param args    占位符替代项
         */
        constructor(context: Context, textRes: Int, vararg args: Any?) : super(context) {
            builder = MultiBuilder(context)
            text = getString(textRes, *args)
            // Processing starts from the whole formatted string.
            nextStr = text
        }

        /**
         * 构造器
         * @param context 用于加载资源id字符串
         * @param sequence 将要处理的字符串
         */
        constructor(context: Context, sequence: CharSequence?) : super(context) {
            builder = MultiBuilder(context)
            text = sequence ?: ""
            nextStr = text
        }

        /**
         * 返回 [SpannableStringBuilder]
         */
        override fun build(): CharSequence {
            // Any leftover text is appended plain before joining. Because this appends to builder
            // each time, build should be the last call and made only once.
            return if (hasNext()) builder.appendText(nextStr).build() else builder.build()
        }

        /**
         * 替换tag后返回对应剩余原始字符串
         * @param tag 替代标签
         * @param sequence 替代文本
         */
        fun replaceTag(tag: String, sequence: CharSequence? = null): ReplaceBuilder {
            // If the tag is not found, the whole rest is appended as plain text and nextStr
            // becomes null. Any later tags then stay in the output as literal markers.
            if (hasText(nextStr)) replaceTagReturnNextString(nextStr!!, builder, tag, sequence)
            return this
        }

        /**
         * 替换tag后应用样式并返回对应剩余原始字符串
         * @param tag   替代标签
         * @param sequence 替代文本
         * @param styleRes 样式资源
         */
        fun replaceTagWithStyle(
            tag: String,
            sequence: CharSequence? = null,
            @StyleRes styleRes: Int,
        ): ReplaceBuilder {
            // A null sequence keeps the tag's inner text; otherwise sequence replaces it. The
            // style span covers only the replacement.
            if (hasText(nextStr)) replaceTagReturnNextString(
                nextStr!!,
                builder,
                tag,
                sequence,
                TextAppearanceSpan(context, styleRes)
            )
            return this
        }

        /**
         * 替换tag后应用颜色并返回对应剩余原始字符串
         * @param tag   替代标签
         * @param sequence 替代文本
         * @param colorRes   颜色资源
         */
        fun replaceTagWithColor(
            tag: String,
            sequence: CharSequence? = null,
            @ColorRes colorRes: Int,
        ): ReplaceBuilder {
            // The color is resolved only when text remains, since the arguments are evaluated
            // inside the if.
            if (hasText(nextStr)) replaceTagReturnNextString(
                nextStr!!, builder, tag, sequence,
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
            )
            return this
        }

        /**
         * 替换tag后修改字号并返回对应剩余原始字符串
         * @param tag   替代标签
         * @param sequence 替代文本
         * @param size   字号 SP
         */
        fun replaceTagWithSize(tag: String, sequence: CharSequence? = null, size: Float): ReplaceBuilder {
            // The SP size is converted to pixels through ScreenUtils.sp2px, with no check on the
            // value here.
            if (hasText(nextStr)) replaceTagReturnNextString(
                nextStr!!,
                builder,
                tag,
                sequence,
                AbsoluteSizeSpan(ScreenUtils.sp2px(size))
            )
            return this
        }

        /**
         * 替换tag后应用监听并返回对应剩余原始字符串
         * @param tag    替代标签
         * @param sequence 替代文本
         * @param listener 指定监听
         */
        fun replaceTagWithClick(
            tag: String, sequence: CharSequence? = null,
            listener: View.OnClickListener?,
        ): ReplaceBuilder {
            // Unlike MultiBuilder.appendClickSpan, a null listener does not skip the append here;
            // it is passed to Clickable as is.
            if (hasText(nextStr)) replaceTagReturnNextString(
                nextStr!!,
                builder,
                tag,
                sequence,
                Clickable(listener)
            )
            return this
        }

        /**
         * 替换tag后应用删除线并返回对应剩余原始字符串
         * @param tag   替代标签
         * @param sequence 替代文本
         */
        fun replaceTagWithDelLine(tag: String, sequence: CharSequence? = null): ReplaceBuilder {
            // The strikethrough covers only the replacement, not the prefix before it.
            if (hasText(nextStr)) replaceTagReturnNextString(
                nextStr!!,
                builder,
                tag,
                sequence,
                StrikethroughSpan()
            )
            return this
        }

        /**
         * 替换tag后应用几种样式并返回对应剩余原始字符串
         *
         * @param tag    替代标签
         * @param sequence 替代文本
         * @param styles 指定字符段应用样式
         * 常用 [ForegroundColorSpan] [ClickableSpan] ...查看 [CharacterStyle]子类
         */
        fun replaceTagWithSpanList(
            tag: String, sequence: CharSequence? = null,
            vararg styles: CharacterStyle,
        ): ReplaceBuilder {
            // Each style in styles is set on the replacement; with no styles this behaves like
            // replaceTag.
            if (hasText(nextStr)) replaceTagReturnNextString(
                nextStr!!,
                builder,
                tag,
                sequence,
                *styles
            )
            return this
        }

        /**
         * 是否还有剩余字符串
         */
        fun hasNext(): Boolean {
            // True while hasText accepts nextStr; after a missing tag nextStr is null.
            return hasText(nextStr)
        }

        /**
         * The four-argument replaceTag call resolves to this overload, since Kotlin prefers the
         * one without a vararg. It matches the styled overload below except that the replacement
         * is appended plain.
         */
        private fun replaceTagReturnNextString(
            sequence: CharSequence,
            builder: MultiBuilder,
            tag: String,
            replaceSequence: CharSequence? = null,
        ) {
            // The markers are built from tag as given. In the pattern, the lazy (.*?) pairs the
            // first opening marker with the nearest closing one.
            val before = "<$tag>"
            val after = "</$tag>"
            val region =
                PatternUtils.newInstance().matcher("$before(.*?)$after", sequence)
            val next: String?
            if (region != null) {
                // The ?: keeps an empty-string sequence as the replacement; only null falls back
                // to the inner text with the markers stripped.
                val replacement = (replaceSequence
                    ?: region.text.toString().replace(before, "").replace(after, ""))
                // The prefix and the replacement become separate segments; toString drops any
                // spans the prefix carried.
                builder.appendText(sequence.subSequence(0, region.startIndex).toString())
                    .appendText(replacement)
                // The rest after the closing marker, e.g. ", see <l>y</l>" after the first step of
                // the class example.
                next = sequence.subSequence(region.endIndex, sequence.length).toString()

            } else {
                // With no pair found, the whole rest is appended as is and processing stops.
                builder.appendText(sequence)
                next = null
            }
            // This writes the class field, not the parameter, so the next replace call starts from
            // this rest.
            nextStr = next
        }

        /**
         * Scans the same way as the overload above, but applies the given styles across the
         * replacement segment only.
         */
        private fun replaceTagReturnNextString(
            sequence: CharSequence,
            builder: MultiBuilder,
            tag: String,
            replaceSequence: CharSequence? = null,
            vararg styles: CharacterStyle,
        ) {
            val before = "<$tag>"
            val after = "</$tag>"
            val region =
                PatternUtils.newInstance().matcher("$before(.*?)$after", sequence)
            val next: String?
            if (region != null) {
                val replacement = (replaceSequence
                    ?: region.text.toString().replace(before, "").replace(after, ""))
                builder.appendText(sequence.subSequence(0, region.startIndex).toString())
                    .appendSpanList(replacement, *styles)
                next = sequence.subSequence(region.endIndex, sequence.length).toString()
            } else {
                builder.appendText(sequence)
                next = null
            }
            nextStr = next
        }
    }

}
