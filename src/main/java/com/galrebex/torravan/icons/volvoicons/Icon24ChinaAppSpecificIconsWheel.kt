/*
 * Builds a 24×24 vector icon once, on first access, and exposes it as an extension property on
 * VolvoIcons, with a small composable that shows it at preview size. The lazy delegate runs the
 * builder on the first read of the property, and every later read returns that same ImageVector.
 * The picture is two black paths filled with the even-odd rule inside one group. The first is a
 * radius-8 disc with seven contours cut out of it, leaving a hub, spokes and a rim. The second is
 * a thin ring between radius 10 and 11, centred on the same point (12, 12).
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
 * Kotlin's lazy uses synchronized initialisation by default, so concurrent first reads still build
 * the vector only once.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    // The name, a default size of 24dp by 24dp and a 24×24 viewport, so one path unit equals one
    // dp when drawn at the default size.
    ImageVector.Builder("Icon24ChinaAppSpecificIconsWheel", 24.dp, 24.dp, 24f, 24f).apply {
        // The group has no transform, so it only collects the two paths and leaves their
        // coordinates unchanged.
        group {
            // With stroke set to null the stroke settings have no visible effect, and even-odd
            // makes each nested contour alternate between filled and empty.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Four cubic curves approximate a radius-8 circle around (12, 12). Each control
                // point sits about 4.418 from its end point, which is 8 × 0.552, the usual
                // quarter-arc factor.
                moveTo(12.001f, 20.001f)
                curveTo(16.419f, 20.001f, 20.001f, 16.419f, 20.001f, 12.001f)
                curveTo(20.001f, 7.582f, 16.419f, 4.001f, 12.001f, 4.001f)
                curveTo(7.583f, 4.001f, 4.001f, 7.582f, 4.001f, 12.001f)
                curveTo(4.001f, 16.419f, 7.583f, 20.001f, 12.001f, 20.001f)
                close()
                // This is the first of six gap contours. Each one starts on a radius-3 arc around
                // the centre, steps outward along short straight segments and meets the radius-8
                // rim. Under even-odd each gap is cut from the disc, and the filled strips left
                // between neighbouring gaps form the spokes.
                moveTo(10.759f, 14.732f)
                lineTo(10.34f, 16.324f)
                lineTo(8.373f, 17.472f)
                lineTo(8.371f, 17.472f)
                lineTo(7.955f, 17.713f)
                curveTo(6.287f, 16.53f, 5.16f, 14.635f, 5.017f, 12.47f)
                lineTo(7.281f, 13.778f)
                lineTo(9.27f, 13.245f)
                curveTo(9.571f, 13.902f, 10.101f, 14.432f, 10.759f, 14.732f)
                close()
                moveTo(11.725f, 14.988f)
                lineTo(11.201f, 16.979f)
                lineTo(8.941f, 18.298f)
                curveTo(9.865f, 18.748f, 10.904f, 19.001f, 12.001f, 19.001f)
                curveTo(13.02f, 19.001f, 13.989f, 18.783f, 14.862f, 18.391f)
                lineTo(14.866f, 17.906f)
                lineTo(14.866f, 17.905f)
                lineTo(14.879f, 15.628f)
                lineTo(13.722f, 14.458f)
                curveTo(13.235f, 14.8f, 12.642f, 15.001f, 12.001f, 15.001f)
                curveTo(11.908f, 15.001f, 11.816f, 14.996f, 11.725f, 14.988f)
                close()
                moveTo(14.434f, 13.756f)
                curveTo(14.791f, 13.262f, 15.001f, 12.656f, 15.001f, 12.001f)
                curveTo(15.001f, 11.901f, 14.996f, 11.802f, 14.987f, 11.704f)
                lineTo(16.573f, 11.268f)
                lineTo(18.552f, 12.394f)
                lineTo(18.554f, 12.395f)
                lineTo(18.973f, 12.636f)
                curveTo(18.777f, 14.808f, 17.59f, 16.694f, 15.867f, 17.837f)
                lineTo(15.882f, 15.219f)
                lineTo(14.434f, 13.756f)
                close()
                moveTo(13.222f, 9.26f)
                curveTo(13.884f, 9.555f, 14.419f, 10.083f, 14.724f, 10.739f)
                lineTo(16.708f, 10.194f)
                lineTo(18.983f, 11.489f)
                curveTo(18.826f, 9.326f, 17.687f, 7.435f, 16.01f, 6.261f)
                lineTo(15.592f, 6.507f)
                lineTo(15.59f, 6.508f)
                lineTo(13.631f, 7.667f)
                lineTo(13.222f, 9.26f)
                close()
                moveTo(12.254f, 9.011f)
                lineTo(12.765f, 7.017f)
                lineTo(15.02f, 5.683f)
                curveTo(14.106f, 5.246f, 13.082f, 5.001f, 12.001f, 5.001f)
                curveTo(10.965f, 5.001f, 9.982f, 5.226f, 9.097f, 5.629f)
                lineTo(9.096f, 6.113f)
                lineTo(9.096f, 6.115f)
                lineTo(9.097f, 8.392f)
                lineTo(10.263f, 9.555f)
                curveTo(10.753f, 9.206f, 11.353f, 9.001f, 12.001f, 9.001f)
                curveTo(12.086f, 9.001f, 12.17f, 9.004f, 12.254f, 9.011f)
                close()
                moveTo(9.556f, 10.262f)
                lineTo(8.098f, 8.806f)
                lineTo(8.096f, 6.19f)
                curveTo(6.405f, 7.329f, 5.239f, 9.186f, 5.033f, 11.324f)
                lineTo(5.449f, 11.566f)
                lineTo(5.451f, 11.566f)
                lineTo(7.422f, 12.705f)
                lineTo(9.014f, 12.278f)
                curveTo(9.005f, 12.187f, 9.001f, 12.094f, 9.001f, 12.001f)
                curveTo(9.001f, 11.353f, 9.206f, 10.753f, 9.556f, 10.262f)
                close()
                // This radius-2 circle lies inside the still-filled hub ring, between radius 2 and
                // 3. Its contour therefore crosses one extra boundary, and even-odd turns it into
                // a hole in the centre.
                moveTo(14.001f, 12.001f)
                curveTo(14.001f, 13.105f, 13.106f, 14.001f, 12.001f, 14.001f)
                curveTo(10.896f, 14.001f, 10.001f, 13.105f, 10.001f, 12.001f)
                curveTo(10.001f, 10.896f, 10.896f, 10.001f, 12.001f, 10.001f)
                curveTo(13.106f, 10.001f, 14.001f, 10.896f, 14.001f, 12.001f)
                close()
            }
            // The second path draws the ring as two concentric contours, with the inner one
            // punched out by the even-odd rule.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // This outer contour has radius about 11. For example, (21.524, 17.509) is offset
                // by (9.523, 5.508) from the centre, which gives √(90.7 + 30.3) ≈ 11. Some control
                // points, such as y = -0.566, fall outside the viewport, but the curve itself
                // stays between 1 and 23.
                moveTo(21.524f, 17.509f)
                curveTo(24.566f, 12.248f, 22.767f, 5.518f, 17.507f, 2.476f)
                curveTo(12.246f, -0.566f, 5.516f, 1.232f, 2.474f, 6.493f)
                curveTo(-0.568f, 11.753f, 1.23f, 18.484f, 6.491f, 21.526f)
                curveTo(11.752f, 24.568f, 18.482f, 22.769f, 21.524f, 17.509f)
                close()
                // This inner contour has radius 10, since the offset (8.657, 5.007) gives a length
                // of about 10. That leaves a ring 1 unit thick.
                moveTo(20.658f, 17.008f)
                curveTo(23.424f, 12.226f, 21.789f, 6.107f, 17.006f, 3.341f)
                curveTo(12.224f, 0.576f, 6.105f, 2.211f, 3.34f, 6.994f)
                curveTo(0.574f, 11.776f, 2.209f, 17.895f, 6.992f, 20.66f)
                curveTo(11.774f, 23.426f, 17.893f, 21.791f, 20.658f, 17.008f)
                close()
            }
        }
    }
        .build()
}

/**
 * The getter reads the lazy value on every access, so no new ImageVector is allocated after the
 * first read.
 */
public val VolvoIcons.Icon24ChinaAppSpecificIconsWheel: ImageVector
    get() = iconLazy.value

/**
 * This scales the 24dp vector up to 128dp. The Column's Top and Start settings put the icon in the
 * upper-left corner.
 */
@Composable
private fun Icon24ChinaAppSpecificIconsWheelPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The icon's name doubles as the accessibility content description.
        Icon(
            imageVector = VolvoIcons.Icon24ChinaAppSpecificIconsWheel,
            contentDescription = "Icon24ChinaAppSpecificIconsWheel",
            modifier = Modifier.size(128.dp),
        )
    }
}
