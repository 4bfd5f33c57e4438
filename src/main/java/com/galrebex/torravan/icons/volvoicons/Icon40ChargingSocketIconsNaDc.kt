/*
 * Builds a 40 by 40 vector image once and shares it through a read-only extension property on
 * VolvoIcons. A preview composable shows the image at 128 dp. The image is made of ten solid black
 * paths. Each path is an outer contour with an inner contour cut out of it by even-odd filling,
 * which leaves a band 1 unit wide. The property getter and the preview both read the same lazily
 * built value, so callers need no setup or call order.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
 * The default lazy is synchronized, so the image is built on the first read from any thread, and
 * every later read returns that same ImageVector instance.
 */
private val lazyIcon: Lazy<ImageVector> = lazy {
    // Default size and viewport are both 40, so one path unit equals one dp at default size; at
    // the preview's 128 dp each unit scales to 3.2 dp.
    ImageVector.Builder(
        name = "Icon40ChargingSocketIconsNaDc",
        defaultWidth = 40.dp,
        defaultHeight = 40.dp,
        viewportWidth = 40f,
        viewportHeight = 40f
    ).apply {
        // No stroke brush is passed, so the stroke width, cap, join and miter values do not change
        // what is drawn; only the fill shows. With EvenOdd, the second contour lies inside the
        // first and is subtracted. Here that gives a ring centred at (13.5, 31.5) with outer
        // radius 2.5 and inner radius 1.5.
        path(
            fill = SolidColor(Color(red = 0.00f, green = 0.00f, blue = 0.00f, alpha = 1f)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Each circle is drawn as four cubic quarter-arcs whose control points sit about 0.552
            // of the radius from the ends: 1.381 / 2.5 ≈ 0.552.
            moveTo(16f, 31.5f)
            curveTo(16f, 32.881f, 14.881f, 34f, 13.5f, 34f)
            curveTo(12.119f, 34f, 11f, 32.881f, 11f, 31.5f)
            curveTo(11f, 30.119f, 12.119f, 29f, 13.5f, 29f)
            curveTo(14.881f, 29f, 16f, 30.119f, 16f, 31.5f)
            close()
            // Inner cut-out uses the same scheme at radius 1.5 (0.828 / 1.5 ≈ 0.552), so it stays
            // concentric and leaves a uniform band 1 unit wide.
            moveTo(15f, 31.5f)
            curveTo(15f, 32.328f, 14.328f, 33f, 13.5f, 33f)
            curveTo(12.672f, 33f, 12f, 32.328f, 12f, 31.5f)
            curveTo(12f, 30.672f, 12.672f, 30f, 13.5f, 30f)
            curveTo(14.328f, 30f, 15f, 30.672f, 15f, 31.5f)
            close()
        }
        // Same ring as the first path, moved 13 units right to centre (26.5, 31.5), which mirrors
        // it about x = 20.
        path(
            fill = SolidColor(Color(red = 0.00f, green = 0.00f, blue = 0.00f, alpha = 1f)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(29f, 31.5f)
            curveTo(29f, 32.881f, 27.881f, 34f, 26.5f, 34f)
            curveTo(25.119f, 34f, 24f, 32.881f, 24f, 31.5f)
            curveTo(24f, 30.119f, 25.119f, 29f, 26.5f, 29f)
            curveTo(27.881f, 29f, 29f, 30.119f, 29f, 31.5f)
            close()
            moveTo(28f, 31.5f)
            curveTo(28f, 32.328f, 27.328f, 33f, 26.5f, 33f)
            curveTo(25.672f, 33f, 25f, 32.328f, 25f, 31.5f)
            curveTo(25f, 30.672f, 25.672f, 30f, 26.5f, 30f)
            curveTo(27.328f, 30f, 28f, 30.672f, 28f, 31.5f)
            close()
        }
        path(
            fill = SolidColor(Color(red = 0.00f, green = 0.00f, blue = 0.00f, alpha = 1f)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // A rounded bar spanning x 8 to 32 and y 27 to 36, with half-circle ends of radius 4.5
            // centred at x = 12.5 and x = 27.5. The inner contour spans x 9 to 31 and y 28 to 35
            // with radius 3.5, leaving an outline 1 unit thick.
            moveTo(12.5f, 27f)
            curveTo(10.015f, 27f, 8f, 29.015f, 8f, 31.5f)
            curveTo(8f, 33.985f, 10.015f, 36f, 12.5f, 36f)
            horizontalLineTo(27.5f)
            curveTo(29.985f, 36f, 32f, 33.985f, 32f, 31.5f)
            curveTo(32f, 29.015f, 29.985f, 27f, 27.5f, 27f)
            horizontalLineTo(12.5f)
            close()
            moveTo(31f, 31.5f)
            curveTo(31f, 29.567f, 29.433f, 28f, 27.5f, 28f)
            horizontalLineTo(12.5f)
            curveTo(10.567f, 28f, 9f, 29.567f, 9f, 31.5f)
            curveTo(9f, 33.433f, 10.567f, 35f, 12.5f, 35f)
            horizontalLineTo(27.5f)
            curveTo(29.433f, 35f, 31f, 33.433f, 31f, 31.5f)
            close()
        }
        // Ring centred at (17, 9) with outer radius 2 and inner radius 1.
        path(
            fill = SolidColor(Color(red = 0.00f, green = 0.00f, blue = 0.00f, alpha = 1f)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(19f, 9f)
            curveTo(19f, 10.105f, 18.105f, 11f, 17f, 11f)
            curveTo(15.895f, 11f, 15f, 10.105f, 15f, 9f)
            curveTo(15f, 7.895f, 15.895f, 7f, 17f, 7f)
            curveTo(18.105f, 7f, 19f, 7.895f, 19f, 9f)
            close()
            moveTo(18f, 9f)
            curveTo(18f, 9.552f, 17.552f, 10f, 17f, 10f)
            curveTo(16.448f, 10f, 16f, 9.552f, 16f, 9f)
            curveTo(16f, 8.448f, 16.448f, 8f, 17f, 8f)
            curveTo(17.552f, 8f, 18f, 8.448f, 18f, 9f)
            close()
        }
        // Ring centred at (14.5, 14.5) with radii 1.5 and 0.5. Its contours run in the opposite
        // direction to the earlier ones, which even-odd filling ignores, so it still renders as a
        // ring.
        path(
            fill = SolidColor(Color(red = 0.00f, green = 0.00f, blue = 0.00f, alpha = 1f)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(14.5f, 16f)
            curveTo(15.328f, 16f, 16f, 15.328f, 16f, 14.5f)
            curveTo(16f, 13.672f, 15.328f, 13f, 14.5f, 13f)
            curveTo(13.672f, 13f, 13f, 13.672f, 13f, 14.5f)
            curveTo(13f, 15.328f, 13.672f, 16f, 14.5f, 16f)
            close()
            moveTo(14.5f, 15f)
            curveTo(14.776f, 15f, 15f, 14.776f, 15f, 14.5f)
            curveTo(15f, 14.224f, 14.776f, 14f, 14.5f, 14f)
            curveTo(14.224f, 14f, 14f, 14.224f, 14f, 14.5f)
            curveTo(14f, 14.776f, 14.224f, 15f, 14.5f, 15f)
            close()
        }
        // Ring centred at (25.5, 14.5), the mirror of the previous ring about x = 20.
        path(
            fill = SolidColor(Color(red = 0.00f, green = 0.00f, blue = 0.00f, alpha = 1f)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(27f, 14.5f)
            curveTo(27f, 15.328f, 26.328f, 16f, 25.5f, 16f)
            curveTo(24.672f, 16f, 24f, 15.328f, 24f, 14.5f)
            curveTo(24f, 13.672f, 24.672f, 13f, 25.5f, 13f)
            curveTo(26.328f, 13f, 27f, 13.672f, 27f, 14.5f)
            close()
            moveTo(26f, 14.5f)
            curveTo(26f, 14.776f, 25.776f, 15f, 25.5f, 15f)
            curveTo(25.224f, 15f, 25f, 14.776f, 25f, 14.5f)
            curveTo(25f, 14.224f, 25.224f, 14f, 25.5f, 14f)
            curveTo(25.776f, 14f, 26f, 14.224f, 26f, 14.5f)
            close()
        }
        // Ring centred at (20, 17) with radii 2 and 1.
        path(
            fill = SolidColor(Color(red = 0.00f, green = 0.00f, blue = 0.00f, alpha = 1f)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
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
        // Ring centred at (23, 9), the mirror of the (17, 9) ring about x = 20.
        path(
            fill = SolidColor(Color(red = 0.00f, green = 0.00f, blue = 0.00f, alpha = 1f)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(25f, 9f)
            curveTo(25f, 10.105f, 24.105f, 11f, 23f, 11f)
            curveTo(21.895f, 11f, 21f, 10.105f, 21f, 9f)
            curveTo(21f, 7.895f, 21.895f, 7f, 23f, 7f)
            curveTo(24.105f, 7f, 25f, 7.895f, 25f, 9f)
            close()
            moveTo(24f, 9f)
            curveTo(24f, 9.552f, 23.552f, 10f, 23f, 10f)
            curveTo(22.448f, 10f, 22f, 9.552f, 22f, 9f)
            curveTo(22f, 8.448f, 22.448f, 8f, 23f, 8f)
            curveTo(23.552f, 8f, 24f, 8.448f, 24f, 9f)
            close()
        }
        // Large ring centred at (20, 13) with radius 9 and an inner radius of 8; the control
        // offset 4.971 / 9 ≈ 0.552 follows the same circle scheme.
        path(
            fill = SolidColor(Color(red = 0.00f, green = 0.00f, blue = 0.00f, alpha = 1f)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(20f, 22f)
            curveTo(24.971f, 22f, 29f, 17.971f, 29f, 13f)
            curveTo(29f, 8.029f, 24.971f, 4f, 20f, 4f)
            curveTo(15.029f, 4f, 11f, 8.029f, 11f, 13f)
            curveTo(11f, 17.971f, 15.029f, 22f, 20f, 22f)
            close()
            moveTo(20f, 21f)
            curveTo(24.418f, 21f, 28f, 17.418f, 28f, 13f)
            curveTo(28f, 8.582f, 24.418f, 5f, 20f, 5f)
            curveTo(15.582f, 5f, 12f, 8.582f, 12f, 13f)
            curveTo(12f, 17.418f, 15.582f, 21f, 20f, 21f)
            close()
        }
        // The outer contour joins three parts: a circle of radius 11 centred at (20, 13), a neck
        // from x 18 to 22, and a rounded bar from x 6 to 34 and y 25 to 38. The start point (22,
        // 23.819) lies on the circle, since 2² + 10.819² ≈ 121 = 11², so the neck meets the arc
        // without a gap.
        path(
            fill = SolidColor(Color(red = 0.00f, green = 0.00f, blue = 0.00f, alpha = 1f)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(22f, 23.819f)
            curveTo(27.12f, 22.878f, 31f, 18.392f, 31f, 13f)
            curveTo(31f, 6.925f, 26.075f, 2f, 20f, 2f)
            curveTo(13.925f, 2f, 9f, 6.925f, 9f, 13f)
            curveTo(9f, 18.392f, 12.88f, 22.878f, 18f, 23.819f)
            verticalLineTo(25f)
            horizontalLineTo(12.5f)
            curveTo(8.91f, 25f, 6f, 27.91f, 6f, 31.5f)
            curveTo(6f, 35.09f, 8.91f, 38f, 12.5f, 38f)
            horizontalLineTo(27.5f)
            curveTo(31.09f, 38f, 34f, 35.09f, 34f, 31.5f)
            curveTo(34f, 27.91f, 31.09f, 25f, 27.5f, 25f)
            horizontalLineTo(22f)
            verticalLineTo(23.819f)
            close()
            // The inner contour repeats the outline 1 unit in: a circle of radius 10, a neck from
            // x 19 to 21, and a bar from x 7 to 33 and y 26 to 37. (21.819, 22.835) lies on the
            // radius-10 circle, and short straight segments connect it to the neck edges.
            moveTo(21.819f, 22.835f)
            lineTo(21f, 22.986f)
            verticalLineTo(26f)
            horizontalLineTo(27.5f)
            curveTo(30.538f, 26f, 33f, 28.462f, 33f, 31.5f)
            curveTo(33f, 34.538f, 30.538f, 37f, 27.5f, 37f)
            horizontalLineTo(12.5f)
            curveTo(9.462f, 37f, 7f, 34.538f, 7f, 31.5f)
            curveTo(7f, 28.462f, 9.462f, 26f, 12.5f, 26f)
            horizontalLineTo(19f)
            verticalLineTo(22.986f)
            lineTo(18.181f, 22.835f)
            curveTo(13.526f, 21.98f, 10f, 17.901f, 10f, 13f)
            curveTo(10f, 7.477f, 14.477f, 3f, 20f, 3f)
            curveTo(25.523f, 3f, 30f, 7.477f, 30f, 13f)
            curveTo(30f, 17.901f, 26.473f, 21.98f, 21.819f, 22.835f)
            close()
        }
    }.build()
}



/**
 * Every read returns lazyIcon.value, so all callers share one image after the first build. The
 * VolvoIcons receiver is only used for scoping and is not read by the getter.
 */
val VolvoIcons.Icon40ChargingSocketIconsNaDc: ImageVector
    get() = lazyIcon.value

/**
 * Preview functions
 */
@DefaultPreview
@Composable
fun Icon40ChargingSocketIconsNaDcPreview() {
    // Lays out the single icon at the top of a column and centres it horizontally.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Material Icon tints the vector with the current content colour by default, so the black
        // fill seen here depends on the preview theme. The 128 dp size scales each viewport unit
        // to 3.2 dp.
        Icon(
            imageVector = VolvoIcons.Icon40ChargingSocketIconsNaDc,
            contentDescription = "Icon40ChargingSocketIconsNaDc",
            modifier = Modifier.size(128.dp)
        )
    }
}
