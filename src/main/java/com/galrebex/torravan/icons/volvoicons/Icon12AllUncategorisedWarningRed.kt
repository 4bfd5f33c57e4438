/*
 * Lazily builds a 12 dp vector image in the opaque ARGB colour 0xFFBF2012 and exposes it on
 * VolvoIcons. The single path contains four closed outlines: circles of radius 4 and 5 around (6,
 * 6), then a block and a bar inside the smaller circle. Unlike the black icons, its preview passes
 * Color.Unspecified, so Icon draws the path's own colour instead of tinting it.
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

private val icon: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon12AllUncategorisedWarningRed",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f,
    ).apply {
        // Under even-odd filling, the band between the radius 4 and radius 5 circles is enclosed
        // once, so it is painted as a ring one unit thick. The centre is enclosed twice and stays
        // empty. The block and bar are enclosed three times, so they are painted.
        path(
            fill = SolidColor(Color(0xFFBF2012)),
            fillAlpha = 1.0F,
            stroke = null,
            strokeAlpha = 1.0F,
            strokeLineWidth = 0.0F,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0F,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The inner circle's control offset is 2.209, which is 4 × 0.5523.
            moveTo(10.0f, 6.0f)
            curveTo(10.0f, 8.209f, 8.209f, 10.0f, 6.0f, 10.0f)
            curveTo(3.791f, 10.0f, 2.0f, 8.209f, 2.0f, 6.0f)
            curveTo(2.0f, 3.791f, 3.791f, 2.0f, 6.0f, 2.0f)
            curveTo(8.209f, 2.0f, 10.0f, 3.791f, 10.0f, 6.0f)
            close()
            // The outer circle uses an offset of 2.761, which is 5 × 0.5523.
            moveTo(11.0f, 6.0f)
            curveTo(11.0f, 8.761f, 8.761f, 11.0f, 6.0f, 11.0f)
            curveTo(3.239f, 11.0f, 1.0f, 8.761f, 1.0f, 6.0f)
            curveTo(1.0f, 3.239f, 3.239f, 1.0f, 6.0f, 1.0f)
            curveTo(8.761f, 1.0f, 11.0f, 3.239f, 11.0f, 6.0f)
            close()
            // The block spans x 5.648 to 6.348 and y 7.473 to 8.404.
            moveTo(6.348f, 7.473f)
            verticalLineTo(8.404f)
            horizontalLineTo(5.648f)
            verticalLineTo(7.473f)
            horizontalLineTo(6.348f)
            close()
            // The bar tapers from 0.714 units wide at y 3.434 to 0.553 units wide at y 6.934.
            moveTo(6.355f, 3.434f)
            lineTo(6.278f, 6.934f)
            horizontalLineTo(5.725f)
            lineTo(5.641f, 3.434f)
            horizontalLineTo(6.355f)
            close()
        }
    }.build()
}

@Suppress("UnusedReceiverParameter")
val VolvoIcons.Icon12AllUncategorisedWarningRed: ImageVector
    get() = icon

@VolvoPreviews
@Composable
private fun Icon12AllUncategorisedWarningRedPreview() {
    Column {
        // Without Color.Unspecified, Icon would apply its default content-colour tint and replace
        // the path's fill colour.
        Icon(
            imageVector = VolvoIcons.Icon12AllUncategorisedWarningRed,
            contentDescription = "Icon12AllUncategorisedWarningRed",
            modifier = Modifier.size(128.dp),
            tint = Color.Unspecified,
        )
    }
}
