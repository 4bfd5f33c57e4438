/*
 * Builds a 24 by 24 ring-and-bar symbol for VolvoIcons from two separately filled black paths, and
 * adds an IDE preview at 128dp. The first path is a band one unit thick, open at the top. The
 * second is a vertical bar that stands in that opening and runs down to the center.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate builds the vector once, on first access, and every later read reuses it.
 */
val VolvoIcons.Icon24ActionIconsRemoteStartActiveFalse: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsRemoteStartActiveFalse",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        ).apply {
            // The outer edge is a radius-11 circle around (12, 12); (6.34, 2.566) is 11 from the
            // center, since 5.66² + 9.434² ≈ 121. Four cubics run left, bottom and right to
            // (17.66, 2.566). The path then steps inward and returns along radius 10, leaving the
            // gap at the top.
            addPath(
                pathData = PathBuilder().apply { moveTo(6.34f, 2.566f)
                curveTo(3.14f, 4.49f, 1.0f, 7.995f, 1.0f, 12.0f)
                curveTo(1.0f, 18.075f, 5.925f, 23.0f, 12.0f, 23.0f)
                curveTo(18.075f, 23.0f, 23.0f, 18.075f, 23.0f, 12.0f)
                curveTo(23.0f, 7.995f, 20.86f, 4.49f, 17.66f, 2.566f)
                lineTo(17.146f, 3.424f)
                curveTo(20.054f, 5.173f, 22.0f, 8.359f, 22.0f, 12.0f)
                curveTo(22.0f, 17.523f, 17.523f, 22.0f, 12.0f, 22.0f)
                curveTo(6.477f, 22.0f, 2.0f, 17.523f, 2.0f, 12.0f)
                curveTo(2.0f, 8.359f, 3.946f, 5.173f, 6.854f, 3.424f)
                // This line back to the start closes the band into a single shape one unit thick.
                lineTo(6.34f, 2.566f)
                close()
                }.nodes,
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            )
            // As a separate path, the bar's fill does not combine with the ring's winding. It is a
            // rectangle from x 11.5 to 12.5 and y 1 to 12, reaching from the ring's outer top edge
            // down to the center.
            addPath(
                pathData = PathBuilder().apply { moveTo(11.5f, 12.0f)
                verticalLineTo(1.0f)
                horizontalLineTo(12.5f)
                verticalLineTo(12.0f)
                horizontalLineTo(11.5f)
                close()
                }.nodes,
                name = "",
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            )
    }.build()
}

/**
 * The preview places the icon in a Column at 128dp for display in the IDE.
 */
@Preview(showBackground = false)
@Composable
fun Icon24ActionIconsRemoteStartActiveFalsePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsRemoteStartActiveFalse,
            contentDescription = "Icon24ActionIconsRemoteStartActiveFalse",
            modifier = Modifier.size(128.dp),
        )
    }
}
