/*
 * Builds a 24 by 24 battery outline as a Compose vector, exposed through an extension on IconSet.
 * The first path pairs an outer and an inner rounded rectangle, and even-odd filling turns them
 * into a one-unit frame. The second path adds a terminal on the right. Both paths fill opaque
 * black and draw no stroke.
 */
package app.icons

import iconset.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Built on the first read of BatteryFrame24 and reused after that. Because it is private to this
 * file, it does not clash with the same-named values in the other icon files.
 */
private val icon: ImageVector by lazy { createIcon() }

private fun createIcon(): ImageVector = ImageVector.Builder(
    name = "BatteryFrame24",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
)
    .addPath(
        pathData = PathBuilder().apply {
            // Outer edge runs from x 1 to 21 and y 6 to 18 with corner radius 2. The control
            // offset of 1.105 is 0.552 per unit of radius, the usual cubic quarter-circle
            // approximation.
            moveTo(19.0f, 6.0f)
            curveToRelative(1.105f, 0.0f, 2.0f, 0.895f, 2.0f, 2.0f)
            verticalLineToRelative(8.0f)
            curveToRelative(0.0f, 1.105f, -0.896f, 2.0f, -2.0f, 2.0f)
            horizontalLineToRelative(-16.0f)
            curveToRelative(-1.105f, 0.0f, -2.0f, -0.895f, -2.0f, -2.0f)
            lineTo(1.0f, 8.0f)
            curveToRelative(0.0f, -1.105f, 0.895f, -2.0f, 2.0f, -2.0f)
            close()
            // Inner edge, inset one unit with corner radius 1. It is wound the same way as the
            // outer edge, so only even-odd filling makes it a hole.
            moveTo(20.0f, 8.0f)
            verticalLineToRelative(8.0f)
            curveToRelative(0.0f, 0.552f, -0.448f, 1.0f, -1.0f, 1.0f)
            horizontalLineToRelative(-16.0f)
            curveToRelative(-0.552f, 0.0f, -1.0f, -0.448f, -1.0f, -1.0f)
            lineTo(2.0f, 8.0f)
            curveToRelative(0.0f, -0.552f, 0.448f, -1.0f, 1.0f, -1.0f)
            horizontalLineToRelative(16.0f)
            curveToRelative(0.552f, 0.0f, 1.0f, 0.448f, 1.0f, 1.0f)
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
    )
    .addPath(
        pathData = PathBuilder().apply {
            // Terminal spans x 22 to 23 and y 9 to 15 and is rounded on its right. It stays one
            // unit clear of the body's right edge at x 21.
            moveTo(22.0f, 15.0f)
            curveToRelative(0.552f, 0.0f, 1.0f, -0.448f, 1.0f, -1.0f)
            verticalLineToRelative(-4.0f)
            curveToRelative(0.0f, -0.552f, -0.448f, -1.0f, -1.0f, -1.0f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
    )
    .build()

/**
 * The receiver is not used; every read returns the same cached vector.
 */
val IconSet.BatteryFrame24: ImageVector get() = icon
