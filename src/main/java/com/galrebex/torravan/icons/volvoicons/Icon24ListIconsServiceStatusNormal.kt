/*
 * Defines a 24-by-24 vector icon from one filled path of two subpaths and exposes it through an
 * extension property on VolvoIcons, with a composable that draws it at 128dp. The lazy delegate
 * builds the ImageVector on the first read of the property and hands the same instance to every
 * later reader, the preview's included.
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

/* ktlint-disable */
private val iconVector: ImageVector by lazy {
    // With viewport and default size both 24, one path unit is 1dp at default size.
    ImageVector.Builder(
        name = "Icon24ListIconsServiceStatusNormal",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // With NonZero fill the first subpath leaves a hole in the second only where the two wind
        // in opposite directions, so reversing either subpath or changing the fill type changes
        // which areas are filled.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Inner outline: a head whose notch is cut by the lineTo to (7.976, 4.908) and two
            // arcs to (4.908, 7.976), then a diagonal bar from about (8.4, 8.4) to a rounded end
            // between (18.727, 20.62) and (20.62, 18.727).
            moveTo(10.284f, 8.391f)
            lineTo(10.482f, 7.804f)
            curveTo(10.982f, 6.316f, 10.638f, 4.61f, 9.456f, 3.428f)
            curveTo(8.352f, 2.324f, 6.792f, 1.952f, 5.381f, 2.313f)
            lineTo(7.976f, 4.908f)
            curveTo(8.823f, 5.755f, 8.823f, 7.129f, 7.976f, 7.976f)
            curveTo(7.129f, 8.823f, 5.755f, 8.823f, 4.908f, 7.976f)
            lineTo(2.313f, 5.381f)
            curveTo(1.952f, 6.792f, 2.324f, 8.352f, 3.428f, 9.456f)
            curveTo(4.61f, 10.638f, 6.316f, 10.982f, 7.804f, 10.482f)
            lineTo(8.391f, 10.284f)
            lineTo(18.727f, 20.62f)
            curveTo(19.25f, 21.143f, 20.097f, 21.143f, 20.62f, 20.62f)
            curveTo(21.143f, 20.097f, 21.143f, 19.249f, 20.62f, 18.727f)
            lineTo(10.284f, 8.391f)
            close()
            // Outer outline traces the same shape 1 unit further out. For example, the bar edge
            // from (8.391, 10.284) here moves to (8.122, 11.43), a perpendicular offset of (0.269
            // + 1.146) / √2 ≈ 1.0.
            moveTo(1.517f, 4.585f)
            curveTo(1.64f, 4.258f, 1.796f, 3.942f, 1.986f, 3.64f)
            // This slot, between (1.986, 3.64) and (3.64, 1.986), wraps round the arc through
            // (5.615, 7.269) and (7.269, 5.615), following the inner notch.
            lineTo(5.615f, 7.269f)
            curveTo(6.072f, 7.725f, 6.812f, 7.725f, 7.269f, 7.269f)
            curveTo(7.725f, 6.812f, 7.725f, 6.072f, 7.269f, 5.615f)
            lineTo(3.64f, 1.986f)
            curveTo(3.942f, 1.796f, 4.258f, 1.64f, 4.585f, 1.517f)
            curveTo(6.459f, 0.811f, 8.655f, 1.213f, 10.163f, 2.721f)
            curveTo(11.624f, 4.182f, 12.046f, 6.288f, 11.43f, 8.122f)
            // The outer bar's edges run to a rounded end across (21.327, 18.02) and (18.02,
            // 21.327), enclosing the inner bar's end.
            lineTo(21.327f, 18.02f)
            curveTo(22.24f, 18.933f, 22.24f, 20.414f, 21.327f, 21.327f)
            curveTo(20.414f, 22.24f, 18.933f, 22.24f, 18.02f, 21.327f)
            lineTo(8.122f, 11.43f)
            curveTo(6.288f, 12.046f, 4.182f, 11.624f, 2.721f, 10.163f)
            curveTo(1.213f, 8.655f, 0.812f, 6.459f, 1.517f, 4.585f)
            close()
        }
    }.build()
}

/**
 * Shows the icon at 128dp inside a Column.
 */
@Composable
fun Icon24ListIconsServiceStatusNormalPreview() {
    Column() {
        Icon(
            imageVector = VolvoIcons.getIcon24ListIconsServiceStatusNormal,
            contentDescription = "Icon24ListIconsServiceStatusNormal",
            modifier = Modifier.size(128.dp),
        )
    }
}

/**
 * VolvoIcons.getIcon24ListIconsServiceStatusNormal
 */
val VolvoIcons.getIcon24ListIconsServiceStatusNormal: ImageVector
    get() = iconVector
/* ktlint-enable max-line-length */
