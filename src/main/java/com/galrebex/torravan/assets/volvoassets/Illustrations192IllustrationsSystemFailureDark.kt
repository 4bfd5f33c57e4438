/*
 * Builds a 192 by 192 vector image from two filled paths: a translucent white toothed ring with a
 * small circle outline at its centre, and an opaque red triangle outline that holds two small
 * shapes. Both paths fill by the NonZero rule, so each outline is an outer contour plus an inner
 * contour of opposite direction whose windings cancel to a hole. The lazy delegate keeps the built
 * ImageVector for every later read, and the composable at the end shows it at 128 dp.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The VolvoAssets receiver is never used, so one lazily built instance is shared by every access,
 * and the default lazy mode synchronizes the first build.
 */
public val VolvoAssets.Illustrations192IllustrationsSystemFailureDark: ImageVector by lazy {
        // The viewport matches the 192 dp default size, so one path unit is one dp at default
        // size; at the preview's 128 dp each unit becomes 128/192, about 0.67 dp.
        ImageVector.Builder(name = "Illustrations192IllustrationsSystemFailureDark",
                defaultWidth = 192.0.dp, defaultHeight = 192.0.dp, viewportWidth = 192.0f,
                viewportHeight = 192.0f).apply {
            // Translucent white at alpha 0.64; stroke is null, so the width, cap, join and miter
            // arguments have no visible effect and every shape here is fill only.
            path(fill = SolidColor(Color(0xFFFFFFFF)), fillAlpha = 0.64f, stroke = null, strokeAlpha =
                    1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Inner edge of the ring, traced clockwise on screen from the top tooth: each
                // tooth is straight segments, e.g. the top one is flat from x 90.88 to 101.12 at y
                // 51, and each curveTo is the rounded edge between two teeth.
                moveTo(85.55f, 61.06f)
                lineTo(86.42f, 60.8f)
                lineTo(86.8f, 59.97f)
                lineTo(90.88f, 51.0f)
                horizontalLineTo(101.12f)
                lineTo(105.2f, 59.98f)
                lineTo(105.58f, 60.81f)
                lineTo(106.45f, 61.07f)
                curveTo(108.85f, 61.78f, 111.14f, 62.74f, 113.31f, 63.91f)
                lineTo(114.11f, 64.34f)
                lineTo(114.96f, 64.02f)
                lineTo(124.2f, 60.56f)
                lineTo(131.44f, 67.8f)
                lineTo(127.98f, 77.04f)
                lineTo(127.66f, 77.89f)
                lineTo(128.09f, 78.69f)
                curveTo(129.26f, 80.86f, 130.22f, 83.15f, 130.93f, 85.55f)
                lineTo(131.19f, 86.42f)
                lineTo(132.02f, 86.8f)
                lineTo(141.0f, 90.88f)
                verticalLineTo(101.12f)
                lineTo(132.01f, 105.21f)
                lineTo(131.18f, 105.58f)
                lineTo(130.92f, 106.46f)
                curveTo(130.21f, 108.83f, 129.26f, 111.12f, 128.09f, 113.3f)
                lineTo(127.65f, 114.1f)
                lineTo(127.97f, 114.95f)
                // These segments leave the inner edge and step out to the outer edge; with the
                // crossing back further on, this leaves the ring open in the lower right, where
                // the red triangle sits.
                lineTo(128.69f, 116.85f)
                lineTo(129.94f, 114.51f)
                lineTo(129.85f, 114.25f)
                // Outer edge, traced the other way round (up through the right tooth at x 143,
                // over the top at y 49, down the left at x 49), about 2 units outside the inner
                // edge, so the filled band is about 2 units wide.
                curveTo(131.09f, 111.95f, 132.09f, 109.53f, 132.84f, 107.03f)
                lineTo(143.0f, 102.41f)
                verticalLineTo(89.59f)
                lineTo(132.85f, 84.98f)
                curveTo(132.09f, 82.45f, 131.08f, 80.02f, 129.85f, 77.74f)
                lineTo(133.76f, 67.3f)
                lineTo(124.7f, 58.23f)
                lineTo(114.26f, 62.15f)
                curveTo(111.98f, 60.92f, 109.56f, 59.91f, 107.02f, 59.15f)
                lineTo(102.41f, 49.0f)
                horizontalLineTo(89.59f)
                lineTo(84.98f, 59.15f)
                curveTo(82.45f, 59.9f, 80.02f, 60.91f, 77.74f, 62.15f)
                lineTo(67.3f, 58.23f)
                lineTo(58.23f, 67.3f)
                lineTo(62.15f, 77.74f)
                curveTo(60.91f, 80.02f, 59.9f, 82.45f, 59.15f, 84.98f)
                lineTo(49.0f, 89.59f)
                verticalLineTo(102.41f)
                lineTo(59.15f, 107.02f)
                curveTo(59.9f, 109.55f, 60.91f, 111.98f, 62.15f, 114.26f)
                lineTo(58.23f, 124.7f)
                lineTo(67.3f, 133.77f)
                lineTo(77.74f, 129.85f)
                curveTo(80.02f, 131.09f, 82.44f, 132.1f, 84.98f, 132.85f)
                lineTo(89.59f, 143.0f)
                horizontalLineTo(102.41f)
                lineTo(107.03f, 132.84f)
                curveTo(109.53f, 132.09f, 111.95f, 131.09f, 114.25f, 129.85f)
                // Crosses back over the gap to the inner edge, which then runs clockwise from the
                // lower right to its start, closing the whole band as one loop.
                lineTo(120.47f, 132.18f)
                lineTo(121.42f, 130.4f)
                lineTo(114.95f, 127.97f)
                lineTo(114.1f, 127.65f)
                lineTo(113.3f, 128.09f)
                curveTo(111.12f, 129.26f, 108.83f, 130.21f, 106.45f, 130.92f)
                lineTo(105.58f, 131.18f)
                lineTo(105.21f, 132.01f)
                lineTo(101.12f, 141.0f)
                horizontalLineTo(90.88f)
                lineTo(86.8f, 132.02f)
                lineTo(86.42f, 131.2f)
                lineTo(85.55f, 130.94f)
                curveTo(83.15f, 130.22f, 80.85f, 129.26f, 78.69f, 128.09f)
                lineTo(77.89f, 127.66f)
                lineTo(77.04f, 127.98f)
                lineTo(67.8f, 131.44f)
                lineTo(60.56f, 124.2f)
                lineTo(64.02f, 114.96f)
                lineTo(64.34f, 114.11f)
                lineTo(63.91f, 113.31f)
                curveTo(62.74f, 111.15f, 61.78f, 108.85f, 61.06f, 106.45f)
                lineTo(60.8f, 105.58f)
                lineTo(59.97f, 105.2f)
                lineTo(51.0f, 101.12f)
                verticalLineTo(90.88f)
                lineTo(59.97f, 86.8f)
                lineTo(60.8f, 86.42f)
                lineTo(61.06f, 85.55f)
                curveTo(61.78f, 83.15f, 62.74f, 80.85f, 63.91f, 78.69f)
                lineTo(64.34f, 77.89f)
                lineTo(64.02f, 77.04f)
                lineTo(60.56f, 67.8f)
                lineTo(67.8f, 60.56f)
                lineTo(77.04f, 64.02f)
                lineTo(77.89f, 64.34f)
                lineTo(78.69f, 63.91f)
                curveTo(80.85f, 62.74f, 83.15f, 61.78f, 85.55f, 61.06f)
                close()

                // Circle of radius 14.82 about the centre 96,96, drawn from the top to the left,
                // bottom and right.
                moveTo(96.0f, 81.18f)
                curveTo(87.82f, 81.18f, 81.18f, 87.82f, 81.18f, 96.0f)
                curveTo(81.18f, 104.18f, 87.82f, 110.82f, 96.0f, 110.82f)
                curveTo(99.93f, 110.82f, 103.7f, 109.26f, 106.48f, 106.48f)
                curveTo(109.26f, 103.7f, 110.82f, 99.93f, 110.82f, 96.0f)
                curveTo(110.82f, 87.82f, 104.18f, 81.18f, 96.0f, 81.18f)
                close()

                // Concentric circle of radius 12.82 drawn the opposite way; under NonZero the
                // windings cancel inside it, leaving a ring 14.82 − 12.82 = 2 units wide.
                moveTo(83.18f, 96.0f)
                curveTo(83.18f, 88.92f, 88.92f, 83.18f, 96.0f, 83.18f)
                curveTo(103.08f, 83.18f, 108.82f, 88.92f, 108.82f, 96.0f)
                curveTo(108.82f, 99.4f, 107.47f, 102.66f, 105.07f, 105.07f)
                curveTo(102.66f, 107.47f, 99.4f, 108.82f, 96.0f, 108.82f)
                curveTo(88.92f, 108.82f, 83.18f, 103.08f, 83.18f, 96.0f)
                close()
            }
            // Opaque red fill, again NonZero and with no stroke.
            path(fill = SolidColor(Color(0xFFFF3320)), fillAlpha = 1.0f, stroke = null,
                    strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Inner triangle with its apex at 136.9,109.77 and its base at y 145 from x 118 to
                // 155.79, drawn opposite to the outer triangle below so it becomes the outline's
                // hole.
                moveTo(136.9f, 109.77f)
                lineTo(118.0f, 145.0f)
                horizontalLineTo(155.79f)
                lineTo(136.9f, 109.77f)
                close()

                // Outer triangle with rounded corners and its base at y 147, 2 units below the
                // inner base, which makes the outline 2 units thick.
                moveTo(135.13f, 108.83f)
                curveTo(135.89f, 107.42f, 137.9f, 107.42f, 138.66f, 108.83f)
                lineTo(157.55f, 144.05f)
                curveTo(158.27f, 145.39f, 157.3f, 147.0f, 155.79f, 147.0f)
                horizontalLineTo(118.0f)
                curveTo(116.49f, 147.0f, 115.53f, 145.39f, 116.24f, 144.05f)
                lineTo(135.13f, 108.83f)
                close()

                // Rectangle 2.5 wide and 3.32 tall near the base; it lies inside the hole, where
                // the two triangles' windings sum to zero, so it is filled whichever way it is
                // traced.
                moveTo(135.55f, 140.85f)
                horizontalLineTo(138.05f)
                verticalLineTo(137.53f)
                horizontalLineTo(135.55f)
                verticalLineTo(140.85f)
                close()

                // Bar from y 123.1 down to 135.6 that tapers from 2.55 units wide at the top to
                // 1.98 at the bottom, and is likewise filled inside the hole.
                moveTo(135.82f, 135.6f)
                horizontalLineTo(137.8f)
                lineTo(138.07f, 123.1f)
                horizontalLineTo(135.52f)
                lineTo(135.82f, 135.6f)
                close()
            }
        }
                .build()
    }

/**
 * The composable carries no preview annotation; it places the dark image alone in a Column aligned
 * to the top and start.
 */
@Composable
public fun PreviewIllustration() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment =
            Alignment.Start) {
        // The 128 dp size overrides the 192 dp default and scales the image to two thirds; the
        // content description is the asset name.
        Image(imageVector = VolvoAssets.Illustrations192IllustrationsSystemFailureDark,
                contentDescription = "Illustrations192IllustrationsSystemFailureDark",
                modifier = Modifier.size(128.0.dp))
    }
}
