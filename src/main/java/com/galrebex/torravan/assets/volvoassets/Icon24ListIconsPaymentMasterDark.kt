/*
 * Builds a 24 by 24 vector icon from four filled, unstroked paths, cached by a lazy private value
 * and exposed through a forwarding extension property, with a private preview. Paths paint in the
 * order added, so the first rectangle is partly covered by the two curved side shapes that follow,
 * and the last path adds small marks beyond the right shape. The viewport equals the 24.dp default
 * size, so one path unit is one dp unless the caller resizes the image.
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
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The receiver only scopes the name; each read returns the same cached instance.
 */
public val VolvoAssets.Icon24ListIconsPaymentMasterDark: ImageVector
    get() = _icon24ListIconsPaymentMasterDark

/**
 * Kotlin lazy builds this on first access only, and later reads reuse the result.
 */
private val _icon24ListIconsPaymentMasterDark: ImageVector by lazy {
    Builder(name = "Icon24ListIconsPaymentMasterDark",
            defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight
            = 24.0f).apply {
        // Rectangle from x 9.025 to 14.974 and y 6.454 to 17.144, about 5.95 by 10.69 units; the
        // side shapes painted next cover it where they overlap, so it shows only where neither
        // reaches.
        path(fill = SolidColor(Color(0xFFFF5F00)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero) {
            moveTo(14.974f, 6.454f)
            horizontalLineTo(9.025f)
            verticalLineTo(17.144f)
            horizontalLineTo(14.974f)
            verticalLineTo(6.454f)
            close()
        }
        // stroke is null, so only the fill paints and the stroke settings have no visible effect.
        path(fill = SolidColor(Color(0xFFEB001B)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero) {
            // Left shape: its outer edge reaches (1,11.798), and its inner edge bows in to
            // (9.404,11.798) between (12,6.454) and (12,17.142), where it meets the right shape.
            moveTo(9.404f, 11.798f)
            curveTo(9.402f, 10.769f, 9.636f, 9.753f, 10.086f, 8.827f)
            curveTo(10.535f, 7.901f, 11.19f, 7.089f, 12.0f, 6.454f)
            curveTo(10.997f, 5.666f, 9.793f, 5.175f, 8.524f, 5.039f)
            curveTo(7.256f, 4.903f, 5.975f, 5.126f, 4.827f, 5.683f)
            curveTo(3.68f, 6.241f, 2.713f, 7.11f, 2.036f, 8.191f)
            curveTo(1.359f, 9.273f, 1.0f, 10.523f, 1.0f, 11.798f)
            curveTo(1.0f, 13.074f, 1.359f, 14.324f, 2.036f, 15.405f)
            curveTo(2.713f, 16.486f, 3.68f, 17.356f, 4.827f, 17.913f)
            curveTo(5.975f, 18.471f, 7.256f, 18.694f, 8.524f, 18.558f)
            curveTo(9.793f, 18.421f, 10.997f, 17.931f, 12.0f, 17.142f)
            curveTo(11.19f, 16.507f, 10.535f, 15.696f, 10.086f, 14.77f)
            curveTo(9.636f, 13.844f, 9.402f, 12.828f, 9.404f, 11.798f)
            close()
        }
        // Right shape, roughly the left one mirrored about x 12: its outer edge reaches
        // (23,11.798) and its inner edge passes (14.544,12.603) before returning to (12,6.462).
        path(fill = SolidColor(Color(0xFFF79E1B)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero) {
            moveTo(23.0f, 11.798f)
            curveTo(23.0f, 13.074f, 22.641f, 14.324f, 21.964f, 15.405f)
            curveTo(21.287f, 16.486f, 20.32f, 17.355f, 19.173f, 17.913f)
            curveTo(18.025f, 18.47f, 16.744f, 18.694f, 15.476f, 18.558f)
            curveTo(14.207f, 18.421f, 13.003f, 17.931f, 12.0f, 17.142f)
            curveTo(12.701f, 16.59f, 13.287f, 15.905f, 13.724f, 15.126f)
            curveTo(14.16f, 14.347f, 14.439f, 13.49f, 14.544f, 12.603f)
            curveTo(14.649f, 11.717f, 14.579f, 10.818f, 14.337f, 9.959f)
            curveTo(14.095f, 9.099f, 13.686f, 8.296f, 13.133f, 7.595f)
            curveTo(12.801f, 7.174f, 12.421f, 6.794f, 12.0f, 6.462f)
            curveTo(13.002f, 5.674f, 14.206f, 5.183f, 15.474f, 5.047f)
            curveTo(16.741f, 4.91f, 18.022f, 5.133f, 19.169f, 5.69f)
            curveTo(20.316f, 6.246f, 21.284f, 7.114f, 21.961f, 8.194f)
            curveTo(22.639f, 9.274f, 22.999f, 10.523f, 23.0f, 11.798f)
            close()
        }
        // Same fill as the previous path; two small closed subpaths within x 22.221 to 22.793 and
        // y 15.747 to 16.011, about 0.57 by 0.26 units, so under one dp at default size, lying
        // beyond the right shape's edge at (21.964,15.405).
        path(fill = SolidColor(Color(0xFFF79E1B)), stroke = null,
                strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                strokeLineMiter = 4.0f, pathFillType = NonZero) {
            moveTo(22.357f, 16.011f)
            verticalLineTo(15.792f)
            horizontalLineTo(22.445f)
            verticalLineTo(15.747f)
            horizontalLineTo(22.221f)
            verticalLineTo(15.792f)
            horizontalLineTo(22.309f)
            verticalLineTo(16.011f)
            horizontalLineTo(22.357f)
            close()
            moveTo(22.793f, 16.011f)
            verticalLineTo(15.747f)
            horizontalLineTo(22.725f)
            lineTo(22.646f, 15.936f)
            lineTo(22.566f, 15.747f)
            horizontalLineTo(22.496f)
            verticalLineTo(16.011f)
            horizontalLineTo(22.545f)
            verticalLineTo(15.811f)
            lineTo(22.619f, 15.983f)
            horizontalLineTo(22.67f)
            lineTo(22.746f, 15.811f)
            verticalLineTo(16.011f)
            horizontalLineTo(22.793f)
            close()
        }
    }
    .build()
}

/**
 * Private, so nothing outside this file can call it.
 */
@Preview(name = "dark")
@Composable
private fun Icon24ListIconsPaymentMasterDarkPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shows the icon at 128.dp, about 5.33 times its 24-unit viewport, with its name string as
        // the accessibility label.
        Image(
            imageVector = VolvoAssets.Icon24ListIconsPaymentMasterDark, contentDescription =
                    "Icon24ListIconsPaymentMasterDark", modifier = Modifier
                    .size(128.dp)
        )
    }
}
