/*
 * Builds a 16×16 exclamation-in-circle vector once, on the first read of the IconSet property, and
 * caches it. The glyph and the ring are separate paths, and the glyph sits fully inside the ring's
 * hole, so neither covers the other.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import iconset.IconSet

private val lazyIcon: Lazy<ImageVector> = lazy { createExclamationMarkCircled16Vector() }

private fun createExclamationMarkCircled16Vector(): ImageVector {
    val builder = ImageVector.Builder(
        name = "ExclamationMarkCircled16",
        defaultWidth = 16.0.dp,
        defaultHeight = 16.0.dp,
        viewportWidth = 16.0f,
        viewportHeight = 16.0f,
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // Exclamation mark stem
            moveTo(7.5f, 9.001f)
            // The stem is a 1×4 rectangle, x 7.5 to 8.5 and y 5.001 to 9.001, and the dot starts 1
            // unit below it at y 10.001.
            verticalLineToRelative(-4.0f)
            horizontalLineToRelative(1.0f)
            verticalLineToRelative(4.0f)
            close()
            // Exclamation mark dot
            moveTo(8.5f, 10.001f)
            verticalLineToRelative(1.0f)
            horizontalLineToRelative(-1.0f)
            verticalLineToRelative(-1.0f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // Outer circle
            moveTo(15.0f, 8.0f)
            // The circle is four cubic quarter-arcs of radius 7 about (8, 8). The 3.866 control
            // offset is 0.552 of the radius, the usual factor for a one-curve quarter circle, and
            // the hole uses 3.314, which is 0.552 × 6.
            curveToRelative(0.0f, 3.866f, -3.134f, 7.0f, -7.0f, 7.0f)
            reflectiveCurveToRelative(-7.0f, -3.134f, -7.0f, -7.0f)
            reflectiveCurveToRelative(3.134f, -7.0f, 7.0f, -7.0f)
            reflectiveCurveToRelative(7.0f, 3.134f, 7.0f, 7.0f)
            // Inner circle hole
            moveToRelative(-1.0f, 0.0f)
            // Both circles run the same way (right, bottom, left, top), so nonzero fill would fill
            // the hole. The EvenOdd rule below is what empties it, leaving a 1-unit ring.
            curveToRelative(0.0f, 3.314f, -2.686f, 6.0f, -6.0f, 6.0f)
            reflectiveCurveToRelative(-6.0f, -2.686f, -6.0f, -6.0f)
            reflectiveCurveToRelative(2.686f, -6.0f, 6.0f, -6.0f)
            reflectiveCurveToRelative(6.0f, 2.686f, 6.0f, 6.0f)
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.EvenOdd,
    )

    return builder.build()
}

/**
 * Exclamation mark in a circle icon (16×16).
 */
public val IconSet.ExclamationMarkCircled16: ImageVector get() = lazyIcon.value
