/*
 * Builds a 24 by 24 vector image on first read and exposes it as an extension property on
 * VolvoIcons, plus a composable that shows it at 128 dp. The lazy holder runs the builder block
 * when the getter first reads value, and later reads return that same ImageVector. All four paths
 * sit in one untransformed group, are filled opaque white and have no stroke. When a Material Icon
 * draws the image with its default tint, the tint replaces that white fill, so the on-screen
 * colour comes from the caller.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy mode is synchronized, so concurrent first reads still build the image only
 * once.
 */
private val connectionErrorIcon: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit is one dp at 24 dp and about 5.33 dp
    // (128/24) in the preview.
    ImageVector.Builder(
        name = "Icon24FeedbackNotificationIconsConnectionError",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        group {
            // EvenOdd matters here because the second contour lies wholly inside the first: the
            // band between them is filled and the inner area stays empty, whichever way either
            // contour winds.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer contour spans x 2 to 22 and y 1 to 13, with round ends of radius 4
                // centred at (6, 9) and (18, 9).
                moveTo(15.119f, 2.428f)
                curveTo(15.746f, 2.974f, 16.247f, 3.708f, 16.573f, 4.566f)
                curveTo(16.65f, 4.768f, 16.717f, 4.976f, 16.774f, 5.191f)
                curveTo(16.904f, 5.15f, 17.036f, 5.114f, 17.171f, 5.086f)
                curveTo(17.439f, 5.03f, 17.716f, 5.0f, 18.0f, 5.0f)
                curveTo(20.209f, 5.0f, 22.0f, 6.791f, 22.0f, 9.0f)
                curveTo(22.0f, 11.209f, 20.209f, 13.0f, 18.0f, 13.0f)
                lineTo(6.0f, 13.0f)
                curveTo(3.791f, 13.0f, 2.0f, 11.209f, 2.0f, 9.0f)
                curveTo(2.0f, 6.791f, 3.791f, 5.0f, 6.0f, 5.0f)
                curveTo(6.06f, 5.0f, 6.119f, 5.001f, 6.178f, 5.004f)
                curveTo(6.746f, 2.693f, 8.632f, 1.0f, 11.261f, 1.0f)
                curveTo(12.746f, 1.0f, 14.1f, 1.541f, 15.119f, 2.428f)
                close()
                // The inner contour is inset by one unit (x 3 to 21, y 2 to 12), so the outline
                // drawn is one unit thick, e.g. right edges at 22 and 21.
                moveTo(15.808f, 5.448f)
                lineTo(16.078f, 6.466f)
                lineTo(17.08f, 6.143f)
                curveTo(17.369f, 6.05f, 17.678f, 6.0f, 18.0f, 6.0f)
                curveTo(19.657f, 6.0f, 21.0f, 7.343f, 21.0f, 9.0f)
                curveTo(21.0f, 10.657f, 19.657f, 12.0f, 18.0f, 12.0f)
                lineTo(6.0f, 12.0f)
                curveTo(4.343f, 12.0f, 3.0f, 10.657f, 3.0f, 9.0f)
                curveTo(3.0f, 7.343f, 4.343f, 6.0f, 6.0f, 6.0f)
                curveTo(6.045f, 6.0f, 6.09f, 6.001f, 6.134f, 6.003f)
                lineTo(6.953f, 6.039f)
                lineTo(7.149f, 5.242f)
                curveTo(7.615f, 3.345f, 9.127f, 2.0f, 11.261f, 2.0f)
                curveTo(12.501f, 2.0f, 13.622f, 2.451f, 14.463f, 3.183f)
                curveTo(15.07f, 3.712f, 15.554f, 4.492f, 15.808f, 5.448f)
                close()
            }
            // Each of the three arcs below is a single closed band, symmetric about x = 12, so
            // NonZero fill is enough for them.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This is the widest band: at x = 12 it runs from y 22 to 23, and its ends sit at
                // x 4.222 and 19.778.
                moveTo(19.778f, 19.778f)
                lineTo(19.071f, 19.071f)
                curveTo(17.261f, 20.881f, 14.761f, 22.0f, 12.0f, 22.0f)
                curveTo(9.239f, 22.0f, 6.739f, 20.881f, 4.929f, 19.071f)
                lineTo(4.222f, 19.778f)
                curveTo(6.212f, 21.769f, 8.962f, 23.0f, 12.0f, 23.0f)
                curveTo(15.038f, 23.0f, 17.788f, 21.769f, 19.778f, 19.778f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The middle band lies between y 19 and 20 at the centre and ends at x 6.415 and
                // 17.586, leaving a two-unit gap to the widest band.
                moveTo(12.0f, 20.0f)
                curveTo(14.173f, 20.0f, 16.144f, 19.079f, 17.586f, 17.585f)
                lineTo(16.878f, 16.878f)
                curveTo(15.609f, 18.196f, 13.88f, 19.0f, 12.0f, 19.0f)
                curveTo(10.12f, 19.0f, 8.391f, 18.197f, 7.122f, 16.878f)
                lineTo(6.415f, 17.586f)
                curveTo(7.856f, 19.08f, 9.827f, 20.0f, 12.0f, 20.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The smallest band lies between y 16 and 17 at the centre and ends near x 8.465
                // and 15.536; it is three units below the outline's lower edge at y 13.
                moveTo(12.0f, 17.0f)
                curveTo(13.381f, 17.0f, 14.631f, 16.44f, 15.536f, 15.535f)
                lineTo(14.828f, 14.828f)
                curveTo(14.105f, 15.552f, 13.104f, 16.0f, 12.0f, 16.0f)
                curveTo(10.895f, 16.0f, 9.895f, 15.552f, 9.172f, 14.829f)
                lineTo(8.465f, 15.536f)
                curveTo(9.369f, 16.44f, 10.619f, 17.0f, 12.0f, 17.0f)
                close()
            }
        }
    }.build()
}

/**
 * Reading value here triggers the one-time build on first access.
 */
val VolvoIcons.Icon24FeedbackNotificationIconsConnectionError: ImageVector
    get() = connectionErrorIcon.value

@Composable
fun Icon24FeedbackNotificationIconsConnectionErrorPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Modifier.size(128.dp) overrides the 24 dp default size, and the path units scale
        // with it.
        Icon(
            imageVector = VolvoIcons.Icon24FeedbackNotificationIconsConnectionError,
            contentDescription = "Icon24FeedbackNotificationIconsConnectionError",
            modifier = Modifier.size(128.dp),
        )
    }
}
