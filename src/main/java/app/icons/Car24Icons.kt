/*
 * Builds a 24×24 opaque black vector icon from three filled paths and hands out one shared
 * instance of it. Car24_Icon sets the colour, the fill rules and the stroke settings once in the
 * builder's apply block, and all three addPath calls reuse them. Each addPath turns one
 * PathBuilder command list into filled geometry, and the paths are painted in the order they are
 * added. getCar24 reads the private lazy holder, so the builder runs on the first call and every
 * later call gets that same ImageVector.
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

/**
 * The IconSet receiver only provides the call syntax and its value is not read. Kotlin's lazy is
 * synchronized by default, so the vector is built once even if the first calls overlap.
 */
public fun IconSet.getCar24(): ImageVector = iconLazy.value

/**
 * A private top-level value is visible only in this file, so each icon file can declare its own
 * iconLazy without a clash.
 */
private val iconLazy: Lazy<ImageVector> = lazy { Car24_Icon() }

/**
 * Each call builds a new ImageVector. The viewport and the default size are both 24, so at default
 * size one path unit equals one dp.
 */
public fun Car24_Icon(): ImageVector = ImageVector.Builder(
    name = "Car24",
    defaultWidth = Dp(24.0f),
    defaultHeight = Dp(24.0f),
    viewportWidth = 24.0f,
    viewportHeight = 24.0f
).apply {
    val color = SolidColor(Color(0xFF000000))
    val fillNonZero = PathFillType.NonZero
    // Only the second path uses even-odd fill, which lets its inner outline cut a hole in the
    // outer one.
    val fillEvenOdd = PathFillType.EvenOdd
    // The miter join, butt cap and stroke values have no visible effect because every path passes
    // stroke = null.
    val strokeMiter = StrokeJoin.Miter
    val strokeButt = StrokeCap.Butt
    addPath(
        pathData = PathBuilder().apply {
            // The left piece runs (3,11) → (4,11) → (4,11.5) → (7,11.5), then a radius-0.5 arc 1
            // unit down to (7,12.5), then back through (4,12.5) and (4,13) to (3,13). The arc's
            // chord equals its diameter, so the tab ends in a half circle.
            moveTo(3.0f, 11.0f)
            horizontalLineToRelative(1.0f)
            verticalLineToRelative(0.5f)
            horizontalLineToRelative(3.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 1.0f)
            horizontalLineTo(4.0f)
            verticalLineToRelative(0.5f)
            horizontalLineTo(3.0f)
            close()
            // This piece mirrors the left one about x = 12 (3↔21, 4↔20, 7↔17), so editing one side
            // alone breaks the symmetry.
            moveTo(20.0f, 11.0f)
            horizontalLineToRelative(1.0f)
            verticalLineToRelative(2.0f)
            horizontalLineToRelative(-1.0f)
            verticalLineToRelative(-0.5f)
            horizontalLineToRelative(-3.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -1.0f)
            horizontalLineToRelative(3.0f)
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
    // After the moveToRelative, a second outline sits inside the first. Even-odd fill crosses the
    // inner area twice and leaves it empty whatever direction each outline runs, so only the band
    // between the two outlines is painted.
    addPath(
        pathData = PathBuilder().apply {
            // A relative command is offset from the current point. Changing any relative segment
            // therefore shifts every later point up to the next absolute command.
            moveTo(6.0f, 19.5f)
            verticalLineToRelative(-1.64f)
            lineToRelative(0.85f, -0.283f)
            curveToRelative(0.153f, -0.051f, 0.313f, -0.077f, 0.474f, -0.077f)
            horizontalLineToRelative(9.351f)
            curveToRelative(0.161f, 0.0f, 0.321f, 0.026f, 0.474f, 0.077f)
            lineToRelative(0.85f, 0.283f)
            verticalLineTo(19.5f)
            curveToRelative(0.0f, 0.828f, 0.672f, 1.5f, 1.5f, 1.5f)
            horizontalLineToRelative(2.0f)
            curveToRelative(0.828f, 0.0f, 1.5f, -0.672f, 1.5f, -1.5f)
            verticalLineTo(11.0f)
            curveToRelative(0.0f, -0.141f, -0.04f, -0.28f, -0.086f, -0.398f)
            curveToRelative(-0.049f, -0.126f, -0.119f, -0.265f, -0.21f, -0.413f)
            curveToRelative(-0.182f, -0.296f, -0.458f, -0.65f, -0.851f, -1.043f)
            // A radius of 84 over a chord of about 1.38 (√(0.969² + 0.986²)) bows by only about
            // 0.003, so this arc draws as an almost straight edge.
            arcToRelative(84.0f, 84.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.969f, -0.986f)
            curveToRelative(-0.112f, -0.116f, -0.212f, -0.22f, -0.293f, -0.304f)
            lineToRelative(-0.004f, -0.004f)
            curveToRelative(-0.06f, -0.063f, -0.11f, -0.114f, -0.147f, -0.153f)
            lineToRelative(-1.652f, -3.252f)
            arcToRelative(1.925f, 1.925f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.474f, -1.036f)
            curveTo(16.094f, 3.257f, 14.008f, 3.0f, 12.0f, 3.0f)
            // The first control point here is the previous control (14.008, 3) mirrored about (12,
            // 3), which gives (9.992, 3). That keeps the top edge free of a kink at x = 12.
            reflectiveCurveToRelative(-4.094f, 0.257f, -5.314f, 0.412f)
            arcToRelative(1.925f, 1.925f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -1.474f, 1.036f)
            lineTo(3.559f, 7.699f)
            curveToRelative(-0.037f, 0.038f, -0.087f, 0.09f, -0.147f, 0.153f)
            lineToRelative(-0.002f, 0.002f)
            lineToRelative(-0.001f, 0.001f)
            lineToRelative(-0.001f, 0.001f)
            curveToRelative(-0.081f, 0.084f, -0.181f, 0.188f, -0.293f, 0.304f)
            curveToRelative(-0.261f, 0.27f, -0.601f, 0.618f, -0.969f, 0.986f)
            curveToRelative(-0.393f, 0.393f, -0.669f, 0.747f, -0.851f, 1.043f)
            curveToRelative(-0.091f, 0.148f, -0.161f, 0.286f, -0.21f, 0.413f)
            curveTo(1.04f, 10.72f, 1.0f, 10.859f, 1.0f, 11.0f)
            verticalLineToRelative(8.5f)
            curveToRelative(0.0f, 0.828f, 0.672f, 1.5f, 1.5f, 1.5f)
            horizontalLineToRelative(2.0f)
            // This curve ends at (6, 19.5), the outline's start point, so the outer outline comes
            // back to where it began without close().
            curveToRelative(0.828f, 0.0f, 1.5f, -0.672f, 1.5f, -1.5f)
            // This moves from (6, 19.5) to (5, 17.68) to start the inner outline. Its edges run
            // about 1 unit inside the outer ones (x = 2 against 1, y = 20 against 21), which sets
            // the width of the band.
            moveToRelative(-1.0f, -1.82f)
            arcToRelative(0.75f, 0.75f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.513f, -0.711f)
            lineToRelative(1.021f, -0.34f)
            curveToRelative(0.255f, -0.085f, 0.522f, -0.128f, 0.791f, -0.128f)
            horizontalLineToRelative(9.351f)
            curveToRelative(0.269f, 0.0f, 0.536f, 0.043f, 0.791f, 0.128f)
            lineToRelative(1.021f, 0.34f)
            arcToRelative(0.75f, 0.75f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.513f, 0.711f)
            verticalLineTo(19.5f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.5f, 0.5f)
            horizontalLineToRelative(2.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.5f, -0.5f)
            verticalLineToRelative(-8.482f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.018f, -0.054f)
            curveToRelative(-0.023f, -0.058f, -0.063f, -0.143f, -0.13f, -0.252f)
            curveToRelative(-0.133f, -0.217f, -0.357f, -0.51f, -0.705f, -0.859f)
            arcToRelative(86.0f, 86.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.98f, -0.998f)
            curveToRelative(-0.126f, -0.13f, -0.23f, -0.239f, -0.312f, -0.323f)
            lineToRelative(-0.001f, -0.001f)
            lineToRelative(-0.001f, -0.002f)
            arcToRelative(20.0f, 20.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.176f, -0.182f)
            lineToRelative(-0.056f, -0.056f)
            lineToRelative(-1.723f, -3.391f)
            arcToRelative(0.925f, 0.925f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.709f, -0.497f)
            curveTo(15.966f, 4.249f, 13.938f, 4.0f, 12.0f, 4.0f)
            reflectiveCurveToRelative(-3.966f, 0.249f, -5.188f, 0.404f)
            arcToRelative(0.925f, 0.925f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.709f, 0.497f)
            lineToRelative(-1.723f, 3.391f)
            lineToRelative(-0.056f, 0.056f)
            curveToRelative(-0.025f, 0.025f, -0.086f, 0.088f, -0.176f, 0.182f)
            curveToRelative(-0.081f, 0.084f, -0.187f, 0.194f, -0.314f, 0.326f)
            curveToRelative(-0.263f, 0.272f, -0.607f, 0.625f, -0.98f, 0.998f)
            curveToRelative(-0.348f, 0.348f, -0.572f, 0.641f, -0.705f, 0.859f)
            curveToRelative(-0.067f, 0.109f, -0.108f, 0.193f, -0.13f, 0.252f)
            // The arc is absolute, so it pins the inner outline to (2, 11.018) however the
            // relative offsets before it add up.
            arcTo(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 2.0f, 11.018f)
            verticalLineTo(19.5f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.5f, 0.5f)
            horizontalLineToRelative(2.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.5f, -0.5f)
            close()
        }.nodes,
        pathFillType = fillEvenOdd,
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
    // The two small shapes mirror each other about x = 12 (3.353 ↔ 20.647). Neither calls close(),
    // but each one's commands end at its own start point, for example the left shape returns to
    // (3.353, 6.8).
    addPath(
        pathData = PathBuilder().apply {
            moveTo(3.353f, 6.8f)
            verticalLineToRelative(0.69f)
            arcToRelative(0.35f, 0.35f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.35f, 0.35f)
            horizontalLineToRelative(-0.978f)
            arcToRelative(0.525f, 0.525f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.525f, -0.525f)
            verticalLineToRelative(-0.102f)
            curveToRelative(0.0f, -0.093f, 0.036f, -0.183f, 0.11f, -0.239f)
            curveToRelative(0.242f, -0.186f, 0.724f, -0.438f, 1.394f, -0.506f)
            curveToRelative(0.192f, -0.02f, 0.349f, 0.139f, 0.349f, 0.332f)
            moveTo(20.647f, 7.49f)
            verticalLineTo(6.8f)
            curveToRelative(0.0f, -0.193f, 0.157f, -0.352f, 0.349f, -0.332f)
            curveToRelative(0.67f, 0.068f, 1.152f, 0.32f, 1.394f, 0.506f)
            curveToRelative(0.074f, 0.056f, 0.11f, 0.147f, 0.11f, 0.239f)
            verticalLineToRelative(0.102f)
            arcToRelative(0.525f, 0.525f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.525f, 0.525f)
            horizontalLineToRelative(-0.978f)
            arcToRelative(0.35f, 0.35f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.35f, -0.35f)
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
