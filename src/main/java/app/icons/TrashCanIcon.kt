/*
 * Builds a 24 by 24 dp trash can glyph as a Compose ImageVector from two nonzero paths, cached
 * after the first read by the top-level lazy delegate. The first path draws the handle, lid and
 * body as single contours that trace both edges of each stroke, so no hole subpath is needed. The
 * second path adds three rounded ribs.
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

public val IconSet.TrashCan24: ImageVector by lazy {
    Builder(
        name = "TrashCan24",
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
            // Handle, lid and can body
            moveTo(10.5f, 2f)
            // Handle arch: the inner edge runs from (10.5, 2) to the left foot at (9, 4) and out
            // to x 8. The path then goes back over the top at y 1 to the right foot at x 16,
            // giving walls one unit thick.
            curveTo(9.672f, 2f, 9f, 2.672f, 9f, 3.5f)
            verticalLineTo(4f)
            horizontalLineTo(8f)
            verticalLineToRelative(-0.5f)
            curveTo(8f, 2.119f, 9.119f, 1f, 10.5f, 1f)
            horizontalLineToRelative(3f)
            curveTo(14.881f, 1f, 16f, 2.119f, 16f, 3.5f)
            verticalLineTo(4f)
            horizontalLineToRelative(-1f)
            verticalLineToRelative(-0.5f)
            curveToRelative(0f, -0.828f, -0.672f, -1.5f, -1.5f, -1.5f)
            close()
            // Lid: a pill from x 3 to 21 and y 5 to 6, one unit below the handle feet.
            moveTo(3.5f, 5f)
            arcToRelative(0.5f, 0.5f, 0f, false, false, 0f, 1f)
            horizontalLineToRelative(17f)
            arcToRelative(0.5f, 0.5f, 0f, false, false, 0f, -1f)
            close()
            // Body: runs down the outside from (5, 7), around the radius-2.5 bottom corners and up
            // to (19, 7). It then returns one unit inside, so the top stays open at y 7.
            moveTo(5f, 7f)
            verticalLineToRelative(13.5f)
            curveTo(5f, 21.881f, 6.119f, 23f, 7.5f, 23f)
            horizontalLineToRelative(9f)
            curveToRelative(1.381f, 0f, 2.5f, -1.119f, 2.5f, -2.5f)
            verticalLineTo(7f)
            horizontalLineToRelative(-1f)
            verticalLineToRelative(13.5f)
            curveToRelative(0f, 0.828f, -0.672f, 1.5f, -1.5f, 1.5f)
            horizontalLineToRelative(-9f)
            curveToRelative(-0.828f, 0f, -1.5f, -0.672f, -1.5f, -1.5f)
            verticalLineTo(7f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Three vertical ribs inside the can
            moveTo(9f, 9.5f)
            // Each rib is a capsule one unit wide from y 9 to 20, made of a half circle, a 10-unit
            // side and a second half circle.
            arcToRelative(0.5f, 0.5f, 0f, false, false, -1f, 0f)
            verticalLineToRelative(10f)
            arcToRelative(0.5f, 0.5f, 0f, false, false, 1f, 0f)
            close()
            // Rib centers sit at x 8.5, 12 and 15.5, 3.5 apart and symmetric about x 12.
            moveTo(12.5f, 9.5f)
            arcToRelative(0.5f, 0.5f, 0f, false, false, -1f, 0f)
            verticalLineToRelative(10f)
            arcToRelative(0.5f, 0.5f, 0f, false, false, 1f, 0f)
            close()
            moveTo(16f, 9.5f)
            arcToRelative(0.5f, 0.5f, 0f, false, false, -1f, 0f)
            verticalLineToRelative(10f)
            arcToRelative(0.5f, 0.5f, 0f, false, false, 1f, 0f)
            close()
        }
    }.build()
}
