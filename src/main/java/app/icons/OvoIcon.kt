/*
 * Builds a 24 by 24 dp glyph as one nonzero Compose path, cached after the first read by the
 * top-level lazy delegate. Its four subpaths are an upper band, two filled ovals and a lower band.
 * The corners (0.001, 5.071), (18.927, 0), (24, 18.928) and (5.073, 24) outline a square tilted
 * about 15 degrees, and the lower half nearly matches the upper half turned 180 degrees about (12,
 * 12). No subpath lies inside another, so nonzero filling cuts no hole.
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

public val IconSet.Ovo24: ImageVector by lazy {
    Builder(
        name = "Ovo24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Upper band: it starts on its lower edge at (3.79, 7.011) and runs right. Its lowest
            // point is a V between x 10.472 and 13.595 that dips to (12.033, 12.54).
            moveTo(3.79f, 7.011f)
            curveToRelative(1.273f, 0f, 2.446f, 0.373f, 3.367f, 1.043f)
            lineToRelative(-0.344f, -0.889f)
            horizontalLineToRelative(3.659f)
            lineToRelative(1.282f, 4.386f)
            lineToRelative(0.279f, 0.989f)
            reflectiveCurveToRelative(0.143f, -0.515f, 0.283f, -0.989f)
            lineToRelative(1.279f, -4.386f)
            horizontalLineToRelative(3.658f)
            lineToRelative(-0.349f, 0.901f)
            curveToRelative(0.922f, -0.678f, 2.101f, -1.055f, 3.382f, -1.055f)
            curveToRelative(0.178f, 0f, 0.353f, 0.008f, 0.527f, 0.022f)
            // Runs up to the band's top corners, then back down the left end to (3.791, 7.011),
            // the start point.
            lineTo(18.927f, 0f)
            lineTo(0.001f, 5.071f)
            lineToRelative(0.742f, 2.769f)
            curveToRelative(0.867f, -0.534f, 1.918f, -0.829f, 3.048f, -0.829f)
            // Right oval, about 3.6 wide and 3.7 tall, around (20.28, 12.05), in the gap between
            // the bands.
            moveTo(20.284f, 10.182f)
            curveToRelative(-1.114f, 0f, -1.803f, 0.857f, -1.803f, 1.88f)
            curveToRelative(0f, 1.1f, 0.742f, 1.855f, 1.803f, 1.855f)
            reflectiveCurveToRelative(1.803f, -0.754f, 1.803f, -1.855f)
            arcToRelative(2.15f, 2.15f, 0f, false, false, -0.046f, -0.436f)
            lineToRelative(-0.063f, -0.237f)
            curveToRelative(-0.233f, -0.699f, -0.838f, -1.206f, -1.694f, -1.206f)
            // Left oval, about the same size, around (3.79, 12.05).
            moveTo(5.594f, 12.062f)
            curveToRelative(0f, -1.023f, -0.69f, -1.88f, -1.803f, -1.88f)
            reflectiveCurveToRelative(-1.804f, 0.857f, -1.804f, 1.88f)
            curveToRelative(0f, 1.1f, 0.742f, 1.855f, 1.804f, 1.855f)
            reflectiveCurveToRelative(1.803f, -0.754f, 1.803f, -1.855f)
            // Lower band: its top edge rises in two curves to about y 12.9, near x 15 and near x
            // 9. It then runs to the corners (5.073, 24) and (24, 18.928).
            moveTo(20.284f, 16.961f)
            curveToRelative(-2.645f, 0f, -4.843f, -1.5f, -5.26f, -4.052f)
            lineToRelative(-1.51f, 3.898f)
            horizontalLineToRelative(-2.966f)
            lineToRelative(-1.501f, -3.875f)
            curveToRelative(-0.426f, 2.538f, -2.619f, 4.029f, -5.256f, 4.029f)
            curveToRelative(-0.208f, 0f, -0.412f, -0.01f, -0.613f, -0.028f)
            lineToRelative(1.895f, 7.067f)
            lineTo(24f, 18.928f)
            lineToRelative(-0.729f, -2.721f)
            curveToRelative(-0.854f, 0.491f, -1.881f, 0.753f, -2.987f, 0.753f)
        }
    }.build()
}
