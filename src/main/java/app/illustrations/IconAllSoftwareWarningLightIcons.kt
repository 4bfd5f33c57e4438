/*
 * Builds one 80-by-80 vector image and exposes it through an extension property on IconAssets. The
 * private build function passes seven filled paths to ImageVector.Builder in order: four
 * translucent black shapes first, then three opaque red ones, so the red shapes paint over
 * anything beneath them. The lazy holder runs build on the first read of the property, and every
 * later read returns that same cached ImageVector.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still build only once; if build
 * threw, the next read would run it again.
 */
private val iconLazy = lazy { build() }

/**
 * Private top-level functions are file-scoped, which lets each file in this package declare its
 * own build. Viewport and default size are both 80, so one unit is one dp at the default size;
 * drawn at 40dp, every coordinate halves.
 */
private fun build(): ImageVector =
    ImageVector.Builder(
        name = "Icon80AllSoftwareWarningWarningLight",
        defaultWidth = 80.0.dp,
        defaultHeight = 80.0.dp,
        viewportWidth = 80f,
        viewportHeight = 80f,
    ).apply {
        // Every path here sets stroke to null, so the stroke width, cap, join and miter arguments
        // have no visible effect. This one is a 3.333 by 1.667 rectangle with corners (60,45) and
        // (63.333,46.667).
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            moveTo(60f, 45f)
            verticalLineTo(46.667f)
            horizontalLineTo(63.333f)
            verticalLineTo(45f)
            horizontalLineTo(60f)
            close()
        }
        // A single contour traces a band 3.333 thick. It runs along the inner edge from
        // (66.667,45) round to the top, crosses to the outer edge at (44.577,16.987), then returns
        // along the outer edge to (70,45). Both ends stop short of the red triangle: the right
        // side ends at y 45 while the triangle base is at 41.663, so the shapes do not overlap.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            moveTo(66.667f, 45f)
            verticalLineTo(65f)
            // Rounded corners are cubic quarter circles. For radius 1.667 the control points sit
            // 0.921 from the ends, about 0.552 times the radius; the radius-5 corners further down
            // use 2.761.
            curveTo(66.667f, 65.921f, 65.921f, 66.667f, 65f, 66.667f)
            horizontalLineTo(60f)
            curveTo(59.079f, 66.667f, 58.333f, 65.921f, 58.333f, 65f)
            verticalLineTo(58.799f)
            lineTo(51.937f, 56.667f)
            horizontalLineTo(21.396f)
            lineTo(15f, 58.799f)
            verticalLineTo(65f)
            curveTo(15f, 65.921f, 14.254f, 66.667f, 13.333f, 66.667f)
            horizontalLineTo(8.333f)
            curveTo(7.413f, 66.667f, 6.667f, 65.921f, 6.667f, 65f)
            verticalLineTo(42.071f)
            curveTo(6.667f, 41.187f, 7.018f, 40.339f, 7.643f, 39.714f)
            lineTo(13.831f, 33.526f)
            curveTo(14.431f, 32.926f, 14.91f, 32.218f, 15.245f, 31.438f)
            lineTo(18.829f, 23.074f)
            curveTo(19.265f, 22.056f, 20.152f, 21.358f, 21.174f, 21.201f)
            curveTo(24.769f, 20.653f, 30.595f, 20f, 36.667f, 20f)
            curveTo(38.78f, 20f, 40.864f, 20.079f, 42.834f, 20.205f)
            lineTo(44.577f, 16.987f)
            curveTo(42.106f, 16.795f, 39.414f, 16.667f, 36.667f, 16.667f)
            curveTo(30.381f, 16.667f, 24.381f, 17.34f, 20.671f, 17.906f)
            curveTo(18.439f, 18.247f, 16.626f, 19.752f, 15.765f, 21.761f)
            lineTo(12.181f, 30.125f)
            curveTo(12.014f, 30.515f, 11.774f, 30.869f, 11.474f, 31.169f)
            lineTo(5.286f, 37.357f)
            curveTo(4.036f, 38.607f, 3.333f, 40.303f, 3.333f, 42.071f)
            verticalLineTo(65f)
            curveTo(3.333f, 67.761f, 5.572f, 70f, 8.333f, 70f)
            horizontalLineTo(13.333f)
            curveTo(16.095f, 70f, 18.333f, 67.761f, 18.333f, 65f)
            verticalLineTo(61.201f)
            lineTo(21.937f, 60f)
            horizontalLineTo(51.396f)
            lineTo(55f, 61.201f)
            verticalLineTo(65f)
            curveTo(55f, 67.761f, 57.239f, 70f, 60f, 70f)
            horizontalLineTo(65f)
            curveTo(67.761f, 70f, 70f, 67.761f, 70f, 65f)
            verticalLineTo(45f)
            horizontalLineTo(66.667f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            // A 3.333 by 6.667 block at x 10 to 13.333 joins a bar from y 41.667 to 45, whose
            // right end is a semicircle of radius 1.667 centred at (21.667,43.333).
            moveTo(13.333f, 45f)
            verticalLineTo(46.667f)
            horizontalLineTo(10f)
            lineTo(10f, 40f)
            horizontalLineTo(13.333f)
            verticalLineTo(41.667f)
            horizontalLineTo(21.667f)
            curveTo(22.587f, 41.667f, 23.333f, 42.413f, 23.333f, 43.333f)
            curveTo(23.333f, 44.254f, 22.587f, 45f, 21.667f, 45f)
            horizontalLineTo(13.333f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            moveTo(10f, 27.64f)
            verticalLineTo(30f)
            curveTo(10f, 30.921f, 9.254f, 31.667f, 8.333f, 31.667f)
            horizontalLineTo(5.833f)
            curveTo(4.913f, 31.667f, 4.167f, 30.921f, 4.167f, 30f)
            verticalLineTo(29.412f)
            curveTo(4.167f, 29.144f, 4.213f, 28.874f, 4.397f, 28.679f)
            curveTo(4.686f, 28.372f, 5.318f, 27.901f, 6.667f, 27.5f)
            curveTo(7.7f, 27.193f, 8.494f, 26.991f, 9.047f, 26.863f)
            curveTo(9.545f, 26.748f, 10f, 27.129f, 10f, 27.64f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFCD2314)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            // The red paths are fully opaque. This bar and the next square both span x 55 to
            // 58.333, centred on the triangle apex at x 56.667, with a 1.667 gap between them.
            moveTo(58.333f, 30f)
            verticalLineTo(16.667f)
            horizontalLineTo(55f)
            verticalLineTo(30f)
            horizontalLineTo(58.333f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFFCD2314)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            moveTo(58.333f, 35f)
            verticalLineTo(31.667f)
            horizontalLineTo(55f)
            verticalLineTo(35f)
            horizontalLineTo(58.333f)
            close()
        }
        // Both triangles wind the same way, so under NonZero the inner one would fill. EvenOdd
        // turns it into a hole, leaving a ring whose base is 41.663 minus 38.329, about 3.334
        // thick.
        path(
            fill = SolidColor(Color(0xFFCD2314)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(54.102f, 6.397f)
            lineTo(37.332f, 37.357f)
            curveTo(36.28f, 39.3f, 37.687f, 41.663f, 39.897f, 41.663f)
            horizontalLineTo(73.436f)
            curveTo(75.646f, 41.663f, 77.054f, 39.3f, 76.001f, 37.357f)
            lineTo(59.231f, 6.397f)
            curveTo(58.128f, 4.361f, 55.205f, 4.361f, 54.102f, 6.397f)
            close()
            moveTo(72.737f, 38.329f)
            lineTo(56.667f, 8.661f)
            lineTo(40.597f, 38.329f)
            horizontalLineTo(72.737f)
            close()
        }
    }.build()

/**
 * The name given to ImageVector.Builder matches this property name.
 */
public val IconAssets.Icon80AllSoftwareWarningWarningLight: ImageVector
    get() = iconLazy.value
