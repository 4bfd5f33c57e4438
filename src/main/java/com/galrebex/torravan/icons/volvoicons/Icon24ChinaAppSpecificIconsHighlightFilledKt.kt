/*
 * Builds one 24 by 24 vector image from three opaque black filled paths and exposes it as an
 * extension property on VolvoIcons. A preview function draws it for tooling. The image is built
 * inside a lazy holder, so ImageVector.Builder runs only on the first read of the property. Every
 * later read returns that same ImageVector instance.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy mode is synchronized, so if several threads read the property at the same
 * moment the builder still runs only once.
 */
private val iconLazy = lazy {
    // The viewport matches the default size, so one path unit is one dp at 24 dp. At the preview's
    // 128 dp, each unit scales by 128/24, about 5.33.
    ImageVector.Builder(
        name = "Icon24ChinaAppSpecificIconsHighlightFilled",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // With stroke set to null only the fill is drawn, so the width, cap, join and miter values
        // have no visible effect on any of the three paths.
        path(
            fill = SolidColor(Color(0xFF000000L)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The outer outline is a rectangle from x 12 to 24 and y 2 to 13 with corners of
            // radius 2. For example, the corner from (12,4) to (14,2) uses control points 1.105 in
            // from each end, which is the usual cubic approximation of a quarter circle. Every
            // later subpath in this block lies inside it, so EvenOdd fill leaves each one as a
            // hole.
            moveTo(12.0f, 4.0f)
            curveTo(12.0f, 2.895f, 12.895f, 2.0f, 14.0f, 2.0f)
            horizontalLineTo(22.0f)
            curveTo(23.105f, 2.0f, 24.0f, 2.895f, 24.0f, 4.0f)
            verticalLineTo(11.0f)
            curveTo(24.0f, 12.105f, 23.105f, 13.0f, 22.0f, 13.0f)
            horizontalLineTo(14.0f)
            curveTo(12.895f, 13.0f, 12.0f, 12.105f, 12.0f, 11.0f)
            verticalLineTo(4.0f)
            close()
            moveTo(17.849f, 4.383f)
            lineTo(14.625f, 7.377f)
            lineTo(13.15f, 5.866f)
            lineTo(13.866f, 5.168f)
            lineTo(14.659f, 5.981f)
            lineTo(17.168f, 3.65f)
            lineTo(17.849f, 4.383f)
            close()
            // This is the same six-point closed polyline as the previous subpath, shifted down by
            // 4 units. For example, 4.383 becomes 8.383 and 3.65 becomes 7.65.
            moveTo(17.849f, 8.383f)
            lineTo(14.625f, 11.377f)
            lineTo(13.15f, 9.866f)
            lineTo(13.866f, 9.168f)
            lineTo(14.659f, 9.981f)
            lineTo(17.168f, 7.65f)
            lineTo(17.849f, 8.383f)
            close()
            // Each of the two bars here is 5 units wide and 1 unit tall. They sit 4 units apart,
            // matching the shift between the polylines. The two bars are traced in opposite
            // directions, but EvenOdd ignores direction, so both are holes.
            moveTo(18.008f, 10.017f)
            horizontalLineTo(23.008f)
            verticalLineTo(9.017f)
            horizontalLineTo(18.008f)
            verticalLineTo(10.017f)
            close()
            moveTo(23.008f, 6.017f)
            horizontalLineTo(18.008f)
            verticalLineTo(5.017f)
            horizontalLineTo(23.008f)
            verticalLineTo(6.017f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000L)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // This outline spans roughly x 1 to 19 and y 6.5 to 19.9. Near the first rectangle it
            // stays at x 11 or left of it while y is above 11.5. It then curves to y 14 under the
            // rectangle, so the two filled shapes do not overlap.
            moveTo(9.989f, 6.5f)
            curveTo(10.33f, 6.5f, 10.671f, 6.508f, 11.0f, 6.521f)
            verticalLineTo(11.5f)
            curveTo(11.0f, 11.856f, 11.074f, 12.194f, 11.208f, 12.5f)
            horizontalLineTo(10.742f)
            lineTo(7.242f, 14.5f)
            horizontalLineTo(9.258f)
            lineTo(11.621f, 13.149f)
            curveTo(12.08f, 13.671f, 12.751f, 14.0f, 13.5f, 14.0f)
            horizontalLineTo(19.0f)
            verticalLineTo(18.673f)
            curveTo(19.0f, 19.454f, 18.515f, 19.944f, 17.733f, 19.944f)
            horizontalLineTo(16.108f)
            curveTo(15.736f, 19.944f, 15.414f, 19.67f, 15.354f, 19.298f)
            lineTo(15.167f, 17.736f)
            lineTo(14.376f, 17.423f)
            horizontalLineTo(5.623f)
            lineTo(4.832f, 17.736f)
            lineTo(4.646f, 19.277f)
            curveTo(4.585f, 19.649f, 4.264f, 19.923f, 3.892f, 19.923f)
            horizontalLineTo(2.25f)
            curveTo(1.468f, 19.923f, 1.0f, 19.454f, 1.0f, 18.673f)
            curveTo(1.004f, 16.768f, 1.004f, 13.851f, 1.004f, 13.181f)
            lineTo(1.004f, 13.079f)
            curveTo(1.004f, 12.544f, 1.451f, 11.563f, 1.852f, 11.177f)
            lineTo(2.993f, 10.15f)
            curveTo(2.993f, 10.15f, 3.407f, 9.448f, 4.045f, 8.355f)
            curveTo(4.408f, 7.732f, 5.381f, 6.612f, 5.908f, 6.612f)
            curveTo(6.141f, 6.612f, 6.256f, 6.654f, 6.339f, 6.685f)
            curveTo(6.365f, 6.695f, 6.388f, 6.704f, 6.411f, 6.709f)
            curveTo(6.415f, 6.712f, 6.421f, 6.713f, 6.427f, 6.713f)
            lineTo(6.443f, 6.714f)
            horizontalLineTo(6.462f)
            curveTo(6.695f, 6.686f, 8.312f, 6.5f, 9.98f, 6.5f)
            horizontalLineTo(9.989f)
            close()
            // This small closed polygon lies inside the outline above, and the EvenOdd fill cuts
            // it out as a hole.
            moveTo(2.564f, 12.226f)
            lineTo(3.184f, 12.282f)
            lineTo(3.198f, 12.422f)
            lineTo(5.303f, 12.542f)
            lineTo(5.247f, 13.54f)
            lineTo(3.295f, 13.429f)
            lineTo(3.312f, 13.608f)
            lineTo(2.654f, 13.541f)
            lineTo(2.564f, 12.226f)
            close()
        }
        // NonZero is used here, but this path has a single closed subpath and no inner subpath, so
        // there is no hole for the fill rule to decide.
        path(
            fill = SolidColor(Color(0xFF000000L)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(2.518f, 8.944f)
            curveTo(2.518f, 8.944f, 2.753f, 8.944f, 2.753f, 9.127f)
            curveTo(2.753f, 9.346f, 2.753f, 9.673f, 2.719f, 9.834f)
            curveTo(2.692f, 9.967f, 2.652f, 10.054f, 2.485f, 10.09f)
            curveTo(2.471f, 10.09f, 2.441f, 10.093f, 2.4f, 10.098f)
            curveTo(2.134f, 10.125f, 1.391f, 10.203f, 1.278f, 9.834f)
            curveTo(1.062f, 9.127f, 1.991f, 8.903f, 2.518f, 8.944f)
            close()
        }
    }.build()
}

/**
 * The property name starts with a capital letter, which the ObjectPropertyName inspection would
 * flag. Reading the property triggers the lazy build.
 */
@Suppress("ObjectPropertyName")
val VolvoIcons.Icon24ChinaAppSpecificIconsHighlightFilled: ImageVector
    get() = iconLazy.value

@Preview
@Composable
private fun Icon24ChinaAppSpecificIconsHighlightFilledPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The modifier overrides the 24 dp default size, and the icon's name string is passed as
        // the content description.
        Icon(
            imageVector = VolvoIcons.Icon24ChinaAppSpecificIconsHighlightFilled,
            contentDescription = "Icon24ChinaAppSpecificIconsHighlightFilled",
            modifier = Modifier.size(128.dp),
        )
    }
}
