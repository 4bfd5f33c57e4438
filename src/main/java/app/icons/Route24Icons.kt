/*
 * Builds a 24×24 opaque black vector icon from five filled paths and shares one lazily created
 * instance, following the same pattern as the other icon files. Each addPath call turns one
 * PathBuilder command list into filled geometry, using the colour, fill rules and stroke settings
 * set once in the apply block. The three even-odd paths each pair an outer outline with an inner
 * one that cuts a hole. The two non-zero paths are solid. getRoute24 returns the instance built on
 * its first call.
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

public fun IconSet.getRoute24(): ImageVector = iconLazy.value

/**
 * This holder is private to the file, so it is separate from the holders with the same name in the
 * other icon files.
 */
private val iconLazy: Lazy<ImageVector> = lazy { Route24_Icon() }

public fun Route24_Icon(): ImageVector = ImageVector.Builder(
    name = "Route24",
    defaultWidth = Dp(24.0f),
    defaultHeight = Dp(24.0f),
    viewportWidth = 24.0f,
    viewportHeight = 24.0f
).apply {
    val color = SolidColor(Color(0xFF000000))
    val fillNonZero = PathFillType.NonZero
    val fillEvenOdd = PathFillType.EvenOdd
    val strokeMiter = StrokeJoin.Miter
    val strokeButt = StrokeCap.Butt
    addPath(
        pathData = PathBuilder().apply {
            // This draws a solid disc of radius 1 around (4.5, 5.5). Starting at (5.5, 5.5), four
            // segments pass (4.5, 6.5), (3.5, 5.5) and (4.5, 4.5) and return to the start. Each
            // reflective curve mirrors the previous control point so the joins stay smooth.
            moveTo(5.5f, 5.5f)
            curveToRelative(0.0f, 0.552f, -0.448f, 1.0f, -1.0f, 1.0f)
            reflectiveCurveToRelative(-1.0f, -0.448f, -1.0f, -1.0f)
            reflectiveCurveToRelative(0.448f, -1.0f, 1.0f, -1.0f)
            reflectiveCurveToRelative(1.0f, 0.448f, 1.0f, 1.0f)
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
    addPath(
        pathData = PathBuilder().apply {
            // The outer outline reaches down to about y = 10.37. Even-odd fill makes the inner
            // outline that starts at (2.598, 7.086) a hole, which leaves a band about 1 unit wide.
            moveTo(7.168f, 7.728f)
            curveTo(7.686f, 7.12f, 8.0f, 6.339f, 8.0f, 5.479f)
            curveTo(8.01f, 3.557f, 6.442f, 2.0f, 4.505f, 2.0f)
            reflectiveCurveTo(1.0f, 3.557f, 1.0f, 5.479f)
            curveToRelative(0.0f, 0.86f, 0.314f, 1.646f, 0.831f, 2.249f)
            lineToRelative(1.894f, 2.322f)
            arcToRelative(0.994f, 0.994f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.456f, 0.316f)
            curveToRelative(0.378f, 0.126f, 0.819f, 0.021f, 1.094f, -0.316f)
            close()
            moveTo(2.598f, 7.086f)
            lineTo(4.5f, 9.418f)
            lineToRelative(1.9f, -2.33f)
            lineToRelative(0.007f, -0.008f)
            curveToRelative(0.372f, -0.437f, 0.593f, -0.99f, 0.593f, -1.6f)
            verticalLineToRelative(-0.005f)
            curveTo(7.007f, 4.116f, 5.897f, 3.0f, 4.505f, 3.0f)
            curveTo(3.114f, 3.0f, 2.0f, 4.116f, 2.0f, 5.479f)
            curveToRelative(0.0f, 0.612f, 0.222f, 1.169f, 0.59f, 1.597f)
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
    addPath(
        pathData = PathBuilder().apply {
            // One band 1 unit thick runs left along y = 20 and turns round (4.5, 17.5). It then
            // goes right along y = 15, turns round (9.25, 12.25) to y = 9.5, and comes back along
            // the parallel edges at y = 10.5, 14 and 21.
            moveTo(15.975f, 20.0f)
            horizontalLineTo(4.5f)
            curveTo(3.119f, 20.0f, 2.0f, 18.881f, 2.0f, 17.5f)
            reflectiveCurveTo(3.119f, 15.0f, 4.5f, 15.0f)
            horizontalLineToRelative(4.75f)
            curveToRelative(1.519f, 0.0f, 2.75f, -1.231f, 2.75f, -2.75f)
            reflectiveCurveTo(10.769f, 9.5f, 9.25f, 9.5f)
            horizontalLineTo(7.014f)
            // This offset runs from (7.014, 9.5) to (6.198, 10.5). Together with the close() from
            // (16.796, 21) to (15.975, 20), it gives the band slanted ends instead of square ones.
            lineToRelative(-0.816f, 1.0f)
            horizontalLineTo(9.25f)
            curveToRelative(0.966f, 0.0f, 1.75f, 0.784f, 1.75f, 1.75f)
            reflectiveCurveTo(10.217f, 14.0f, 9.25f, 14.0f)
            horizontalLineTo(4.5f)
            curveTo(2.567f, 14.0f, 1.0f, 15.567f, 1.0f, 17.5f)
            reflectiveCurveTo(2.567f, 21.0f, 4.5f, 21.0f)
            horizontalLineToRelative(12.296f)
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
    addPath(
        pathData = PathBuilder().apply {
            // This draws a ring centred on (18.5, 14.5). The outer circle has radius 2.
            // moveToRelative(-1, 0) lands on (19.5, 14.5) to start an inner circle of radius 1,
            // which even-odd fill leaves empty.
            moveTo(20.5f, 14.5f)
            curveToRelative(0.0f, 1.105f, -0.895f, 2.0f, -2.0f, 2.0f)
            reflectiveCurveToRelative(-2.0f, -0.895f, -2.0f, -2.0f)
            reflectiveCurveToRelative(0.895f, -2.0f, 2.0f, -2.0f)
            reflectiveCurveToRelative(2.0f, 0.895f, 2.0f, 2.0f)
            moveToRelative(-1.0f, 0.0f)
            curveToRelative(0.0f, 0.552f, -0.448f, 1.0f, -1.0f, 1.0f)
            reflectiveCurveToRelative(-1.0f, -0.448f, -1.0f, -1.0f)
            reflectiveCurveToRelative(0.448f, -1.0f, 1.0f, -1.0f)
            reflectiveCurveToRelative(1.0f, 0.448f, 1.0f, 1.0f)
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
    addPath(
        pathData = PathBuilder().apply {
            // The outer outline returns to (18.506, 10) through its last curveTo, so it needs no
            // close().
            moveTo(18.506f, 10.0f)
            curveTo(16.016f, 10.0f, 14.0f, 11.989f, 14.0f, 14.446f)
            curveToRelative(0.0f, 1.099f, 0.403f, 2.103f, 1.069f, 2.873f)
            lineToRelative(2.658f, 3.239f)
            curveToRelative(0.4f, 0.488f, 1.146f, 0.488f, 1.546f, 0.0f)
            lineToRelative(2.658f, -3.239f)
            curveToRelative(0.666f, -0.777f, 1.069f, -1.775f, 1.069f, -2.873f)
            curveTo(23.013f, 11.989f, 20.996f, 10.0f, 18.506f, 10.0f)
            // This absolute moveTo starts the inner outline at (18.5, 19.924), its lowest point,
            // wherever the outer outline ended.
            moveTo(18.5f, 19.924f)
            lineToRelative(-2.666f, -3.249f)
            lineToRelative(-0.008f, -0.01f)
            arcTo(3.38f, 3.38f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 15.0f, 14.446f)
            curveTo(15.0f, 12.554f, 16.556f, 11.0f, 18.506f, 11.0f)
            curveToRelative(1.952f, 0.0f, 3.503f, 1.554f, 3.493f, 3.441f)
            verticalLineToRelative(0.005f)
            curveToRelative(0.0f, 0.847f, -0.309f, 1.617f, -0.828f, 2.223f)
            lineToRelative(-0.007f, 0.008f)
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
}.build()
