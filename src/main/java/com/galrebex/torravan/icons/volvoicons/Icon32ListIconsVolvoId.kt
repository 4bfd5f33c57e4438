/*
 * Defines a 32 by 32 vector icon as a lazily built ImageVector extension property on VolvoIcons,
 * plus a Compose preview that renders it. The builder adds two black even-odd paths: a ring near
 * the top and a wider shape below it. Each path traces an outer contour and then a second contour
 * one unit inside it, so even-odd filling leaves only a one-unit outline.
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
 * The lazy delegate runs the builder on first access and returns the same ImageVector afterwards;
 * viewport and default size are both 32, so one viewport unit is one dp at default size.
 */
public val VolvoIcons.Icon32ListIconsVolvoId: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon32ListIconsVolvoId",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer circle of radius 7 centred at (16, 8), drawn as four cubic quarter arcs; the
            // control offset 3.866 is 7 × 0.5523, the usual circle approximation.
            moveTo(x = 23.0f, y = 8.0f)
            curveTo(x1 = 23.0f, y1 = 11.866f, 19.866f, 15.0f, 16.0f, 15.0f)
            curveTo(x1 = 12.134f, y1 = 15.0f, 9.0f, 11.866f, 9.0f, 8.0f)
            curveTo(x1 = 9.0f, y1 = 4.134f, 12.134f, 1.0f, 16.0f, 1.0f)
            curveTo(x1 = 19.866f, y1 = 1.0f, 23.0f, 4.134f, 23.0f, 8.0f)
            close()
            // Inner circle of radius 6 on the same centre, with offset 6 × 0.5523 ≈ 3.314;
            // even-odd filling cuts it out, leaving a ring between radius 6 and 7.
            moveTo(x = 22.0f, y = 8.0f)
            curveTo(x1 = 22.0f, y1 = 11.314f, 19.314f, 14.0f, 16.0f, 14.0f)
            curveTo(x1 = 12.686f, y1 = 14.0f, 10.0f, 11.314f, 10.0f, 8.0f)
            curveTo(x1 = 10.0f, y1 = 4.686f, 12.686f, 2.0f, 16.0f, 2.0f)
            curveTo(x1 = 19.314f, y1 = 2.0f, 22.0f, 4.686f, 22.0f, 8.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer contour spans x 5 to 27 with its bottom at y 29, and its top edge dips through
            // (16, 18), below the ring, which ends at y 15.
            moveTo(x = 16.0f, y = 18.0f)
            curveTo(x1 = 18.407f, y1 = 18.0f, 20.615f, 17.15f, 22.341f, 15.733f)
            lineTo(x = 26.015f, y = 17.896f)
            curveTo(x1 = 26.625f, y1 = 18.256f, 27.0f, 18.911f, 27.0f, 19.62f)
            verticalLineTo(y = 29.0f)
            horizontalLineTo(x = 5.0f)
            verticalLineTo(y = 19.62f)
            curveTo(x1 = 5.0f, y1 = 18.911f, 5.375f, 18.256f, 5.985f, 17.896f)
            lineTo(x = 9.659f, y = 15.733f)
            curveTo(x1 = 11.385f, y1 = 17.15f, 13.593f, 18.0f, 16.0f, 18.0f)
            close()
            // Inner contour sits one unit inside on every side (x 6 to 26, bottom 28, top dip at y
            // 19), so even-odd filling hollows the shape.
            moveTo(x = 16.0f, y = 19.0f)
            curveTo(x1 = 18.393f, y1 = 19.0f, 20.609f, 18.235f, 22.415f, 16.937f)
            lineTo(x = 25.507f, y = 18.758f)
            curveTo(x1 = 25.813f, y1 = 18.938f, 26.0f, 19.265f, 26.0f, 19.62f)
            verticalLineTo(y = 28.0f)
            horizontalLineTo(x = 6.0f)
            verticalLineTo(y = 19.62f)
            curveTo(x1 = 6.0f, y1 = 19.265f, 6.187f, 18.938f, 6.493f, 18.758f)
            lineTo(x = 9.585f, y = 16.937f)
            curveTo(x1 = 11.391f, y1 = 18.235f, 13.607f, 19.0f, 16.0f, 19.0f)
            close()
        }
    }.build()
}

@Preview
@Composable
fun Icon32ListIconsVolvoIdPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 128 dp is four times the 32 dp default, so the preview scales the 32-unit viewport by 4.
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsVolvoId,
            contentDescription = "Icon32ListIconsVolvoId",
            modifier = Modifier.size(128.dp),
        )
    }
}
