/*
 * Defines a 24 by 24 vector icon as a lazily built ImageVector, with a preview composable that
 * shows it. The builder adds four filled black paths in one group: a small bar at the lower left,
 * a thick open outline running across the upper and right part, a ring in the lower middle, and a
 * left-pointing arrow at the right edge. The preview reads the same property, so the first preview
 * render also triggers the one-time build.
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
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * An extension property on VolvoIcons whose receiver is never used in the builder. Kotlin's lazy
 * runs the block once, on first access, and caches the result; the default lazy mode is
 * synchronized, so concurrent first reads still build it once.
 */
public val VolvoIcons.Icon24FeedbackNotificationIconsTrunkActionNeeded: ImageVector by lazy {
    // The viewport of 24 units matches the default size of 24dp, so one path unit draws as one dp
    // at default size; a 48dp modifier would scale every coordinate by 2.
    ImageVector.Builder(name =
            "Icon24FeedbackNotificationIconsTrunkActionNeeded", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
        // The group has no transform or clip, so it only collects the paths, which are drawn in
        // the order they are added.
        group {
            // A plain rectangle 2 units wide (x 1 to 3) and 1 unit tall (y 17.5 to 18.5), ending
            // about 1 unit left of the ring's outer edge at x 4.039.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(1.0f, 18.5f)
                lineTo(1.0f, 17.5f)
                horizontalLineTo(3.0f)
                lineTo(3.0f, 18.5f)
                horizontalLineTo(1.0f)
                close()
            }

            // NonZero fill of a single closed contour that runs out along the outer edge and back
            // along the inner one, so it draws a band about 1 unit thick rather than a filled
            // area; at x 1 the band spans y 3.507 to 4.507.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(4.919f, 4.612f)
                curveTo(3.607f, 4.566f, 2.144f, 4.523f, 1.0f, 4.507f)
                lineTo(1.0f, 3.507f)
                curveTo(2.159f, 3.523f, 3.637f, 3.566f, 4.955f, 3.613f)
                curveTo(5.799f, 3.643f, 6.581f, 3.674f, 7.174f, 3.702f)
                curveTo(7.746f, 3.728f, 8.185f, 3.752f, 8.307f, 3.77f)
                curveTo(8.35f, 3.777f, 8.391f, 3.78f, 8.457f, 3.784f)
                curveTo(8.49f, 3.786f, 8.529f, 3.789f, 8.577f, 3.793f)
                curveTo(8.709f, 3.803f, 8.871f, 3.82f, 9.074f, 3.859f)
                curveTo(9.479f, 3.937f, 10.02f, 4.1f, 10.804f, 4.457f)
                curveTo(11.639f, 4.837f, 12.834f, 5.806f, 13.774f, 6.627f)
                curveTo(14.255f, 7.048f, 14.688f, 7.445f, 15.0f, 7.738f)
                curveTo(15.156f, 7.885f, 15.283f, 8.005f, 15.37f, 8.089f)
                curveTo(15.414f, 8.131f, 15.448f, 8.164f, 15.471f, 8.186f)
                lineTo(15.498f, 8.212f)
                lineTo(15.507f, 8.221f)
                curveTo(15.507f, 8.221f, 15.507f, 8.221f, 15.158f, 8.579f)
                lineTo(15.507f, 8.221f)
                lineTo(15.518f, 8.232f)
                lineTo(15.528f, 8.243f)
                curveTo(15.819f, 8.563f, 16.07f, 8.879f, 16.195f, 9.317f)
                curveTo(16.316f, 9.74f, 16.304f, 10.221f, 16.216f, 10.851f)
                lineTo(16.014f, 13.345f)
                // The outer edge turns down here and the band's right side runs from x 15.5 to
                // 16.5.
                curveTo(16.329f, 13.773f, 16.5f, 14.292f, 16.5f, 14.825f)
                verticalLineTo(16.247f)
                curveTo(16.5f, 17.028f, 15.901f, 17.679f, 15.12f, 17.74f)
                curveTo(14.498f, 17.788f, 13.815f, 17.839f, 13.287f, 17.878f)
                // The band stops at x 13, between y 16.896 and 17.899, about 1 unit right of the
                // ring's outer edge at x 11.965.
                lineTo(13.0f, 17.899f)
                verticalLineTo(16.896f)
                lineTo(13.213f, 16.881f)
                curveTo(13.741f, 16.842f, 14.423f, 16.791f, 15.043f, 16.743f)
                curveTo(15.3f, 16.723f, 15.5f, 16.508f, 15.5f, 16.247f)
                verticalLineTo(14.825f)
                curveTo(15.5f, 14.483f, 15.383f, 14.151f, 15.168f, 13.885f)
                lineTo(14.986f, 13.658f)
                lineTo(15.222f, 10.741f)
                lineTo(15.224f, 10.726f)
                curveTo(15.309f, 10.124f, 15.296f, 9.81f, 15.234f, 9.592f)
                curveTo(15.176f, 9.388f, 15.061f, 9.216f, 14.798f, 8.926f)
                lineTo(14.775f, 8.904f)
                curveTo(14.753f, 8.883f, 14.72f, 8.851f, 14.678f, 8.81f)
                curveTo(14.593f, 8.729f, 14.469f, 8.611f, 14.316f, 8.468f)
                curveTo(14.01f, 8.18f, 13.586f, 7.791f, 13.116f, 7.38f)
                curveTo(12.155f, 6.541f, 11.069f, 5.676f, 10.389f, 5.367f)
                curveTo(9.658f, 5.034f, 9.194f, 4.9f, 8.885f, 4.841f)
                curveTo(8.73f, 4.811f, 8.608f, 4.798f, 8.5f, 4.79f)
                curveTo(8.478f, 4.788f, 8.454f, 4.786f, 8.428f, 4.785f)
                curveTo(8.344f, 4.779f, 8.245f, 4.772f, 8.159f, 4.759f)
                curveTo(8.159f, 4.759f, 8.159f, 4.759f, 8.159f, 4.759f)
                curveTo(8.157f, 4.759f, 8.151f, 4.758f, 8.138f, 4.757f)
                curveTo(8.122f, 4.756f, 8.1f, 4.754f, 8.072f, 4.752f)
                curveTo(8.016f, 4.747f, 7.942f, 4.743f, 7.851f, 4.737f)
                curveTo(7.668f, 4.727f, 7.422f, 4.714f, 7.128f, 4.7f)
                curveTo(6.539f, 4.673f, 5.761f, 4.642f, 4.919f, 4.612f)
                close()
            }

            // EvenOdd is needed because this path holds two concentric circles: the inner one is
            // counted twice and left unfilled, leaving a ring.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // Outer circle centred at (8.002, 17.976) with radius 3.963 (11.965 minus 8.002),
                // drawn as four quarter arcs from cubic curves.
                moveTo(4.039f, 17.976f)
                curveTo(4.039f, 15.786f, 5.812f, 14.013f, 8.002f, 14.013f)
                curveTo(10.192f, 14.013f, 11.965f, 15.786f, 11.965f, 17.976f)
                curveTo(11.965f, 20.166f, 10.192f, 21.939f, 8.002f, 21.939f)
                curveTo(5.812f, 21.939f, 4.039f, 20.166f, 4.039f, 17.976f)
                close()
                // Inner circle with the same centre and radius 2.963, so the ring is 1 unit wide.
                moveTo(5.039f, 17.976f)
                curveTo(5.039f, 16.338f, 6.365f, 15.013f, 8.002f, 15.013f)
                curveTo(9.64f, 15.013f, 10.965f, 16.338f, 10.965f, 17.976f)
                curveTo(10.965f, 19.614f, 9.64f, 20.939f, 8.002f, 20.939f)
                curveTo(6.365f, 20.939f, 5.039f, 19.614f, 5.039f, 17.976f)
                close()
            }

            // A left-pointing arrow with its tip at (17.793, 9.5), a shaft 1 unit tall (y 9 to 10)
            // running to x 23, and head edges offset by 0.707 on each axis, which makes them about
            // 1 unit thick.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(20.147f, 7.146f)
                lineTo(20.854f, 7.853f)
                lineTo(19.707f, 9.0f)
                horizontalLineTo(23.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(19.707f)
                lineTo(20.854f, 11.146f)
                lineTo(20.147f, 11.853f)
                lineTo(17.793f, 9.5f)
                lineTo(20.147f, 7.146f)
                close()
            }
        }
    }
    .build()
}

/**
 * showBackground draws a background behind the icon in the Android Studio preview.
 */
@Preview(showBackground = true)
@Composable
fun Icon24FeedbackNotificationIconsTrunkActionNeededPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment =
            Alignment.CenterHorizontally) {
        // Material Icon tints the vector with the current content color by default, so the black
        // fill set in the paths is replaced at draw time. At 128dp each path unit is 128/24, about
        // 5.33dp. The name string is passed as the accessibility description.
        Icon(imageVector =
                VolvoIcons.Icon24FeedbackNotificationIconsTrunkActionNeeded, contentDescription =
                "Icon24FeedbackNotificationIconsTrunkActionNeeded", modifier =
                Modifier.size(128.0.dp))
    }
}
