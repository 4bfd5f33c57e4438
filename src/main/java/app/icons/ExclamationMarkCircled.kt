/*
 * Builds a 24 by 24 vector image from a ring and two bars. A single lazily built instance is
 * exposed through an IconSet extension property, and calling buildExclamationMarkCircled24
 * directly builds a new one every time.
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

val IconSet.ExclamationMarkCircled24: ImageVector
    get() = ExclamationMarkCircled24Value

private val ExclamationMarkCircled24Value: ImageVector by lazy { buildExclamationMarkCircled24() }

/**
 * The viewport matches the default size, so each unit below is one dp at 24 dp and scales linearly
 * at other sizes.
 */
fun buildExclamationMarkCircled24(): ImageVector =
    ImageVector
        .Builder(
            name = "ExclamationMarkCircled24",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false,
        ).apply {
            // Starting at (23, 12), four curves trace a circle of radius 11 around (12, 12) and
            // end where they began. moveToRelative(-1, 0) then lands on (22, 12), and the next
            // four trace a radius 10 circle. Even-odd filling paints only the 1 unit ring between
            // them. Each reflective curve mirrors the previous control point, so one explicit
            // quarter sets the shape of the other three.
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
                    moveTo(23.0f, 12.0f)
                    curveToRelative(0.0f, 6.075f, -4.925f, 11.0f, -11.0f, 11.0f)
                    reflectiveCurveTo(1.0f, 18.075f, 1.0f, 12.0f)
                    reflectiveCurveTo(5.925f, 1.0f, 12.0f, 1.0f)
                    reflectiveCurveToRelative(11.0f, 4.925f, 11.0f, 11.0f)
                    moveToRelative(-1.0f, 0.0f)
                    curveToRelative(0.0f, 5.523f, -4.477f, 10.0f, -10.0f, 10.0f)
                    reflectiveCurveTo(2.0f, 17.523f, 2.0f, 12.0f)
                    reflectiveCurveTo(6.477f, 2.0f, 12.0f, 2.0f)
                    reflectiveCurveToRelative(10.0f, 4.477f, 10.0f, 10.0f)
                },
            )
            // Two closed rectangles both span x 11.5 to 12.5: a bar from y 8 to 13.5 and a dot
            // from y 14.5 to 16, with a 1 unit gap between them. They do not overlap, so even-odd
            // filling gives the same result as non-zero here.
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
                    moveTo(11.5f, 8.0f)
                    verticalLineToRelative(5.5f)
                    horizontalLineToRelative(1.0f)
                    lineTo(12.5f, 8.0f)
                    close()
                    moveTo(11.5f, 14.5f)
                    lineTo(11.5f, 16.0f)
                    horizontalLineToRelative(1.0f)
                    verticalLineToRelative(-1.5f)
                    close()
                },
            )
        }.build()
