package ui.attributes

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.annotation.AnyRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleableRes

/**
 * Throws [IllegalArgumentException] if attribute at [index] value is not set.
 */
fun TypedArray.requireAttribute(@StyleableRes index: Int) {
    // hasValue is false for an attribute that is absent from the set, so every getter below throws
    // before it reads a fallback.
    require(hasValue(index)) { "Attribute not defined in set." }
}

/**
 * Gets a color from TypedArray. If the attribute is not set [IllegalArgumentException] is thrown.
 *
 * @param index The index to get the color from.
 *
 * @return The attribute value.
 */
@ColorInt
fun TypedArray.getColor(@StyleableRes index: Int): Int {
    requireAttribute(index)
    // getColor(index, 0) calls the TypedArray member, so there is no recursion. The 0 is never
    // returned for an unset attribute.
    return getColor(index, 0)
}

/**
 * Gets a drawable from TypedArray. If the attribute is not set [IllegalArgumentException] is thrown.
 *
 * @param index The index to get the drawable from.
 *
 * @return draw The attribute value.
 */
fun TypedArray.getDrawable(@StyleableRes index: Int): Drawable {
    requireAttribute(index)
    // This getDrawable(index) is the TypedArray member, because members win over extensions. The
    // !! throws if a set value still yields null.
    return getDrawable(index)!!
}

/**
 * Gets a resource id from TypedArray. If the attribute is not set [IllegalArgumentException] is thrown.
 *
 * @param index The index to get the resource id from.
 *
 * @return resourceId The attribute value.
 */
@AnyRes
fun TypedArray.getResourceId(@StyleableRes index: Int): Int {
    requireAttribute(index)
    return getResourceId(index, 0)
}
