/*
 * Builds a 16 by 16 vector from two black filled paths and exposes it through the human16
 * extension on IconSet. It is cached by a lazy property in the private object. The first path uses
 * even-odd fill. It pairs an outline with a second outline about 0.75 units inside it, and a
 * radius 1.5 circle with a radius 0.75 circle, so only the bands between each pair stay filled.
 * The second path paints two solid pieces over it with non-zero fill.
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

/** Cached vectors (accessed via [IconSet.human16]). */
private object Human16Icon {
    /**
     * Built on the first read; every later read of human16 returns this same vector.
     */
    val icon: ImageVector by lazy { buildHuman16() }
}


val IconSet.human16: ImageVector get() = Human16Icon.icon

/**
 * The viewport matches the 16 dp default size, so one path unit is one dp.
 */
private fun buildHuman16(): ImageVector =
    ImageVector.Builder(
        name = "Human16",
        defaultWidth = 16.0.dp,
        defaultHeight = 16.0.dp,
        viewportWidth = 16.0f,
        viewportHeight = 16.0f,
    ).apply {
        // Stroke is null, so the stroke settings have no visible effect; only the even-odd fill
        // decides what is black.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The outer outline runs from here along a top edge at y = 4.25 and down to (8.75,
            // 8.183). It goes out to a rounded end near (11.6, 14.6), back in through (6.848,
            // 9.84), and around a corner near (4.357, 9.072) before close.
            moveTo(5.355f, 4.978f)
            arcTo(1.5f, 1.5f, 0.0f, false, true, 6.642f, 4.25f)
            horizontalLineTo(7.25f)
            arcToRelative(1.495f, 1.495f, 0.0f, false, true, 0.992f, 0.375f)
            curveToRelative(0.312f, 0.275f, 0.508f, 0.677f, 0.508f, 1.125f)
            verticalLineToRelative(2.433f)
            lineToRelative(1.536f, 1.344f)
            curveToRelative(0.147f, 0.128f, 0.267f, 0.284f, 0.354f, 0.458f)
            lineToRelative(1.478f, 2.956f)
            curveToRelative(0.309f, 0.618f, 0.059f, 1.368f, -0.559f, 1.677f)
            curveToRelative(-0.617f, 0.309f, -1.368f, 0.059f, -1.677f, -0.559f)
            lineToRelative(-1.39f, -2.78f)
            lineToRelative(-1.644f, -1.439f)
            arcToRelative(1.75f, 1.75f, 0.0f, false, true, -0.598f, -1.317f)
            verticalLineToRelative(-0.177f)
            lineToRelative(-0.178f, 0.297f)
            arcToRelative(1.244f, 1.244f, 0.0f, false, true, -0.501f, 0.469f)
            arcTo(
                1.249f, 1.249f, 0.0f, false, true,
                4.357f, 9.072f,
            )
            curveToRelative(-0.592f, -0.355f, -0.784f, -1.123f, -0.429f, -1.715f)
            close()
            // The inner outline ends with an arcTo back at its own start (7, 8.523), so the fill
            // closes it with no extra edge. Because it is nested in the outer outline, even-odd
            // leaves it empty.
            moveTo(7.0f, 8.523f)
            verticalLineTo(5.639f)
            lineTo(5.429f, 8.257f)
            // The radius is 0.5 and the chord (-0.857, -0.515) has length 1.0, so the large arc is
            // an exact half circle that caps this end.
            arcToRelative(0.5f, 0.5f, 0.0f, true, true, -0.857f, -0.515f)
            lineToRelative(1.427f, -2.379f)
            arcTo(
                0.75f, 0.75f, 0.0f, false, true,
                6.642f, 5.0f,
            )
            horizontalLineTo(7.25f)
            arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.75f, 0.75f)
            verticalLineToRelative(2.773f)
            lineToRelative(1.792f, 1.568f)
            arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.177f, 0.229f)
            lineToRelative(1.478f, 2.956f)
            // The same half-circle cap: the chord (-0.894, 0.447) has length 1.0, which is twice
            // the radius.
            arcToRelative(0.5f, 0.5f, 0.0f, true, true, -0.894f, 0.447f)
            lineToRelative(-1.456f, -2.912f)
            lineToRelative(-1.755f, -1.536f)
            arcTo(
                1.0f, 1.0f, 0.0f, false, true,
                7.0f, 8.523f,
            )
            // A circle of radius about 1.5 around (7.5, 2.5). Its arcs and curves pass (6, 2.5),
            // (7.5, 1), (9, 2.5) and (7.5, 4), and finish back at (6.642, 3.73).
            moveTo(6.642f, 3.73f)
            arcToRelative(1.5f, 1.5f, 0.0f, false, true, -0.247f, -0.217f)
            arcTo(
                1.495f, 1.495f, 0.0f, false, true,
                6.0f, 2.5f,
            )
            curveTo(6.0f, 1.672f, 6.672f, 1.0f, 7.5f, 1.0f)
            reflectiveCurveTo(9.0f, 1.672f, 9.0f, 2.5f)
            curveToRelative(0.0f, 0.531f, -0.276f, 0.997f, -0.692f, 1.264f)
            arcTo(
                1.493f, 1.493f, 0.0f, false, true,
                7.5f, 4.0f,
            )
            arcToRelative(1.492f, 1.492f, 0.0f, false, true, -0.858f, -0.27f)
            // A circle of radius 0.75 is drawn as two half arcs, to (6.75, 2.5) and back. Under
            // SVG arc rules, a single arc ending at its own start draws nothing.
            moveTo(8.25f, 2.5f)
            arcToRelative(0.75f, 0.75f, 0.0f, true, true, -1.5f, 0.0f)
            arcToRelative(0.75f, 0.75f, 0.0f, false, true, 1.5f, 0.0f)
        }
        // Painted after the even-odd path in the same black, so wherever the two overlap the
        // result is solid.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // As the first command, this relative move starts from the origin and lands at (4.494,
            // 12.998). The piece reaches (6.116, 9.754) and (7.827, 11.363), then returns through
            // a rounded end near (5.0, 14.5). The fill closes it before the next moveTo.
            moveToRelative(4.494f, 12.998f)
            lineToRelative(1.622f, -3.244f)
            arcToRelative(2.25f, 2.25f, 0.0f, false, false, 0.403f, 0.464f)
            lineToRelative(0.142f, 0.124f)
            lineToRelative(-1.496f, 2.992f)
            // The radius is 0.375 over a chord of length 0.75, so this half circle rounds the
            // bottom of the notch.
            arcToRelative(0.375f, 0.375f, 0.0f, false, false, 0.671f, 0.336f)
            lineToRelative(1.408f, -2.817f)
            lineToRelative(0.583f, 0.51f)
            lineToRelative(-1.321f, 2.642f)
            curveToRelative(-0.278f, 0.556f, -0.954f, 0.781f, -1.509f, 0.503f)
            reflectiveCurveToRelative(-0.781f, -0.954f, -0.503f, -1.509f)
            // The second piece passes (9.25, 7.956), (9.25, 6.22) and (10.796, 6.705), and its
            // last curve returns to this point.
            moveTo(10.796f, 8.296f)
            arcToRelative(1.12f, 1.12f, 0.0f, false, true, -0.781f, 0.329f)
            lineToRelative(-0.765f, -0.669f)
            verticalLineTo(7.281f)
            lineToRelative(0.485f, 0.485f)
            arcToRelative(0.375f, 0.375f, 0.0f, false, false, 0.53f, -0.53f)
            lineTo(9.25f, 6.22f)
            verticalLineToRelative(-0.47f)
            curveToRelative(0.0f, -0.257f, -0.048f, -0.502f, -0.136f, -0.727f)
            lineToRelative(1.682f, 1.682f)
            curveToRelative(0.439f, 0.439f, 0.439f, 1.152f, 0.0f, 1.591f)
        }
    }.build()
