/*
 * Builds a 24 by 24 black vector icon the first time the extension property is read, and returns
 * that same cached ImageVector on every later read. The getter only reads the lazy delegate, and
 * the preview composable draws the icon at 128 dp. The image has three filled paths: a six-sided
 * outline split into three faces by even-odd filling, and two curved bands below it, the left band
 * ending in a chevron.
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

/**
 * This has no Preview annotation, so it renders only when something composes it. Material Icon
 * tints with the current content color by default, so the black path fill is not the color shown.
 */
@Composable
fun Icon24ChinaAppSpecificIcons3DPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ChinaAppSpecificIcons3D,
            contentDescription = "Icon24ChinaAppSpecificIcons3D",
            modifier = Modifier.size(128.dp),
        )
    }
}

val VolvoIcons.Icon24ChinaAppSpecificIcons3D: ImageVector
    get() = _icon24ChinaAppSpecificIcons3D.value

/**
 * Kotlin's default lazy is synchronized, so the image is built only once. The 24 dp default size
 * matches the 24-unit viewport, which gives one unit per dp.
 */
private val _icon24ChinaAppSpecificIcons3D = lazy {
    ImageVector.Builder(
        name = "Icon24ChinaAppSpecificIcons3D",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // Even-odd filling turns each inner quad into a hole. For example, (12, 4) lies inside
        // both the hexagon and the top quad, so it is left unfilled. Only the rim and the 1-unit
        // strips between faces (such as x 11.502 to 12.502) are painted.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(18.5f, 4.095f)
            lineTo(12.0f, 1.0f)
            lineTo(5.5f, 4.095f)
            verticalLineTo(12.0f)
            lineTo(12.0f, 15.5f)
            lineTo(18.5f, 12.0f)
            lineTo(18.5f, 4.095f)
            close()
            moveTo(7.247f, 4.371f)
            lineTo(12.002f, 6.931f)
            lineTo(16.755f, 4.372f)
            lineTo(12.0f, 2.108f)
            lineTo(7.247f, 4.371f)
            close()
            moveTo(17.5f, 5.106f)
            lineTo(12.502f, 7.798f)
            verticalLineTo(14.094f)
            lineTo(17.5f, 11.403f)
            lineTo(17.5f, 5.106f)
            close()
            moveTo(11.502f, 14.096f)
            verticalLineTo(7.798f)
            lineTo(6.5f, 5.104f)
            verticalLineTo(11.403f)
            lineTo(11.502f, 14.096f)
            close()
        }
        // This path uses the default nonzero fill. It runs along the outer curve from x = 1,
        // through a chevron tipped at (13.652, 19.5), and back along the inner curve at x = 2,
        // which makes the band 1 unit wide.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        ) {
            moveTo(4.0f, 9.883f)
            curveTo(2.14f, 10.957f, 1.0f, 12.406f, 1.0f, 14.001f)
            curveTo(1.0f, 17.302f, 5.889f, 19.981f, 11.933f, 20.001f)
            lineTo(10.117f, 22.18f)
            lineTo(10.885f, 22.82f)
            lineTo(13.652f, 19.5f)
            lineTo(10.885f, 16.18f)
            lineTo(10.117f, 16.82f)
            lineTo(11.935f, 19.001f)
            curveTo(9.058f, 18.991f, 6.504f, 18.35f, 4.701f, 17.366f)
            curveTo(2.846f, 16.354f, 2.0f, 15.12f, 2.0f, 14.001f)
            curveTo(2.0f, 13.034f, 2.631f, 11.981f, 4.0f, 11.06f)
            verticalLineTo(9.883f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        ) {
            // This band mirrors the left one about x = 12: control x 21.86 pairs with 2.14, and
            // the two sum to 24. It has no head and stops at (14.921, 18.775), short of the
            // chevron tip.
            moveTo(23.0f, 14.001f)
            curveTo(23.0f, 16.648f, 19.857f, 18.895f, 15.494f, 19.692f)
            lineTo(14.921f, 18.775f)
            curveTo(16.622f, 18.505f, 18.121f, 18.009f, 19.299f, 17.366f)
            curveTo(21.154f, 16.354f, 22.0f, 15.12f, 22.0f, 14.001f)
            curveTo(22.0f, 13.034f, 21.369f, 11.981f, 20.0f, 11.06f)
            verticalLineTo(9.883f)
            curveTo(21.86f, 10.957f, 23.0f, 12.406f, 23.0f, 14.001f)
            close()
        }
    }.build()
}
