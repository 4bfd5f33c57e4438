/*
 * Wraps a TypedArray read from an AttributeSet against a themed context and exposes typed getters.
 * The getters fall back to defaults when no attributes were given or a value is missing. The
 * TypedArray is obtained only when attrs is non-null, so every getter handles a null array.
 * Callers should call recycle once reading is finished, because reading a recycled TypedArray
 * fails.
 */
package ui.style

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.resources.ColorResourceIds

internal class StyledAttributes(private val attrs: AttributeSet?, private val themeContext: Context, private val styleAttrs: IntArray) {

    private var typedArray: TypedArray? = null
    /**
     * These state sets are paired by index with stateColors for the fallback ColorStateList.
     * ColorStateList picks the first set that matches, so their order matters.
     */
    private val stateSpecs: Array<IntArray> = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_pressed)
    )
    private val stateColors: IntArray = IntArray(4)

    /**
     * All four fallback colors resolve to the same accent color, so the default list looks the
     * same in every state.
     */
    init {
        stateColors[0] = ContextCompat.getColor(themeContext, ColorResourceIds.dls_background_accent)
        stateColors[1] = ContextCompat.getColor(themeContext, ColorResourceIds.dls_background_accent)
        stateColors[2] = ContextCompat.getColor(themeContext, ColorResourceIds.dls_background_accent)
        stateColors[3] = ContextCompat.getColor(themeContext, ColorResourceIds.dls_background_accent)

        if (attrs != null) {
            typedArray = themeContext.obtainStyledAttributes(attrs, styleAttrs)
        }
    }

    /**
     * Does nothing when attrs was null and no TypedArray was obtained.
     */
    fun recycle() {
        typedArray?.recycle()
    }

    fun getDimensionAttr(index: Int, defaultValue: Float): Float = typedArray?.getDimension(index, defaultValue) ?: defaultValue

    fun getResourceIdAttr(index: Int, defaultValue: Int): Int = typedArray?.getResourceId(index, defaultValue) ?: defaultValue

    /**
     * The stored name gets an .otf suffix, so "Brand" becomes "Brand.otf". The result is null when
     * the attribute is absent.
     */
    fun getFontFileName(index: Int): String? {
        val fontName = typedArray?.getString(index)
        return fontName?.let {
            "$it.otf"
        }
    }

    fun getBooleanAttr(index: Int): Boolean = typedArray?.getBoolean(index, false) ?: false

    fun getTextAttr(index: Int): CharSequence {
        val textValue = typedArray?.getText(index)
        return textValue ?: ""
    }

    /**
     * Returns the accent-only list both when the attribute has no value and when getColorStateList
     * returns null.
     */
    fun getColorStateList(index: Int): ColorStateList {
        val defaultColors = ColorStateList(stateSpecs, stateColors)
        return if (typedArray?.hasValue(index) == true) {
            typedArray?.getColorStateList(index) ?: return defaultColors
        } else {
            defaultColors
        }
    }

    /**
     * The theme color from resolveColor is the default handed to the TypedArray and also the
     * result when there is no TypedArray. It is computed eagerly in either case.
     */
    @ColorInt
    fun getColorAttr(styleIndex: Int, attrColor: Int): Int = typedArray?.getColor(styleIndex, resolveColor(attrColor))
        ?: resolveColor(attrColor)

    @ColorInt
    private fun resolveColor(attributeColor: Int, defaultColor: Int = android.R.color.holo_red_light): Int = try {
        val colorResourceId = themeContext.resolveThemeResourceId(attributeColor)
        ContextCompat.getColor(themeContext, colorResourceId)
    } catch (e: Exception) {
        ContextCompat.getColor(themeContext, defaultColor)
    }

    /**
     * Resolve a theme attribute to its resource ID.
     * @param attributeColor Id of the theme attribute to resolve.
     * @return The resource ID.
     */
    private fun Context.resolveThemeResourceId(@AttrRes attributeColor: Int): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(attributeColor, typedValue, true)
        return typedValue.resourceId
    }

    /**
     * The 24dp button default applies only when there is no TypedArray; with one, defaultSize is
     * returned for a missing value.
     */
    fun getDimensionOrDefault(index: Int, defaultSize: Float): Float = typedArray?.getDimension(index, defaultSize)
        ?: themeContext.DEFAULT_BUTTON_TEXT_SIZE
}
