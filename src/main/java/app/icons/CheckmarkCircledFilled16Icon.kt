/*
 * Builds a 16 by 16 dp filled disc with a check mark knocked out of it, as one even-odd Compose
 * path cached after the first read by the top-level lazy delegate. The disc and the check outline
 * share the path, so the check interior renders as a hole.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet

public val IconSet.CheckmarkCircledFilled16: ImageVector by lazy {
    Builder(
        name = "CheckmarkCircledFilled16",
        defaultWidth = 16.dp,
        defaultHeight = 16.dp,
        viewportWidth = 16f,
        viewportHeight = 16f,
    ).apply {
        // Filled circle with the check mark cut out
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Disc of radius 7 centered at (8, 8), starting at the bottom. Each reflective curve
            // mirrors the previous control point, so only the first quarter lists both controls.
            moveTo(8f, 15f)
            curveToRelative(3.866f, 0f, 7f, -3.134f, 7f, -7f)
            reflectiveCurveToRelative(-3.134f, -7f, -7f, -7f)
            reflectiveCurveToRelative(-7f, 3.134f, -7f, 7f)
            reflectiveCurveToRelative(3.134f, 7f, 7f, 7f)
            // Jumps from (8, 15) to the check's right tip at (11.998, 6.561).
            moveToRelative(3.998f, -8.439f)
            arcToRelative(0.75f, 0.75f, 0f, false, false, -0.997f, -1.121f)
            curveToRelative(-0.772f, 0.686f, -1.914f, 1.829f, -2.85f, 2.786f)
            curveToRelative(-0.452f, 0.462f, -0.861f, 0.886f, -1.164f, 1.202f)
            lineTo(5.03f, 7.47f)
            arcToRelative(0.75f, 0.75f, 0f, false, false, -1.061f, 1.061f)
            lineToRelative(3.045f, 3.045f)
            lineToRelative(0.53f, -0.559f)
            lineToRelative(0.033f, -0.035f)
            lineToRelative(0.097f, -0.102f)
            // Radius 174 makes this arc nearly straight. The next curve ends at (11.998, 6.562),
            // back at the tip.
            arcToRelative(174f, 174f, 0f, false, true, 1.549f, -1.604f)
            curveToRelative(0.939f, -0.96f, 2.047f, -2.067f, 2.775f, -2.714f)
        }
    }.build()
}
