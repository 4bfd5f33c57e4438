/*
 * Builds a 24×24 downward chevron vector once, on the first read of the IconSet property, and
 * caches it.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import iconset.IconSet

private val lazyIcon: Lazy<ImageVector> = lazy { createChevronDown24Vector() }

private fun createChevronDown24Vector(): ImageVector {
    val builder = ImageVector.Builder(
        name = "ChevronDown24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // This is the closed outline of a V with 1-unit-thick strokes. The tip's edges cross x
            // 12 at y 16.293 and 17.707, which are 1.414 apart vertically, or 1.0 across on a 45°
            // diagonal. Each arm ends in a radius-0.5 cap, and the outline never crosses itself,
            // so EvenOdd fills the same area nonzero would.
            moveTo(2.147f, 7.147f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, 0.707f)
            lineTo(12.0f, 17.707f)
            lineToRelative(9.854f, -9.854f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.707f, -0.707f)
            lineTo(12.0f, 16.293f)
            lineTo(2.854f, 7.147f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.707f, 0.0f)
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.EvenOdd,
    )

    return builder.build()
}

/**
 * Chevron-down icon (24×24).
 */
public val IconSet.ChevronDown24: ImageVector get() = lazyIcon.value
