/*
 * Builds a 24 by 24 vector icon from one black EvenOdd path. The path has three loops: a pin
 * outline, and circles of radius 4.25 and 2.75 that are both centred at (12, 10).
 * mapPinFilled24Lazy builds it once, on first access, and the IconSet.MapPinFilled24 getter
 * returns that instance.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet

public val mapPinFilled24Lazy: Lazy<ImageVector> = lazy { buildMapPinFilled24() }

public fun buildMapPinFilled24(): ImageVector =
    ImageVector.Builder(
        name = "MapPinFilled24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // EvenOdd paints a point only when it lies inside an odd number of the three loops. The
        // point (12, 10) is inside all three and is painted, while (12, 6.5) is inside only the
        // pin and the large circle and stays empty. The result is a solid pin with a 1.5-wide
        // empty ring around a solid dot.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(5.138f, 15.639f)
            curveTo(
                x1 = 3.806f,
                y1 = 14.098f,
                x2 = 3.0f,
                y2 = 12.09f,
                x3 = 3.0f,
                y3 = 9.892f,
            )
            curveTo(
                x1 = 3.0f,
                y1 = 4.979f,
                x2 = 7.033f,
                y2 = 1.0f,
                x3 = 12.013f,
                y3 = 1.0f,
            )
            reflectiveCurveToRelative(
                dx1 = 9.013f,
                dy1 = 3.979f,
                dx2 = 8.987f,
                dy2 = 8.892f,
            )
            curveToRelative(
                dx1 = 0.0f,
                dy1 = 2.198f,
                dx2 = -0.807f,
                dy2 = 4.193f,
                dx3 = -2.138f,
                dy3 = 5.747f,
            )
            lineToRelative(
                dx = -6.089f,
                dy = 7.419f,
            )
            curveToRelative(
                dx1 = -0.4f,
                dy1 = 0.488f,
                dx2 = -1.146f,
                dy2 = 0.488f,
                dx3 = -1.546f,
                dy3 = 0.0f,
            )
            // Close supplies the straight left edge from the tip's end (11.227, 23.058) back to
            // (5.138, 15.639), matching the right edge's run of 6.089 by 7.419.
            close()
            // Each circle is four cubic quarter arcs; the handle 1.519 is 0.5523 times 2.75 and
            // 2.347 is 0.5523 times 4.25, the usual factor for approximating a quarter circle with
            // one cubic curve.
            moveTo(
                x = 9.25f,
                y = 10.0f,
            )
            curveToRelative(
                dx1 = 0.0f,
                dy1 = -1.519f,
                dx2 = 1.231f,
                dy2 = -2.75f,
                dx3 = 2.75f,
                dy3 = -2.75f,
            )
            reflectiveCurveToRelative(
                dx1 = 2.75f,
                dy1 = 1.231f,
                dx2 = 2.75f,
                dy2 = 2.75f,
            )
            reflectiveCurveToRelative(
                dx1 = -1.231f,
                dy1 = 2.75f,
                dx2 = -2.75f,
                dy2 = 2.75f,
            )
            reflectiveCurveTo(
                x1 = 9.25f,
                y1 = 11.519f,
                x2 = 9.25f,
                y2 = 10.0f,
            )
            moveTo(
                x = 12.0f,
                y = 5.75f,
            )
            curveToRelative(
                dx1 = -2.347f,
                dy1 = 0.0f,
                dx2 = -4.25f,
                dy2 = 1.903f,
                dx3 = -4.25f,
                dy3 = 4.25f,
            )
            reflectiveCurveToRelative(
                dx1 = 1.903f,
                dy1 = 4.25f,
                dx2 = 4.25f,
                dy2 = 4.25f,
            )
            reflectiveCurveToRelative(
                dx1 = 4.25f,
                dy1 = -1.903f,
                dx2 = 4.25f,
                dy2 = -4.25f,
            )
            reflectiveCurveTo(
                x1 = 14.347f,
                y1 = 5.75f,
                x2 = 12.0f,
                y2 = 5.75f,
            )
        }
    }.build()

/**
 * The getter never reads its IconSet receiver, so every receiver gets the same cached vector.
 */
public val IconSet.MapPinFilled24: ImageVector
    get() = mapPinFilled24Lazy.value
