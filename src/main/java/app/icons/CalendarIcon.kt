/*
 * Builds a 24 by 24 vector image from one opaque black path and exposes it as the Calendar24
 * extension property on IconSet. The image is built once, on first read, and every later read
 * returns that same instance.
 */
package app.icons

import iconset.IconSet

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path

/**
 * Kotlin's lazy is synchronized by default, so concurrent first reads still run createCalendar
 * only once.
 */
private val icon: Lazy<ImageVector> = lazy { createCalendar() }

public val IconSet.Calendar24: ImageVector
    get() = icon.value

private fun createCalendar(): ImageVector {
    val m = ImageVector.Builder(name = "Calendar24", defaultWidth = Dp(24f), defaultHeight = Dp(24f), viewportWidth = 24f, viewportHeight = 24f).path(fill = SolidColor(Color(0xFF000000))) {
        moveTo(8.0f, 1.5f)
        // From (8, 1.5), an arc of radius 0.5 that ends 1 unit to the left has a chord equal to
        // its diameter. It is therefore an exact semicircle, rounding the end of the tab between x
        // 7 and 8.
        arcToRelative(0.5f, 0.5f, 0.0f, false, false, -1.0f, 0.0f)
        lineTo(7.0f, 3.0f)
        horizontalLineToRelative(-4.0f)
        curveToRelative(-0.552f, 0.0f, -1.0f, 0.448f, -1.0f, 1.0f)
        verticalLineToRelative(15.0f)
        curveToRelative(0.0f, 1.657f, 1.343f, 3.0f, 3.0f, 3.0f)
        horizontalLineToRelative(14.0f)
        curveToRelative(1.657f, 0.0f, 3.0f, -1.343f, 3.0f, -3.0f)
        verticalLineToRelative(-15.0f)
        curveToRelative(0.0f, -0.552f, -0.448f, -1.0f, -1.0f, -1.0f)
        horizontalLineToRelative(-4.0f)
        lineTo(17.0f, 1.5f)
        arcToRelative(0.5f, 0.5f, 0.0f, false, false, -1.0f, 0.0f)
        lineTo(16.0f, 3.0f)
        horizontalLineToRelative(-8.0f)
        close()
        // This second contour winds opposite to the outer one. Under the default non-zero rule,
        // the area it encloses becomes a hole, leaving only a frame.
        moveTo(7.0f, 3.0f)
        verticalLineToRelative(1.5f)
        arcToRelative(0.5f, 0.5f, 0.0f, false, false, 1.0f, 0.0f)
        lineTo(8.0f, 3.0f)
        horizontalLineToRelative(1.0f)
        verticalLineToRelative(1.0f)
        horizontalLineToRelative(6.0f)
        lineTo(15.0f, 3.0f)
        horizontalLineToRelative(1.0f)
        verticalLineToRelative(1.5f)
        arcToRelative(0.5f, 0.5f, 0.0f, true, false, 1.0f, 0.0f)
        lineTo(17.0f, 3.0f)
        horizontalLineToRelative(1.0f)
        verticalLineToRelative(1.0f)
        horizontalLineToRelative(3.0f)
        verticalLineToRelative(15.0f)
        curveToRelative(0.0f, 1.105f, -0.896f, 2.0f, -2.0f, 2.0f)
        horizontalLineToRelative(-14.0f)
        curveToRelative(-1.105f, 0.0f, -2.0f, -0.895f, -2.0f, -2.0f)
        verticalLineToRelative(-10.0f)
        // The detour from (3, 9) to (21, 8) keeps the strip between y 8 and 9 out of the hole, so
        // that strip stays painted as a bar.
        lineTo(21.0f, 9.0f)
        lineTo(21.0f, 8.0f)
        lineTo(3.0f, 8.0f)
        lineTo(3.0f, 4.0f)
        horizontalLineToRelative(3.0f)
        lineTo(6.0f, 3.0f)
        close()
    }
    return m.build()
}
