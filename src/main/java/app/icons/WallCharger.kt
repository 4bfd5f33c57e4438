/*
 * Builds a 24 by 24 vector image from four filled paths drawn in order, and exposes one lazily
 * built instance through an IconSet extension property. Three of the paths pair an outer contour
 * with an inner one under even-odd filling, so only the band about 1 unit wide between them
 * paints. The third path is a single contour under non-zero filling that is traced 1 unit wide by
 * itself. Its top edge meets the bottom of the fourth path.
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
import androidx.compose.ui.graphics.vector.path

val IconSet.WallCharger24: ImageVector
    get() = WallCharger24Value

/**
 * This lazy delegate is built once, on the first read of WallCharger24. The synchronized default
 * mode keeps concurrent first reads from building twice.
 */
private val WallCharger24Value: ImageVector by lazy { buildWallCharger24() }

/**
 * The viewport equals the default size, so coordinates below are dp at 24 dp and scale linearly
 * otherwise; at 36 dp, for example, they scale by 1.5.
 */
fun buildWallCharger24(): ImageVector =
    ImageVector
        .Builder(
            name = "WallCharger24",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false,
        ).apply {
            // The outer contour is a bolt with radius 1 arcs on its corners. The inner subpath is
            // the sharp polygon (8, 17), (9, 13), (6.5, 13), (10, 7), (9, 11), (11.5, 11). Both
            // lie inside the frame's open area, x 3 to 15 and y 3 to 21, so this path never
            // touches the next one.
            path(
                fill = SolidColor(Color(4_278_190_080L)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
                pathBuilder = {
                    moveTo(10.97f, 7.242f)
                    arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.834f, -0.746f)
                    lineToRelative(-3.5f, 6.0f)
                    arcTo(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 6.5f, 14.0f)
                    horizontalLineToRelative(1.219f)
                    lineTo(7.03f, 16.757f)
                    arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 1.834f, 0.746f)
                    lineToRelative(3.5f, -6.0f)
                    arcTo(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 11.5f, 10.0f)
                    horizontalLineToRelative(-1.219f)
                    close()
                    moveTo(8.0f, 17.0f)
                    lineToRelative(1.0f, -4.0f)
                    horizontalLineTo(6.5f)
                    lineTo(10.0f, 7.0f)
                    lineToRelative(-1.0f, 4.0f)
                    horizontalLineToRelative(2.5f)
                    close()
                },
            )
            // The closed outer rounded rectangle spans x 2 to 16 and y 2 to 22, with curved
            // corners about 1.5 across. The inner one spans x 3 to 15 and y 3 to 21, with radius
            // 0.5 arcs. Even-odd filling therefore leaves a 1 unit frame on every side, rounded
            // inside and out.
            path(
                fill = SolidColor(Color(4_278_190_080L)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
                pathBuilder = {
                    moveTo(2.0f, 3.5f)
                    curveTo(2.0f, 2.672f, 2.672f, 2.0f, 3.5f, 2.0f)
                    horizontalLineToRelative(11.0f)
                    curveToRelative(0.828f, 0.0f, 1.5f, 0.672f, 1.5f, 1.5f)
                    verticalLineToRelative(17.0f)
                    curveToRelative(0.0f, 0.828f, -0.672f, 1.5f, -1.5f, 1.5f)
                    horizontalLineToRelative(-11.0f)
                    curveToRelative(-0.828f, 0.0f, -1.5f, -0.672f, -1.5f, -1.5f)
                    close()
                    moveTo(3.5f, 3.0f)
                    horizontalLineToRelative(11.0f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, 0.5f)
                    verticalLineToRelative(17.0f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.5f, 0.5f)
                    horizontalLineToRelative(-11.0f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.5f, -0.5f)
                    verticalLineToRelative(-17.0f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, -0.5f)
                },
            )
            // One contour runs from (21, 11) down to y 20.5, around the bottom to (18, 20.5), and
            // up to (18, 14). It curves to (17, 13), rises to (17, 12), and curves back to (19,
            // 14). It then goes down to (19, 20.5), across a half-unit arc to (20, 20.5), and up
            // to (20, 11), where close returns it to the start. The result is a 1 unit hook whose
            // top edge spans x 20 to 21 at y = 11.
            path(
                fill = SolidColor(Color(4_278_190_080L)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
                pathBuilder = {
                    moveTo(21.0f, 11.0f)
                    verticalLineToRelative(9.5f)
                    curveToRelative(0.0f, 0.828f, -0.672f, 1.5f, -1.5f, 1.5f)
                    reflectiveCurveToRelative(-1.5f, -0.672f, -1.5f, -1.5f)
                    verticalLineTo(14.0f)
                    curveToRelative(0.0f, -0.552f, -0.448f, -1.0f, -1.0f, -1.0f)
                    verticalLineToRelative(-1.0f)
                    curveToRelative(1.105f, 0.0f, 2.0f, 0.895f, 2.0f, 2.0f)
                    verticalLineToRelative(6.5f)
                    arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 1.0f, 0.0f)
                    verticalLineTo(11.0f)
                    close()
                },
            )
            // The outer contour runs from (19.715, 2.43) around to (19, 6.248), down to a foot at
            // y ≈ 11 between x 20 and 21, and up x = 22 to a radius 2.5 arc. The inner subpath
            // sits 1 unit inside, with its bottom at y ≈ 10 over the same x range. The painted
            // band at that foot is where the previous path's hook meets this one.
            path(
                fill = SolidColor(Color(4_278_190_080L)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
                pathBuilder = {
                    moveTo(19.715f, 2.43f)
                    curveToRelative(-0.441f, -0.353f, -1.086f, -0.271f, -1.425f, 0.181f)
                    lineTo(17.4f, 3.798f)
                    curveToRelative(-0.331f, 0.442f, -0.242f, 1.069f, 0.2f, 1.4f)
                    lineToRelative(1.4f, 1.05f)
                    verticalLineToRelative(3.75f)
                    curveToRelative(0.0f, 0.552f, 0.448f, 1.0f, 1.0f, 1.0f)
                    horizontalLineToRelative(1.0f)
                    curveToRelative(0.552f, 0.0f, 1.0f, -0.448f, 1.0f, -1.0f)
                    lineTo(22.0f, 5.459f)
                    arcToRelative(2.5f, 2.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.938f, -1.952f)
                    close()
                    moveTo(19.09f, 3.211f)
                    lineTo(20.437f, 4.288f)
                    curveToRelative(0.356f, 0.285f, 0.563f, 0.716f, 0.563f, 1.171f)
                    verticalLineToRelative(4.539f)
                    horizontalLineToRelative(-1.0f)
                    verticalLineToRelative(-3.75f)
                    arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.4f, -0.8f)
                    lineToRelative(-1.4f, -1.05f)
                    close()
                },
            )
        }.build()
