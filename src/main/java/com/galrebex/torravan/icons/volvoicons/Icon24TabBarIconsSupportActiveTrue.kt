/*
 * Builds a 24 by 24 vector icon once, on first read, and exposes it as an extension property on
 * VolvoIcons, which the preview composable then draws at 128 dp. A single opaque filled path
 * traces a rounded rectangle spanning y 2 to 18 with a tail that drops to the lower left.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy
import kotlin.lazy

/**
 * Wrapping the builder in lazy means the path is built only on the first read, and every later
 * read returns that same ImageVector.
 */
private val icon24TabBarIconsSupportActiveTrueLazy: Lazy<ImageVector> = lazy {
    // The default size is 24 dp over a 24-unit viewport, so at default size one path unit is one
    // dp.
    ImageVector.Builder(
        "Icon24TabBarIconsSupportActiveTrue",
        24.dp,
        24.dp,
        24f,
        24f
    ).apply {
        // Because stroke is null, only the fill is painted, and the stroke width, cap, join and
        // miter settings have no visible effect.
        path(
            name = "",
            fill = SolidColor(Color(0xFF2A609D)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(4f, 23f)
            lineTo(4f, 17.659f)
            curveTo(1.67f, 16.835f, 0f, 14.613f, 0f, 12f)
            verticalLineTo(8f)
            // For a corner of radius 6, each control point sits about 0.552 × 6 = 3.314 from its
            // end, for example 6 − 3.314 = 2.686, which approximates a quarter circle.
            curveTo(0f, 4.686f, 2.686f, 2f, 6f, 2f)
            horizontalLineTo(18f)
            curveTo(21.314f, 2f, 24f, 4.686f, 24f, 8f)
            verticalLineTo(12f)
            curveTo(24f, 15.314f, 21.314f, 18f, 18f, 18f)
            // The bottom edge stops at x 9.714 and the tail runs down to (4,23); close then
            // returns to the start at (4,17.659), where the first curve began.
            horizontalLineTo(9.714f)
            lineTo(4f, 23f)
            close()
        }
    }
        .build()
}

val VolvoIcons.icon24TabBarIconsSupportActiveTrue
    get() = icon24TabBarIconsSupportActiveTrueLazy.value

@Preview
@Composable
private fun Icon24TabBarIconsSupportActiveTruePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.icon24TabBarIconsSupportActiveTrue,
            contentDescription = "Icon24TabBarIconsSupportActiveTrue",
            modifier = Modifier.size(128.dp)
        )
    }
}
