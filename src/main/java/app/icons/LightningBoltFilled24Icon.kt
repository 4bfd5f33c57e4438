/*
 * Builds a 24 by 24 solid lightning bolt, created once by the lazy `icon` and returned by every
 * read of `IconSet.LightningBoltFilled24`. One even-odd path traces the outline, rounding its
 * corners with radius-1 arcs. The path has no `close()`. Filling closes it from the last point,
 * (13.853, 1.063), which is within 0.001 of the start.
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

private val icon: ImageVector by lazy { create() }

/** Lightning Bolt icon. Filled. */
public val IconSet.LightningBoltFilled24: ImageVector
    get() = icon

private fun create(): ImageVector =
    ImageVector.Builder(
        name = "LightningBoltFilled24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // From the top tip the outline goes down to (13.192, 9.49), out to x = 17.5, down to
            // the bottom tip near (11.354, 22.519), back up to (10.808, 14.499) and out to x =
            // 6.5. The two halves are point-symmetric about (12, 12): 17.5 = 12 + 5.5, 6.5 = 12 -
            // 5.5, and the straight steps of the second half negate those of the first.
            moveTo(13.853f, 1.064f)
            arcToRelative(
                a = 1f,
                b = 1f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 0.632f,
                dy1 = 1.109f,
            )
            lineToRelative(dx = -1.293f, dy = 7.326f)
            horizontalLineTo(x = 17.5f)
            arcToRelative(
                a = 1f,
                b = 1f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 0.854f,
                dy1 = 1.52f)
            lineToRelative(dx = -7f, dy = 11.5f)
            arcToRelative(
                a = 1f,
                b = 1f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = -1.839f,
                dy1 = -0.694f)
            lineToRelative(dx = 1.293f, dy = -7.326f)
            horizontalLineTo(x = 6.5f)
            arcToRelative(
                a = 1f,
                b = 1f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = -0.854f,
                dy1 = -1.52f)
            lineToRelative(dx = 7f, dy = -11.5f)
            arcToRelative(
                a = 1f,
                b = 1f,
                theta = 0f,
                isMoreThanHalf = false,
                isPositiveArc = true,
                dx1 = 1.207f,
                dy1 = -0.416f)
        }
    }.build()
