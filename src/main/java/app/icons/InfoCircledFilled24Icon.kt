/*
 * Defines a 24-by-24 filled circular icon as an IconSet extension property, cached in a
 * file-private lazy holder that is built on first access. A single even-odd path draws a disc,
 * then a stem shape and a dot inside it. Because those inner shapes are crossed twice under the
 * even-odd rule, they show as cut-outs in the filled disc rather than as painted marks.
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

public val IconSet.InfoCircledFilled24: ImageVector
    get() {
        // The receiver is unused, so every read returns the same lazily built instance.
        return lazyIcon.value
    }

private val lazyIcon: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
                 name = "InfoCircledFilled24",
        defaultWidth =24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // Under EvenOdd, a point inside both the circle and a later subpath has two crossings and
        // stays unpainted.
        path(
            fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.EvenOdd
        ) {
            // Circle of radius 11 around (12,12), made from four quarter curves; each reflective
            // curve mirrors the previous second control point about the current point, for example
            // (23,18.075) about (23,12) gives (23,5.925).
            moveTo(12.0f, 23.0f)
            curveToRelative(6.075f, 0.0f, 11.0f, -4.925f, 11.0f, -11.0f)
            reflectiveCurveTo(18.075f, 1.0f, 12.0f, 1.0f)
            reflectiveCurveTo(1.0f, 5.925f, 1.0f, 12.0f)
            reflectiveCurveToRelative(4.925f, 11.0f, 11.0f, 11.0f)
            // Stem outline; it is never closed, but its last point, about (10.437,9.8), lands
            // within 0.001 of this start.
            moveTo(10.438f, 9.801f)
            lineToRelative(-0.232f, 0.942f)
            curveToRelative(0.218f, -0.058f, 0.449f, -0.101f, 0.638f, -0.101f)
            curveToRelative(0.348f, 0.0f, 0.493f, 0.174f, 0.493f, 0.507f)
            curveToRelative(0.0f, 0.309f, -0.208f, 1.052f, -0.432f, 1.851f)
            curveToRelative(-0.259f, 0.927f, -0.54f, 1.929f, -0.54f, 2.412f)
            curveToRelative(0.0f, 0.638f, 0.305f, 1.247f, 1.479f, 1.247f)
            curveToRelative(0.421f, 0.0f, 0.826f, -0.087f, 1.174f, -0.232f)
            lineToRelative(0.232f, -0.942f)
            curveToRelative(-0.218f, 0.072f, -0.449f, 0.101f, -0.638f, 0.101f)
            curveToRelative(-0.348f, 0.0f, -0.493f, -0.174f, -0.493f, -0.493f)
            curveToRelative(0.0f, -0.317f, 0.21f, -1.071f, 0.435f, -1.877f)
            curveToRelative(0.259f, -0.926f, 0.536f, -1.92f, 0.536f, -2.401f)
            curveToRelative(0.0f, -0.623f, -0.305f, -1.247f, -1.479f, -1.247f)
            curveToRelative(-0.421f, 0.0f, -0.826f, 0.087f, -1.174f, 0.232f)
            // This move is relative to the stem's last point: 10.437 + 2.537 and 9.8 - 3.378 start
            // the dot at about (12.974,6.422). The dot is roughly 2.2 units wide and sits above
            // the stem.
            moveToRelative(2.537f, -3.378f)
            curveToRelative(-0.638f, 0.0f, -1.204f, 0.522f, -1.204f, 1.218f)
            curveToRelative(0.0f, 0.551f, 0.377f, 1.044f, 1.015f, 1.044f)
            reflectiveCurveToRelative(1.204f, -0.507f, 1.204f, -1.204f)
            curveToRelative(0.0f, -0.566f, -0.391f, -1.059f, -1.015f, -1.059f)
        }
    }.build()
}
