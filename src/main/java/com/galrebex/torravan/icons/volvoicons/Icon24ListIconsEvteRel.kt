/*
 * Defines a 24 by 24 icon as a lazily built vector image on VolvoIcons, plus a Compose preview.
 * The icon has two filled paths: a lightning bolt, and a map pin outline drawn around it. The bolt
 * spans x 8.5 to 15.5 and y 4 to 17, so it sits inside the pin's hollow, which spans x 5 to 19 and
 * y 2 to about 22.2.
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

/**
 * The vector is built once, on first access. Its builder name is "Icon24ListIconsChargeLocation"
 * rather than the property name.
 */
public val VolvoIcons.Icon24ListIconsEvteRel: ImageVector by lazy {
        ImageVector.Builder(
            name = "Icon24ListIconsChargeLocation",
            defaultWidth = 24.dp, defaultHeight =
            24.dp, viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            // The stroke settings have no effect here because stroke is null, so only the fill
            // draws. The fill rule does not matter for this single simple outline.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Bolt trace: from the top at (12.5, 4) down-left to (8.5, 12), right to x 11.5,
                // down to y 17, up-right to (15.5, 9), left to x 12.5, then back up to y 4.
                moveTo(12.5f, 4.0f)
                lineTo(8.5f, 12.0f)
                horizontalLineTo(11.5f)
                verticalLineTo(17.0f)
                lineTo(15.5f, 9.0f)
                lineTo(12.5f, 9.0f)
                verticalLineTo(4.0f)
                close()
            }
            // EvenOdd is what makes this path a ring. The second subpath lies inside the first, so
            // the area they overlap is left unfilled.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin =
                StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer pin outline starts on its left shoulder near y 14.14 and runs
                // clockwise over the rounded top.
                moveTo(5.342f, 14.143f)
                horizontalLineTo(5.347f)
                lineTo(5.342f, 14.135f)
                curveTo(5.142f, 13.819f, 4.962f, 13.487f, 4.803f, 13.143f)
                curveTo(4.78f, 13.093f, 4.758f, 13.043f, 4.736f, 12.993f)
                curveTo(4.263f, 11.915f, 4.0f, 10.715f, 4.0f, 9.449f)
                curveTo(4.0f, 4.783f, 7.582f, 1.0f, 12.0f, 1.0f)
                curveTo(16.418f, 1.0f, 20.0f, 4.783f, 20.0f, 9.449f)
                curveTo(20.0f, 10.715f, 19.737f, 11.915f, 19.264f, 12.993f)
                curveTo(19.242f, 13.043f, 19.22f, 13.093f, 19.197f, 13.143f)
                curveTo(19.038f, 13.487f, 18.858f, 13.819f, 18.658f, 14.135f)
                lineTo(18.653f, 14.143f)
                horizontalLineTo(18.658f)
                // The outer outline ends in a point at the bottom center, (12, 24).
                lineTo(12.0f, 24.0f)
                lineTo(5.342f, 14.143f)
                close()
                // The inner subpath has the same shape, inset by one unit: its sides are at x 5
                // and 19, its top at y 2 and its tip at (12, 22.213). This leaves a wall about 1dp
                // thick at the default size.
                moveTo(12.0f, 22.213f)
                lineTo(6.256f, 13.709f)
                lineTo(6.187f, 13.601f)
                curveTo(5.985f, 13.281f, 5.806f, 12.944f, 5.652f, 12.592f)
                curveTo(5.234f, 11.639f, 5.0f, 10.575f, 5.0f, 9.449f)
                curveTo(5.0f, 5.283f, 8.185f, 2.0f, 12.0f, 2.0f)
                curveTo(15.815f, 2.0f, 19.0f, 5.283f, 19.0f, 9.449f)
                curveTo(19.0f, 10.575f, 18.766f, 11.639f, 18.348f, 12.592f)
                curveTo(18.194f, 12.944f, 18.015f, 13.281f, 17.813f, 13.601f)
                lineTo(17.746f, 13.706f)
                lineTo(12.0f, 22.213f)
                close()
            }
        }.build()
    }

@Preview(showBackground = true)
@Composable
private fun Icon24ListIconsEvteRelPreview() {
    Column {
        // The icon is shown at 128dp so its details are visible. The content description reuses
        // the builder name.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsEvteRel,
            contentDescription = "Icon24ListIconsChargeLocation",
            modifier = Modifier
                .size(128.dp)
        )
    }
}
