/*
 * Builds a 24 by 24 vector image of an upright battery frame with a bar across its middle, and
 * exposes it as an extension property on IconSet. The private lazy value runs createIcon on the
 * first read and keeps the result. Every later read returns that same ImageVector. icon and
 * createIcon are private to this file, so other files can use the same names without a clash.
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
import androidx.compose.ui.unit.Dp

/**
 * The default lazy mode is synchronized, so createIcon runs once even if first reads race.
 */
private val icon by lazy { createIcon() }

private fun createIcon(): ImageVector {
    return ImageVector.Builder(
        name = "BatteryFrameStandingMinus24",
        defaultWidth = Dp(24.0f),
        defaultHeight = Dp(24.0f),
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        // This first path uses fill type PathFillType.NonZero, while the second uses
        // PathFillType.EvenOdd. Each path is filled according to its own type. Swapping them would
        // change which enclosed regions are painted.
        addPath(
            pathData = PathBuilder().apply {
                // First subpath goes from (14, 1) to (15, 2), across to (9, 2) and back up to (10,
                // 1). It is a strip 6 units wide and 1 unit tall with rounded upper corners. It
                // sits 1 unit above the frame's top edge at y 3.
                moveTo(14f, 1f)
                curveToRelative(0.552f, 0f, 1f, 0.448f, 1f, 1f)
                horizontalLineTo(9f)
                curveToRelative(0f, -0.552f, 0.448f, -1f, 1f, -1f)
                close()
                // Second subpath is a pill centred at (12, 12). Each end is a radius-0.5
                // half-circle over a 1-unit chord, and the straight run goes from x 9.5 to 14.5.
                moveTo(9.5f, 11.5f)
                arcToRelative(0.5f, 0.5f, 0f, true, false, 0f, 1f)
                horizontalLineToRelative(5f)
                arcToRelative(0.5f, 0.5f, 0f, false, false, 0f, -1f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            trimPathStart = 0.0f,
            trimPathEnd = 1.0f,
            trimPathOffset = 0.0f,
        )
        addPath(
            pathData = PathBuilder().apply {
                // Outer contour: a rounded rectangle from x 6 to 18 and y 3 to 23 with corner
                // radius 2.
                moveTo(8f, 3f)
                curveToRelative(-1.105f, 0f, -2f, 0.895f, -2f, 2f)
                verticalLineToRelative(16f)
                curveToRelative(0f, 1.105f, 0.895f, 2f, 2f, 2f)
                horizontalLineToRelative(8f)
                curveToRelative(1.105f, 0f, 2f, -0.895f, 2f, -2f)
                lineTo(18f, 5f)
                curveToRelative(0f, -1.105f, -0.895f, -2f, -2f, -2f)
                close()
                // Inner contour spans x 7 to 17 and y 4 to 22 with radius 1, and has no close(),
                // so filling closes it implicitly. Lying inside the outer contour, it becomes a
                // hole and leaves a frame 1 unit thick.
                moveTo(16f, 4f)
                lineTo(8f, 4f)
                curveToRelative(-0.552f, 0f, -1f, 0.448f, -1f, 1f)
                verticalLineToRelative(16f)
                curveToRelative(0f, 0.552f, 0.448f, 1f, 1f, 1f)
                horizontalLineToRelative(8f)
                curveToRelative(0.552f, 0f, 1f, -0.448f, 1f, -1f)
                lineTo(17f, 5f)
                curveToRelative(0f, -0.552f, -0.448f, -1f, -1f, -1f)
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            trimPathStart = 0.0f,
            trimPathEnd = 1.0f,
            trimPathOffset = 0.0f,
        )
    }.build()
}

/**
 * The getter ignores its receiver, so any IconSet value yields the one cached ImageVector.
 */
public val IconSet.BatteryFrameStandingMinus24: ImageVector
    get() = icon
