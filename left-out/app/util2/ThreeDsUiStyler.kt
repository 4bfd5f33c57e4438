/*
 * Applies 3DS UI customization values to Android views and text, and darkens colors. Color strings
 * are turned into colors with Color.parseColor, which throws IllegalArgumentException on strings
 * it cannot parse.
 */
package app.util2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import com.stripe.android.stripe3ds2.init.ui.UiCustomization
import uicustomization.TextCustomization
import kotlin.math.max
import kotlin.math.min

object ThreeDsUiStyler {
    /**
     * Leaves the bar's tint unchanged when the customization or its value is null.
     */
    fun applyProgressTint(progressBar: ProgressBar, uiCustomization: UiCustomization?) {
        val v = uiCustomization?.c()
        if (v != null)
            progressBar.indeterminateTintList = ColorStateList.valueOf(Color.parseColor(v))
    }

    fun setStatusBarColor2(activity: AppCompatActivity, color: Int) {
        val wnd = activity.window
        wnd.run {
            statusBarColor = color
        }
    }

    /**
     * Each present setting becomes a span over the whole text, so color, size and font stack on
     * the same range.
     */
    fun styleText(ctx: Context, text: String, customization: TextCustomization): SpannableString {
        val spannable = SpannableString(text)
        customization.getTextColor()?.let {
            spannable.setSpan(ForegroundColorSpan(Color.parseColor(it)), 0, spannable.length, 0)
        }
        // A size whose integer part is 0 or less is skipped. Otherwise it is read as sp and
        // truncated to whole pixels, so 16 sp at a scale factor of 2 gives 32 px.
        customization.getTextFontSize().takeIf { it.toInt() > 0 }?.run {
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                toInt().toFloat(),
                ctx.resources.displayMetrics
            ).toInt()
            spannable.setSpan(AbsoluteSizeSpan(px), 0, spannable.length, 0)
        }
        customization.getTextFontName()?.let {
            spannable.setSpan(TypefaceSpan(it), 0, spannable.length, 0)
        }
        return spannable
    }

    /**
     * Scales each channel to 80 percent, so 0xFF336699 becomes alpha 255 with red 40, green 81 and
     * blue 122.
     */
    fun darken(@ColorInt color: Int): Int = scaleColor(color, 0.8f)

    /**
     * Alpha is kept as it is. Each scaled channel is truncated and then clamped to 0 to 255, so
     * factors above 1 cannot overflow.
     */
    @ColorInt fun scaleColor(@ColorInt color: Int, f: Float): Int {
        val alpha = Color.alpha(color)
        val red = (Color.red(color) * f).toInt()
        val green = (Color.green(color) * f).toInt()
        val blue = (Color.blue(color) * f).toInt()
        return Color.argb(
            alpha,
            min(max(red, 0), 255),
            min(max(green, 0), 255),
            min(max(blue, 0), 255))
    }
}
