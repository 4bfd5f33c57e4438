/*
 * Builds a 24×24 plus sign vector once, on the first read of the IconSet property, and caches it.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import iconset.IconSet

private val lazyIcon: Lazy<ImageVector> = lazy { createPlus24Vector() }

private fun createPlus24Vector(): ImageVector {
    val builder = ImageVector.Builder(
        name = "Plus24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // One outline traces all four arms clockwise from the top tip. Each arm is 1 unit
            // thick (x 11.5 to 12.5 or y 11.5 to 12.5), spans 2 to 22 end to end, and ends in a
            // radius-0.5 cap.
            moveTo(12.0f, 2.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, 0.5f)
            verticalLineToRelative(9.0f)
            horizontalLineToRelative(9.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 1.0f)
            horizontalLineToRelative(-9.0f)
            verticalLineToRelative(9.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.0f, 0.0f)
            verticalLineToRelative(-9.0f)
            horizontalLineToRelative(-9.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -1.0f)
            horizontalLineToRelative(9.0f)
            verticalLineToRelative(-9.0f)
            // The absolute arcTo lands exactly on the start, (12, 2), so the outline closes
            // without close(). Because the outline never crosses itself, EvenOdd fills the same
            // area nonzero would.
            arcTo(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 12.0f, 2.0f)
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.EvenOdd,
    )

    return builder.build()
}

/**
 * Plus sign icon (24×24).
 */
public val IconSet.Plus24: ImageVector get() = lazyIcon.value
