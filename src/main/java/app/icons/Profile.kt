/*
 * Builds a 24 by 24 vector image whose single path holds four subpaths. One lazily built instance
 * is exposed through an IconSet extension property, and buildProfile24 builds a fresh one per
 * direct call.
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

val IconSet.Profile24: ImageVector
    get() = ProfileValue

/**
 * This lazy delegate is built on the first read of Profile24 and reused for every later read.
 */
private val ProfileValue: ImageVector by lazy { buildProfile24() }

/**
 * autoMirror is false, so the figure is not flipped in right-to-left layouts. The coordinates
 * below are symmetric about x = 12 (sides at 4 and 20, then 3 and 21).
 */
fun buildProfile24(): ImageVector =
    ImageVector
        .Builder(
            name = "Profile24",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false,
        ).apply {
            // The subpaths come in inner/outer pairs, and even-odd filling keeps only the 1 unit
            // band between each pair. For the head, a radius 4 circle runs from (16, 6) around
            // (12, 6), then moveToRelative(1, 0) reaches (17, 6) for a radius 5 circle. No subpath
            // is closed, so each moveToRelative counts from the last end point. (-5, 8) from (17,
            // 6) gives (12, 14), where the inner body edge starts with its bottom at y = 22. (0,
            // -1) then gives (12, 13) for the outer edge, with its bottom at y = 23.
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
                    moveTo(16.0f, 6.0f)
                    curveToRelative(0.0f, 2.209f, -1.791f, 4.0f, -4.0f, 4.0f)
                    reflectiveCurveTo(8.0f, 8.209f, 8.0f, 6.0f)
                    reflectiveCurveToRelative(1.791f, -4.0f, 4.0f, -4.0f)
                    reflectiveCurveToRelative(4.0f, 1.791f, 4.0f, 4.0f)
                    moveToRelative(1.0f, 0.0f)
                    curveToRelative(0.0f, 2.761f, -2.239f, 5.0f, -5.0f, 5.0f)
                    reflectiveCurveTo(7.0f, 8.761f, 7.0f, 6.0f)
                    reflectiveCurveToRelative(2.239f, -5.0f, 5.0f, -5.0f)
                    reflectiveCurveToRelative(5.0f, 2.239f, 5.0f, 5.0f)
                    moveToRelative(-5.0f, 8.0f)
                    curveToRelative(1.667f, 0.0f, 3.216f, -0.511f, 4.498f, -1.383f)
                    lineToRelative(2.984f, 1.642f)
                    curveToRelative(0.319f, 0.176f, 0.518f, 0.512f, 0.518f, 0.876f)
                    verticalLineToRelative(4.865f)
                    curveToRelative(0.0f, 1.105f, -0.895f, 2.0f, -2.0f, 2.0f)
                    horizontalLineTo(6.0f)
                    curveToRelative(-1.105f, 0.0f, -2.0f, -0.895f, -2.0f, -2.0f)
                    verticalLineToRelative(-4.865f)
                    arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.518f, -0.876f)
                    lineToRelative(2.984f, -1.642f)
                    curveTo(8.784f, 13.489f, 10.333f, 14.0f, 12.0f, 14.0f)
                    moveToRelative(0.0f, -1.0f)
                    curveToRelative(1.675f, 0.0f, 3.212f, -0.588f, 4.417f, -1.569f)
                    lineToRelative(3.547f, 1.952f)
                    arcTo(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 21.0f, 15.135f)
                    verticalLineToRelative(4.865f)
                    curveToRelative(0.0f, 1.657f, -1.343f, 3.0f, -3.0f, 3.0f)
                    horizontalLineTo(6.0f)
                    curveToRelative(-1.657f, 0.0f, -3.0f, -1.343f, -3.0f, -3.0f)
                    verticalLineToRelative(-4.865f)
                    arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.036f, -1.752f)
                    lineToRelative(3.547f, -1.952f)
                    curveTo(8.788f, 12.412f, 10.325f, 13.0f, 12.0f, 13.0f)
                },
            )
        }.build()
