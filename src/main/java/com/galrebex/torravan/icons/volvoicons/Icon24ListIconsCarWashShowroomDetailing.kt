/*
 * Defines a 24 by 24 vector image and a preview that shows it. The image is built once, on first
 * access, from four filled black paths: three small four-pointed stars above and to the left, and
 * a faceted diamond outline below them. The diamond's inner facets are holes cut from its solid
 * shape by even-odd filling. The preview composable only reads the property, so reading it
 * triggers the one-time build.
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
 * The lazy delegate runs the builder on the first read only; every later read gets the same
 * ImageVector, so the paths are not rebuilt on each recomposition.
 */
val VolvoIcons.Icon24ListIconsCarWashShowroomDetailing: ImageVector by lazy {
    // The viewport matches the default size, so one path unit equals 1dp at 24dp and scales
    // linearly elsewhere (128dp in the preview gives about 5.33dp per unit).
    ImageVector.Builder(
        name = "Icon24ListIconsCarWashShowroomDetailing",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // No stroke brush is passed, so the cap and join settings here and below have no visible
        // effect and only the fill is drawn.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero
        ) {
            // A four-pointed star whose points reach y 0 and 5.043 and x 9 and 14.043, with its
            // concave corners pulled in close to the centre.
            moveTo(11.46f, 0.0f)
            lineTo(11.025f, 2.178f)
            lineTo(9.0f, 2.583f)
            lineTo(11.05f, 2.993f)
            lineTo(11.46f, 5.043f)
            lineTo(11.865f, 3.019f)
            lineTo(14.043f, 2.583f)
            lineTo(11.891f, 2.153f)
            lineTo(11.46f, 0.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero
        ) {
            // The same star as the first, shifted by exactly 4.543 in x and 1.957 in y (for
            // example 16.003 − 11.46 and 1.957 − 0).
            moveTo(16.003f, 1.957f)
            lineTo(15.568f, 4.135f)
            lineTo(13.543f, 4.54f)
            lineTo(15.594f, 4.95f)
            lineTo(16.003f, 7.0f)
            lineTo(16.408f, 4.976f)
            lineTo(18.586f, 4.54f)
            lineTo(16.434f, 4.11f)
            lineTo(16.003f, 1.957f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.NonZero
        ) {
            // A smaller, symmetric star centred at (7, 7), whose points lie 1.5 units out and
            // whose inner corners lie 0.375 units off the centre on each axis.
            moveTo(7.375f, 6.625f)
            lineTo(8.5f, 7.0f)
            lineTo(7.375f, 7.375f)
            lineTo(7.0f, 8.5f)
            lineTo(6.625f, 7.375f)
            lineTo(5.5f, 7.0f)
            lineTo(6.625f, 6.625f)
            lineTo(7.0f, 5.5f)
            lineTo(7.375f, 6.625f)
            close()
        }
        // Even-odd filling matters here: every later subpath lies inside the outer outline, so
        // each is crossed twice and left empty whatever its winding direction.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(7.0f, 9.0f)
            lineTo(4.0f, 13.0f)
            lineTo(12.0f, 23.0f)
            lineTo(20.0f, 13.0f)
            lineTo(16.923f, 9.0f)
            // Runs back along y 9 to the start, giving a flat top edge from x 7 to 16.923.
            horizontalLineTo(7.0f)
            close()
            // From here on, each closed subpath is one facet hole in the diamond.
            moveTo(5.265f, 12.98f)
            lineTo(5.281f, 13.0f)
            horizontalLineTo(7.763f)
            lineTo(6.306f, 11.592f)
            lineTo(5.265f, 12.98f)
            close()
            // This triangle is symmetric about x 12, since 13.913 − 12 and 12 − 10.087 are both
            // 1.913.
            moveTo(12.0f, 10.768f)
            lineTo(13.913f, 13.0f)
            horizontalLineTo(10.087f)
            lineTo(12.0f, 10.768f)
            close()
            moveTo(18.719f, 13.0f)
            horizontalLineTo(16.237f)
            lineTo(17.671f, 11.613f)
            lineTo(18.729f, 12.988f)
            lineTo(18.719f, 13.0f)
            close()
            moveTo(16.431f, 10.0f)
            lineTo(17.058f, 10.815f)
            lineTo(15.034f, 12.772f)
            lineTo(12.658f, 10.0f)
            horizontalLineTo(16.431f)
            close()
            moveTo(7.5f, 10.0f)
            horizontalLineTo(11.342f)
            lineTo(8.966f, 12.772f)
            lineTo(6.911f, 10.785f)
            lineTo(7.5f, 10.0f)
            close()
            moveTo(9.452f, 14.0f)
            lineTo(12.0f, 20.187f)
            lineTo(14.547f, 14.0f)
            horizontalLineTo(9.452f)
            close()
            moveTo(8.371f, 14.0f)
            horizontalLineTo(6.081f)
            lineTo(10.8f, 19.899f)
            lineTo(8.371f, 14.0f)
            close()
            moveTo(13.2f, 19.899f)
            lineTo(15.629f, 14.0f)
            horizontalLineTo(17.919f)
            lineTo(13.2f, 19.899f)
            close()
        }
    }.build()
}

@Preview
@Composable
fun Icon24ListIconsCarWashShowroomDetailingPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Material Icon tints the vector with the current content colour by default, so the black
        // fill is not necessarily what appears.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsCarWashShowroomDetailing,
            contentDescription = "Icon24ListIconsCarWashShowroomDetailing",
            modifier = Modifier.size(128.dp)
        )
    }
}
