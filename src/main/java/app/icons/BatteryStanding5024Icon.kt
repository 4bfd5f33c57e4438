/*
 * Builds a 24×24 battery vector once, on the first read of the IconSet property, which returns the
 * cached instance after that. The first path draws a solid cap and a charge block, and the second
 * draws the body, with EvenOdd cutting out its inner rectangle.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import iconset.IconSet

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still run the builder only
 * once.
 */
private val lazyIcon: Lazy<ImageVector> = lazy { createBatteryStanding5024Vector() }

private fun createBatteryStanding5024Vector(): ImageVector {
    val builder = ImageVector.Builder(
        name = "BatteryStanding5024",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // The cap spans x 9 to 15 and y 1 to 2, with its top corners rounded at radius 1.
            moveTo(14.0f, 1.0f)
            curveToRelative(0.552f, 0.0f, 1.0f, 0.448f, 1.0f, 1.0f)
            horizontalLineTo(9.0f)
            curveToRelative(0.0f, -0.552f, 0.448f, -1.0f, 1.0f, -1.0f)
            close()
            // The charge block spans x 8 to 16 and y 13.5 to 21, with 0.5 corner arcs, and stays 1
            // unit clear of the body's inner edges at x 7, x 17 and y 22.
            moveTo(8.0f, 20.5f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.5f, 0.5f)
            horizontalLineToRelative(7.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.5f, -0.5f)
            verticalLineToRelative(-6.5f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.5f, -0.5f)
            horizontalLineToRelative(-7.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.5f, 0.5f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            moveTo(8.0f, 3.0f)
            curveToRelative(-1.105f, 0.0f, -2.0f, 0.895f, -2.0f, 2.0f)
            verticalLineToRelative(16.0f)
            curveToRelative(0.0f, 1.105f, 0.895f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(8.0f)
            curveToRelative(1.105f, 0.0f, 2.0f, -0.895f, 2.0f, -2.0f)
            lineTo(18.0f, 5.0f)
            curveToRelative(0.0f, -1.105f, -0.895f, -2.0f, -2.0f, -2.0f)
            close()
            // The inner rectangle spans x 7 to 17 and y 4 to 22 with radius 1. EvenOdd leaves it
            // empty inside the body (x 6 to 18, y 3 to 23), so the wall is 1 unit thick. The
            // subpath is left unclosed because filling closes it.
            moveTo(16.0f, 4.0f)
            lineTo(8.0f, 4.0f)
            curveToRelative(-0.552f, 0.0f, -1.0f, 0.448f, -1.0f, 1.0f)
            verticalLineToRelative(16.0f)
            curveToRelative(0.0f, 0.552f, 0.448f, 1.0f, 1.0f, 1.0f)
            horizontalLineToRelative(8.0f)
            curveToRelative(0.552f, 0.0f, 1.0f, -0.448f, 1.0f, -1.0f)
            lineTo(17.0f, 5.0f)
            curveToRelative(0.0f, -0.552f, -0.448f, -1.0f, -1.0f, -1.0f)
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.EvenOdd,
    )

    return builder.build()
}

/**
 * Standing battery icon (24×24).
 */
public val IconSet.BatteryStanding5024: ImageVector get() = lazyIcon.value
