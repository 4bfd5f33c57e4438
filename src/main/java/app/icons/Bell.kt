/*
 * Builds a 24 by 24 vector image from two filled paths and exposes it as an extension property on
 * IconSet. The property reads a lazily created top-level value, so through the property the
 * builder runs only on first access and later reads return that same ImageVector. Calling
 * buildBell24 directly skips the cache and builds a new instance on each call.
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

val IconSet.Bell24: ImageVector
    get() = BellValue

/**
 * by lazy uses the synchronized default mode, so if two threads read the icon for the first time
 * together, the builder still runs once and both get the same object.
 */
private val BellValue: ImageVector by lazy { buildBell24() }

/**
 * The viewport and the default size are both 24, so one path unit is one dp at natural size. Drawn
 * at 48 dp, every coordinate below doubles. autoMirror is false, so right-to-left layouts draw the
 * image unflipped.
 */
fun buildBell24(): ImageVector =
    ImageVector
        .Builder(
            name = "Bell24",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false,
        ).apply {
            // There are two subpaths under even-odd filling. The first traces the outer edge, with
            // its bottom at y = 20 from x 4.477 to 19.523. The second starts at (12.99, 3.143) and
            // traces an inner edge whose bottom is y = 19, so only the band between them is
            // painted. No stroke brush is passed, so the stroke settings in each path here draw
            // nothing.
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
                    moveToRelative(20.451f, 18.629f)
                    lineToRelative(-1.38f, -3.45f)
                    arcTo(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 19.0f, 14.807f)
                    verticalLineTo(10.0f)
                    curveToRelative(0.0f, -3.178f, -2.118f, -5.862f, -5.02f, -6.716f)
                    quadToRelative(0.02f, -0.139f, 0.02f, -0.284f)
                    curveToRelative(0.0f, -1.105f, -0.895f, -2.0f, -2.0f, -2.0f)
                    reflectiveCurveToRelative(-2.0f, 0.895f, -2.0f, 2.0f)
                    quadToRelative(0.0f, 0.145f, 0.02f, 0.284f)
                    curveTo(7.118f, 4.138f, 5.0f, 6.822f, 5.0f, 10.0f)
                    verticalLineToRelative(4.807f)
                    arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.072f, 0.371f)
                    lineToRelative(-1.38f, 3.45f)
                    curveTo(3.286f, 19.285f, 3.77f, 20.0f, 4.477f, 20.0f)
                    horizontalLineTo(19.523f)
                    curveToRelative(0.707f, 0.0f, 1.191f, -0.715f, 0.928f, -1.371f)
                    moveTo(12.99f, 3.143f)
                    lineToRelative(-0.122f, 0.856f)
                    lineToRelative(0.829f, 0.244f)
                    curveTo(16.185f, 4.976f, 18.0f, 7.277f, 18.0f, 10.0f)
                    verticalLineToRelative(4.807f)
                    curveToRelative(0.0f, 0.255f, 0.049f, 0.507f, 0.143f, 0.743f)
                    lineTo(19.523f, 19.0f)
                    horizontalLineTo(4.477f)
                    lineToRelative(1.38f, -3.45f)
                    arcTo(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 6.0f, 14.807f)
                    verticalLineTo(10.0f)
                    curveToRelative(0.0f, -2.723f, 1.814f, -5.024f, 4.302f, -5.757f)
                    lineToRelative(0.829f, -0.244f)
                    lineToRelative(-0.122f, -0.856f)
                    arcTo(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 11.0f, 3.0f)
                    curveToRelative(0.0f, -0.552f, 0.448f, -1.0f, 1.0f, -1.0f)
                    reflectiveCurveToRelative(1.0f, 0.448f, 1.0f, 1.0f)
                    quadToRelative(-0.0f, 0.074f, -0.01f, 0.143f)
                },
            )
            // This is one contour below the body. From (12, 23) it curves up to (9.55, 21), steps
            // right 1.035 to (10.585, 21), dips through (12, 22) and mirrors that on the right
            // back to (12, 23). That leaves a filled crescent between y 21 and 23, 1 unit clear of
            // the body's bottom edge at y = 20.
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
                    moveTo(12.0f, 23.0f)
                    curveToRelative(-1.209f, 0.0f, -2.218f, -0.859f, -2.45f, -2.0f)
                    horizontalLineToRelative(1.035f)
                    curveToRelative(0.206f, 0.583f, 0.762f, 1.0f, 1.415f, 1.0f)
                    reflectiveCurveToRelative(1.209f, -0.417f, 1.415f, -1.0f)
                    horizontalLineToRelative(1.035f)
                    curveToRelative(-0.232f, 1.141f, -1.24f, 2.0f, -2.45f, 2.0f)
                },
            )
        }.build()
