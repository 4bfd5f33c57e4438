/*
 * Builds a 24-by-24 left-pointing chevron as a lazily created ImageVector on VolvoIcons, plus a
 * preview that renders it at 128dp. The vector is built on first read and the same instance is
 * returned afterwards.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate belongs to the property, so the receiver plays no part and the builder runs
 * only once.
 */
public val VolvoIcons.Icon24ActionIconsBack: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsBack",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        group(name = "", rotate = 0.0f, pivotX = 0.0f, pivotY = 0.0f) {
        }
        // Rotation 0 about pivot (0, 0) leaves the path's coordinates unchanged.
        group(name = "", rotate = 0.0f, pivotX = 0.0f, pivotY = 0.0f) {
            addPath(
                pathData = PathBuilder()
                .apply {
                    // Chevron outline: the tip sits at (1.293, 12) and the inner notch at (2.707,
                    // 12), 1.414 apart, which gives 45-degree arms one unit thick reaching to y =
                    // 1.646 and y = 22.354.
                    moveTo(2.707f, 12.0f)
                    lineTo(12.354f, 21.646f)
                    lineTo(11.646f, 22.354f)
                    lineTo(1.293f, 12.0f)
                    lineTo(11.646f, 1.646f)
                    lineTo(12.354f, 2.354f)
                    lineTo(2.707f, 12.0f)
                    close(         )
                }
                .nodes,
                name = "",
                fill  = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke  = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            )
        }
    }
    .build()
}


@Composable
@Preview(showBackground = true, device = "spec:width=293.5dp,height=593.5dp,dpi=480")
fun Icon24ActionIconsBackPreview() {
    Column {
        // Icon tints the vector with the current content colour by default, so the path's black
        // fill is not what appears unless that colour is black.
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsBack,
            contentDescription = "Icon24ActionIconsBack",
            modifier = Modifier.size(128.dp)
        )
    }
}
