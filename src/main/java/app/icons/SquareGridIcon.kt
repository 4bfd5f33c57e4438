/*
 * Builds a 24 by 24 dp vector icon of four rounded square frames in a two by two layout the first
 * time the IconSet extension property is read, and returns the same ImageVector afterwards. One
 * even-odd path holds eight contours, an outer and an inner square per frame. The fill leaves only
 * the one-unit band between each pair.
 */
package app.icons

import iconset.IconSet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * lazy defaults to synchronized mode, so the builder block runs at most once.
 */
private val SquareGridIcon24: Lazy<ImageVector> = lazy {
    ImageVector.Builder(name = "SquareGrid24", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
        // Outer squares span 9 units, from 2 to 11 or from 13 to 22 on each axis, which leaves a
        // 2-unit gap between frames. Inner squares span 3 to 10 and 14 to 21.
        path(fill = SolidColor(Color(0xFF000000)), pathFillType = PathFillType.EvenOdd) {
            moveTo(2f, 4f)
            // Outer corners have radius 2 with control offsets of 1.105, and inner corners have
            // radius 1 with 0.552. Both are about 0.552 of the radius, the usual cubic
            // approximation of a quarter circle. The two arcs share a centre, here (4, 4), so the
            // band stays one unit wide round each corner.
            curveToRelative(0f, -1.105f, .895f, -2f, 2f, -2f)
            horizontalLineToRelative(5f)
            curveToRelative(1.105f, 0f, 2f, .895f, 2f, 2f)
            verticalLineToRelative(5f)
            curveToRelative(0f, 1.105f, -0.895f, 2f, -2f, 2f)
            lineTo(4f, 11f)
            curveToRelative(-1.105f, 0f, -2f, -0.895f, -2f, -2f)
            close()
            // Inner contours carry no close(); each ends exactly at its start, this one back at
            // (4, 3), so the fill adds no visible closing segment.
            moveTo(4f, 3f)
            horizontalLineToRelative(5f)
            curveToRelative(0.552f, 0f, 1f, .448f, 1f, 1f)
            verticalLineToRelative(5f)
            curveToRelative(0f, 0.552f, -0.448f, 1f, -1f, 1f)
            lineTo(4f, 10f)
            curveToRelative(-0.552f, 0f, -1f, -0.448f, -1f, -1f)
            lineTo(3f, 4f)
            curveToRelative(0f, -0.552f, .448f, -1f, 1f, -1f)
            // The bottom-left frame repeats the top-left one shifted down by 11 units.
            moveTo(2f, 15f)
            curveToRelative(0f, -1.105f, .895f, -2f, 2f, -2f)
            horizontalLineToRelative(5f)
            curveToRelative(1.105f, 0f, 2f, .895f, 2f, 2f)
            verticalLineToRelative(5f)
            curveToRelative(0f, 1.105f, -0.895f, 2f, -2f, 2f)
            lineTo(4f, 22f)
            curveToRelative(-1.105f, 0f, -2f, -0.895f, -2f, -2f)
            close()
            moveTo(4f, 14f)
            horizontalLineToRelative(5f)
            curveToRelative(0.552f, 0f, 1f, .448f, 1f, 1f)
            verticalLineToRelative(5f)
            curveToRelative(0f, 0.552f, -0.448f, 1f, -1f, 1f)
            lineTo(4f, 21f)
            curveToRelative(-0.552f, 0f, -1f, -0.448f, -1f, -1f)
            verticalLineToRelative(-5f)
            curveToRelative(0f, -0.552f, .448f, -1f, 1f, -1f)
            // The right squares are traced counter-clockwise and the left ones clockwise.
            // Under the path's even-odd fill rule, reversing a contour does not change how
            // overlapping contours fill.
            moveTo(15f, 2f)
            curveToRelative(-1.105f, 0f, -2f, .895f, -2f, 2f)
            verticalLineToRelative(5f)
            curveToRelative(0f, 1.105f, .895f, 2f, 2f, 2f)
            horizontalLineToRelative(5f)
            curveToRelative(1.105f, 0f, 2f, -0.895f, 2f, -2f)
            lineTo(22f, 4f)
            curveToRelative(0f, -1.105f, -0.895f, -2f, -2f, -2f)
            close()
            // This inner square runs the same way round as the outer square above it, and even-odd
            // fill still cuts it out.
            moveTo(20f, 3f)
            horizontalLineToRelative(-5f)
            curveToRelative(-0.552f, 0f, -1f, .448f, -1f, 1f)
            verticalLineToRelative(5f)
            curveToRelative(0f, 0.552f, .448f, 1f, 1f, 1f)
            horizontalLineToRelative(5f)
            curveToRelative(0.552f, 0f, 1f, -0.448f, 1f, -1f)
            lineTo(21f, 4f)
            curveToRelative(0f, -0.552f, -0.448f, -1f, -1f, -1f)
            moveTo(13f, 15f)
            curveToRelative(0f, -1.105f, .895f, -2f, 2f, -2f)
            horizontalLineToRelative(5f)
            curveToRelative(1.105f, 0f, 2f, .895f, 2f, 2f)
            verticalLineToRelative(5f)
            curveToRelative(0f, 1.105f, -0.895f, 2f, -2f, 2f)
            horizontalLineToRelative(-5f)
            curveToRelative(-1.105f, 0f, -2f, -0.895f, -2f, -2f)
            close()
            moveTo(15f, 14f)
            horizontalLineToRelative(5f)
            curveToRelative(0.552f, 0f, 1f, .448f, 1f, 1f)
            verticalLineToRelative(5f)
            curveToRelative(0f, 0.552f, -0.448f, 1f, -1f, 1f)
            horizontalLineToRelative(-5f)
            curveToRelative(-0.552f, 0f, -1f, -0.448f, -1f, -1f)
            verticalLineToRelative(-5f)
            curveToRelative(0f, -0.552f, .448f, -1f, 1f, -1f)
        }
    }.build()
}

/**
 * Each read goes through the lazy holder, so only the first read pays the build cost.
 */
public val IconSet.squareGrid24: ImageVector
    get() = SquareGridIcon24.value
