/*
 * Builds a 24×24 opaque black cross as a single filled outline and shares one lazily created
 * instance, as the other icon files do. The closed outline has no inner hole, so non-zero fill is
 * enough. getX24 returns the instance built on first use.
 */
package app.icons

import iconset.IconSet
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import kotlin.Lazy

public fun IconSet.getX24(): ImageVector = iconLazy.value

private val iconLazy: Lazy<ImageVector> = lazy { X24_Icon() }

public fun X24_Icon(): ImageVector = ImageVector.Builder(
    name = "X24",
    defaultWidth = Dp(24.0f),
    defaultHeight = Dp(24.0f),
    viewportWidth = 24.0f,
    viewportHeight = 24.0f
).apply {
    val color = SolidColor(Color(0xFF000000))
    val fillNonZero = PathFillType.NonZero
    val strokeMiter = StrokeJoin.Miter
    val strokeButt = StrokeCap.Butt
    addPath(
        pathData = PathBuilder().apply {
            // 12.707 and 11.293 lie 0.707 either side of 12.0, the middle of the 24-unit viewport.
            // 0.707 is 0.5 × √2 rounded (0.5 × 1.414), in step with the 0.5 values passed to arcToRelative, so
            // changing one means changing the others.
            moveTo(19.146f, 19.854f)
            // Each arc has radius 0.5 over a chord of about 1 (0.707 across and 0.707 down), so
            // every bar end is a semicircular cap.
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.707f, -0.707f)
            lineTo(12.707f, 12.0f)
            lineToRelative(7.147f, -7.146f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.707f, -0.707f)
            // Each arm ends on an absolute corner point near the centre, so the relative offsets
            // of one arm do not move the corners of the next.
            lineTo(12.0f, 11.293f)
            lineTo(4.854f, 4.147f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, -0.707f, 0.707f)
            lineTo(11.293f, 12.0f)
            lineToRelative(-7.146f, 7.146f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.707f, 0.707f)
            lineTo(12.0f, 12.707f)
            // close() draws the last inner edge, from (12, 12.707) back to the start at (19.146,
            // 19.854).
            close()
        }.nodes,
        pathFillType = fillNonZero,
        name = "",
        fill = color,
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = strokeButt,
        strokeLineJoin = strokeMiter,
        strokeLineMiter = 4.0f
    )
}.build()
