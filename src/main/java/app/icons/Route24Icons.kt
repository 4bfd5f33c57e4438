package app.icons

import iconset.IconSet
import J0.h_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import kotlin.Lazy

/**
 * Returns the same ImageVector on every call: the first call builds it through iconLazy, and later
 * calls reuse that instance.
 */
public fun IconSet.getRoute24(): ImageVector = iconLazy.value

/**
 * lazy uses the synchronized mode by default, so concurrent first calls still build the icon only
 * once. A private top-level val is visible only in its own file, so the same name in the other
 * icon files does not clash.
 */
private val iconLazy: Lazy<ImageVector> = lazy { Route24_Icon() }

/**
 * Each call builds a new ImageVector, so code that wants the shared instance goes through
 * getRoute24. All path numbers below are in the 24 × 24 viewport units set here.
 */
public fun Route24_Icon(): ImageVector = ImageVector.Builder(
    name = "Route24",
    defaultWidth = h_2.j(24.0f),
    defaultHeight = h_2.j(24.0f),
    viewportWidth = 24.0f,
    viewportHeight = 24.0f
).apply {
    // 0xFF000000 is opaque black, with FF as the alpha byte. Every path shares this fill at
    // fillAlpha 1.0, so where paths overlap the draw order leaves no visible seam.
    val color = SolidColor(Color(0xFF000000))
    val fillNonZero = PathFillType.Companion.b()
    val fillEvenOdd = PathFillType.Companion.a()
    val strokeMiter = StrokeJoin.Companion.b()
    val strokeButt = StrokeCap.Companion.a()
    // Paths draw in the order they are added. Here and in every path below stroke is null, so the
    // line width, cap, join and miter values have no visible effect.
    addPath(
        pathData = PathBuilder().apply {
            k(5.5f, 5.5f)
            e(0.0f, 0.552f, -0.448f, 1.0f, -1.0f, 1.0f)
            o(-1.0f, -0.448f, -1.0f, -1.0f)
            o(0.448f, -1.0f, 1.0f, -1.0f)
            o(1.0f, 0.448f, 1.0f, 1.0f)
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
    // This path holds two closed outlines and takes fillEvenOdd, where the first and third paths
    // take fillNonZero. Switching the fill type changes how the inner outline combines with the
    // outer one.
    addPath(
        pathData = PathBuilder().apply {
            k(7.168f, 7.728f)
            d(7.686f, 7.12f, 8.0f, 6.339f, 8.0f, 5.479f)
            d(8.01f, 3.557f, 6.442f, 2.0f, 4.505f, 2.0f)
            n(1.0f, 3.557f, 1.0f, 5.479f)
            e(0.0f, 0.86f, 0.314f, 1.646f, 0.831f, 2.249f)
            j(1.894f, 2.322f)
            b(0.994f, 0.994f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.456f, 0.316f)
            e(0.378f, 0.126f, 0.819f, 0.021f, 1.094f, -0.316f)
            close()
            k(2.598f, 7.086f)
            i(4.5f, 9.418f)
            j(1.9f, -2.33f)
            j(0.007f, -0.008f)
            e(0.372f, -0.437f, 0.593f, -0.99f, 0.593f, -1.6f)
            q(-0.005f)
            d(7.007f, 4.116f, 5.897f, 3.0f, 4.505f, 3.0f)
            d(3.114f, 3.0f, 2.0f, 4.116f, 2.0f, 5.479f)
            e(0.0f, 0.612f, 0.222f, 1.169f, 0.59f, 1.597f)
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
            k(15.975f, 20.0f)
            g(4.5f)
            d(3.119f, 20.0f, 2.0f, 18.881f, 2.0f, 17.5f)
            n(3.119f, 15.0f, 4.5f, 15.0f)
            h(4.75f)
            e(1.519f, 0.0f, 2.75f, -1.231f, 2.75f, -2.75f)
            n(10.769f, 9.5f, 9.25f, 9.5f)
            g(7.014f)
            j(-0.816f, 1.0f)
            g(9.25f)
            e(0.966f, 0.0f, 1.75f, 0.784f, 1.75f, 1.75f)
            n(10.217f, 14.0f, 9.25f, 14.0f)
            g(4.5f)
            d(2.567f, 14.0f, 1.0f, 15.567f, 1.0f, 17.5f)
            n(2.567f, 21.0f, 4.5f, 21.0f)
            h(12.296f)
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
            k(20.5f, 14.5f)
            e(0.0f, 1.105f, -0.895f, 2.0f, -2.0f, 2.0f)
            o(-2.0f, -0.895f, -2.0f, -2.0f)
            o(0.895f, -2.0f, 2.0f, -2.0f)
            o(2.0f, 0.895f, 2.0f, 2.0f)
            l(-1.0f, 0.0f)
            e(0.0f, 0.552f, -0.448f, 1.0f, -1.0f, 1.0f)
            o(-1.0f, -0.448f, -1.0f, -1.0f)
            o(0.448f, -1.0f, 1.0f, -1.0f)
            o(1.0f, 0.448f, 1.0f, 1.0f)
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
    // This path also holds two outlines under fillEvenOdd, so both have to change together to keep
    // the shape between them.
    addPath(
        pathData = PathBuilder().apply {
            k(18.506f, 10.0f)
            d(16.016f, 10.0f, 14.0f, 11.989f, 14.0f, 14.446f)
            e(0.0f, 1.099f, 0.403f, 2.103f, 1.069f, 2.873f)
            j(2.658f, 3.239f)
            e(0.4f, 0.488f, 1.146f, 0.488f, 1.546f, 0.0f)
            j(2.658f, -3.239f)
            e(0.666f, -0.777f, 1.069f, -1.775f, 1.069f, -2.873f)
            d(23.013f, 11.989f, 20.996f, 10.0f, 18.506f, 10.0f)
            k(18.5f, 19.924f)
            j(-2.666f, -3.249f)
            j(-0.008f, -0.01f)
            a(3.38f, 3.38f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 15.0f, 14.446f)
            d(15.0f, 12.554f, 16.556f, 11.0f, 18.506f, 11.0f)
            e(1.952f, 0.0f, 3.503f, 1.554f, 3.493f, 3.441f)
            q(0.005f)
            e(0.0f, 0.847f, -0.309f, 1.617f, -0.828f, 2.223f)
            j(-0.007f, 0.008f)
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
