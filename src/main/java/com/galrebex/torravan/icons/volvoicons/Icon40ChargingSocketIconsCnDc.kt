/*
 * Builds a 40-by-40 vector icon from eleven filled black paths and exposes it as an extension
 * property on VolvoIcons, with a composable that shows it at a larger size. Nine paths each pair
 * two concentric circles, and two paths each pair an outer outline with an inner copy one unit in
 * from it. The vector is built once, on the first read of the property, through a lazily
 * initialised private value, and every later read returns that same instance. The preview
 * composable reads the property, so if it runs first, it triggers the build.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The getter hands back the private lazy value instead of building anything, so repeated reads
 * cost no path construction after the first one and all callers share one ImageVector.
 */
public val VolvoIcons.icon40ChargingSocketIconsCnDc: ImageVector
    get() = icon40ChargingSocketVector

/**
 * Kotlin's lazy runs here in its default synchronized mode, so if two threads read it at once the
 * builder block still runs only once. The block touches no outside state, so building has no
 * effect beyond producing the vector.
 */
private val icon40ChargingSocketVector: ImageVector by lazy {
    // Default size and viewport are both 40, so one path unit maps to one dp at the default size;
    // at the preview's 128.dp each unit becomes 3.2 dp.
    ImageVector.Builder(
        name = "Icon40ChargingSocketIconsCnDc",
        defaultWidth = 40.dp,
        defaultHeight = 40.dp,
        viewportWidth = 40f,
        viewportHeight = 40f,
    ).apply {
        // Every path in this builder uses the same settings: a solid black fill at full alpha and
        // no stroke. The stroke width, cap, join and miter values set alongside therefore never
        // affect drawing. Since all paths share one opaque fill, the order they are added in does
        // not change the painted result.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Outer contour: a circle centred at (14, 12) with radius 2, drawn as four cubic
            // Bézier quarter arcs starting at its bottom point (14, 14).
            moveTo(14f, 14f)
            // The control offset 1.105 is about 0.5523 times the radius 2, the usual constant that
            // makes a cubic segment approximate a quarter circle. By the same rule, radius 1 uses
            // 0.552, radius 3 uses 1.657 and radius 4 uses 2.209 in the paths below.
            curveTo(15.105f, 14f, 16f, 13.105f, 16f, 12f)
            curveTo(16f, 10.895f, 15.105f, 10f, 14f, 10f)
            curveTo(12.895f, 10f, 12f, 10.895f, 12f, 12f)
            curveTo(12f, 13.105f, 12.895f, 14f, 14f, 14f)
            close()
            // Inner contour: radius 1 around the same centre (14, 12).
            moveTo(14f, 13f)
            curveTo(14.552f, 13f, 15f, 12.552f, 15f, 12f)
            curveTo(15f, 11.448f, 14.552f, 11f, 14f, 11f)
            curveTo(13.448f, 11f, 13f, 11.448f, 13f, 12f)
            curveTo(13f, 12.552f, 13.448f, 13f, 14f, 13f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Larger pair centred at (12, 20), radius 4 outside and radius 3 inside, again
            // starting from the bottom point.
            moveTo(12f, 24f)
            curveTo(14.209f, 24f, 16f, 22.209f, 16f, 20f)
            curveTo(16f, 17.791f, 14.209f, 16f, 12f, 16f)
            curveTo(9.791f, 16f, 8f, 17.791f, 8f, 20f)
            curveTo(8f, 22.209f, 9.791f, 24f, 12f, 24f)
            close()
            moveTo(12f, 23f)
            curveTo(13.657f, 23f, 15f, 21.657f, 15f, 20f)
            curveTo(15f, 18.343f, 13.657f, 17f, 12f, 17f)
            curveTo(10.343f, 17f, 9f, 18.343f, 9f, 20f)
            curveTo(9f, 21.657f, 10.343f, 23f, 12f, 23f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Pair centred at (14, 27) with radii 2 and 1; this one starts at the rightmost point
            // (16, 27) and goes on via the bottom.
            moveTo(16f, 27f)
            curveTo(16f, 28.105f, 15.105f, 29f, 14f, 29f)
            curveTo(12.895f, 29f, 12f, 28.105f, 12f, 27f)
            curveTo(12f, 25.895f, 12.895f, 25f, 14f, 25f)
            curveTo(15.105f, 25f, 16f, 25.895f, 16f, 27f)
            close()
            moveTo(15f, 27f)
            curveTo(15f, 27.552f, 14.552f, 28f, 14f, 28f)
            curveTo(13.448f, 28f, 13f, 27.552f, 13f, 27f)
            curveTo(13f, 26.448f, 13.448f, 26f, 14f, 26f)
            curveTo(14.552f, 26f, 15f, 26.448f, 15f, 27f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Radius 2 and 1 circles around (26, 27), the mirror of the (14, 27) pair across the
            // vertical line x = 20.
            moveTo(26f, 29f)
            curveTo(27.105f, 29f, 28f, 28.105f, 28f, 27f)
            curveTo(28f, 25.895f, 27.105f, 25f, 26f, 25f)
            curveTo(24.895f, 25f, 24f, 25.895f, 24f, 27f)
            curveTo(24f, 28.105f, 24.895f, 29f, 26f, 29f)
            close()
            moveTo(26f, 28f)
            curveTo(26.552f, 28f, 27f, 27.552f, 27f, 27f)
            curveTo(27f, 26.448f, 26.552f, 26f, 26f, 26f)
            curveTo(25.448f, 26f, 25f, 26.448f, 25f, 27f)
            curveTo(25f, 27.552f, 25.448f, 28f, 26f, 28f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Centre pair at (20, 27) with radii 3 and 2, sitting between the two smaller circles
            // on the same row.
            moveTo(23f, 27f)
            curveTo(23f, 28.657f, 21.657f, 30f, 20f, 30f)
            curveTo(18.343f, 30f, 17f, 28.657f, 17f, 27f)
            curveTo(17f, 25.343f, 18.343f, 24f, 20f, 24f)
            curveTo(21.657f, 24f, 23f, 25.343f, 23f, 27f)
            close()
            moveTo(22f, 27f)
            curveTo(22f, 28.105f, 21.105f, 29f, 20f, 29f)
            curveTo(18.895f, 29f, 18f, 28.105f, 18f, 27f)
            curveTo(18f, 25.895f, 18.895f, 25f, 20f, 25f)
            curveTo(21.105f, 25f, 22f, 25.895f, 22f, 27f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Mirror of the first path across x = 20: radii 2 and 1 around (26, 12).
            moveTo(26f, 14f)
            curveTo(27.105f, 14f, 28f, 13.105f, 28f, 12f)
            curveTo(28f, 10.895f, 27.105f, 10f, 26f, 10f)
            curveTo(24.895f, 10f, 24f, 10.895f, 24f, 12f)
            curveTo(24f, 13.105f, 24.895f, 14f, 26f, 14f)
            close()
            moveTo(26f, 13f)
            curveTo(26.552f, 13f, 27f, 12.552f, 27f, 12f)
            curveTo(27f, 11.448f, 26.552f, 11f, 26f, 11f)
            curveTo(25.448f, 11f, 25f, 11.448f, 25f, 12f)
            curveTo(25f, 12.552f, 25.448f, 13f, 26f, 13f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Radii 2 and 1 around (20, 12), completing a row of three circles at y = 12 with the
            // (14, 12) and (26, 12) paths.
            moveTo(22f, 12f)
            curveTo(22f, 13.105f, 21.105f, 14f, 20f, 14f)
            curveTo(18.895f, 14f, 18f, 13.105f, 18f, 12f)
            curveTo(18f, 10.895f, 18.895f, 10f, 20f, 10f)
            curveTo(21.105f, 10f, 22f, 10.895f, 22f, 12f)
            close()
            moveTo(21f, 12f)
            curveTo(21f, 12.552f, 20.552f, 13f, 20f, 13f)
            curveTo(19.448f, 13f, 19f, 12.552f, 19f, 12f)
            curveTo(19f, 11.448f, 19.448f, 11f, 20f, 11f)
            curveTo(20.552f, 11f, 21f, 11.448f, 21f, 12f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Radii 2 and 1 around (20, 17), just below the middle circle of the top row.
            moveTo(20f, 19f)
            curveTo(21.105f, 19f, 22f, 18.105f, 22f, 17f)
            curveTo(22f, 15.895f, 21.105f, 15f, 20f, 15f)
            curveTo(18.895f, 15f, 18f, 15.895f, 18f, 17f)
            curveTo(18f, 18.105f, 18.895f, 19f, 20f, 19f)
            close()
            moveTo(20f, 18f)
            curveTo(20.552f, 18f, 21f, 17.552f, 21f, 17f)
            curveTo(21f, 16.448f, 20.552f, 16f, 20f, 16f)
            curveTo(19.448f, 16f, 19f, 16.448f, 19f, 17f)
            curveTo(19f, 17.552f, 19.448f, 18f, 20f, 18f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Mirror of the (12, 20) pair: radii 4 and 3 around (28, 20).
            moveTo(32f, 20f)
            curveTo(32f, 22.209f, 30.209f, 24f, 28f, 24f)
            curveTo(25.791f, 24f, 24f, 22.209f, 24f, 20f)
            curveTo(24f, 17.791f, 25.791f, 16f, 28f, 16f)
            curveTo(30.209f, 16f, 32f, 17.791f, 32f, 20f)
            close()
            moveTo(31f, 20f)
            curveTo(31f, 21.657f, 29.657f, 23f, 28f, 23f)
            curveTo(26.343f, 23f, 25f, 21.657f, 25f, 20f)
            curveTo(25f, 18.343f, 26.343f, 17f, 28f, 17f)
            curveTo(29.657f, 17f, 31f, 18.343f, 31f, 20f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Outer contour of the inner outline: a flat top edge at y = 7 between x = 10.524 and
            // 29.476, sides that bow out to x = 5 and x = 35 at y = 18.368, and a lowest point at
            // (20, 34). Short curves round off the two top corners.
            moveTo(10.524f, 7f)
            curveTo(9.999f, 7f, 9.491f, 7.202f, 9.137f, 7.59f)
            curveTo(6.573f, 10.394f, 5f, 14.19f, 5f, 18.368f)
            curveTo(5f, 27.001f, 11.716f, 34f, 20f, 34f)
            curveTo(28.284f, 34f, 35f, 27.001f, 35f, 18.368f)
            curveTo(35f, 14.19f, 33.427f, 10.394f, 30.863f, 7.59f)
            curveTo(30.509f, 7.202f, 30.001f, 7f, 29.476f, 7f)
            // Closes the shape along the top edge, running from x = 29.476 back to the start at
            // 10.524.
            horizontalLineTo(10.524f)
            close()
            // Inner contour, one unit inside the outer: sides at x = 6 and 34, bottom at y = 33,
            // top edge at y = 8 with the same corner x values. It runs left side, top, right side,
            // bottom, the opposite turning direction to the outer contour.
            moveTo(6f, 18.368f)
            curveTo(6f, 14.444f, 7.477f, 10.888f, 9.875f, 8.264f)
            curveTo(10.021f, 8.105f, 10.251f, 8f, 10.524f, 8f)
            horizontalLineTo(29.476f)
            curveTo(29.749f, 8f, 29.979f, 8.105f, 30.125f, 8.264f)
            curveTo(32.523f, 10.888f, 34f, 14.444f, 34f, 18.368f)
            curveTo(34f, 26.489f, 27.694f, 33f, 20f, 33f)
            curveTo(12.307f, 33f, 6f, 26.489f, 6f, 18.368f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Outermost outline: top edge at y = 4 from x = 8.641 to 31.359, widest at x = 2 and
            // 38 on the line y = 18, lowest point (20, 37).
            moveTo(7.261f, 4.576f)
            curveTo(7.618f, 4.199f, 8.121f, 4f, 8.641f, 4f)
            horizontalLineTo(31.359f)
            curveTo(31.879f, 4f, 32.382f, 4.199f, 32.738f, 4.576f)
            curveTo(35.99f, 8.014f, 38f, 12.759f, 38f, 18f)
            curveTo(38f, 28.493f, 29.941f, 37f, 20f, 37f)
            curveTo(10.059f, 37f, 2f, 28.493f, 2f, 18f)
            curveTo(2f, 12.759f, 4.01f, 8.014f, 7.261f, 4.576f)
            close()
            // Inner contour one unit in (top at y = 5, sides at 3 and 37, bottom at 36), traced
            // opposite to the outer contour. Under the non-zero fill rule the area inside it
            // therefore gets a winding count of zero, and only the one-unit band between the two
            // contours is painted. The same holds for the other outline path above.
            moveTo(7.988f, 5.263f)
            curveTo(4.911f, 8.517f, 3f, 13.017f, 3f, 18f)
            curveTo(3f, 27.993f, 10.661f, 36f, 20f, 36f)
            curveTo(29.339f, 36f, 37f, 27.993f, 37f, 18f)
            curveTo(37f, 13.017f, 35.089f, 8.517f, 32.012f, 5.263f)
            curveTo(31.86f, 5.102f, 31.628f, 5f, 31.359f, 5f)
            horizontalLineTo(8.641f)
            curveTo(8.372f, 5f, 8.14f, 5.102f, 7.988f, 5.263f)
            close()
        }
    }.build()
}

/**
 * Composable that places the icon alone in a Column at 128 dp. It takes no parameters and reads
 * the shared vector, so calling it again does not rebuild the paths.
 */
@Composable
public fun Icon40ChargingSocketIconsCnDcPreview() {
    Column {
        // Material Icon tints the vector with its default tint, so the black fill here sets only
        // the shape and the shown colour comes from the surrounding content colour. The content
        // description is the vector's name string, which accessibility services read out.
        Icon(
            imageVector = VolvoIcons.icon40ChargingSocketIconsCnDc,
            contentDescription = "Icon40ChargingSocketIconsCnDc",
            modifier = Modifier.size(128.dp),
        )
    }
}
