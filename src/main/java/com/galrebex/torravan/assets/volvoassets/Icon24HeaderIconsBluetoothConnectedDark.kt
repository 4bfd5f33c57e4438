/*
 * Builds a 24 by 24 dp vector image from two filled paths and exposes it as an extension property
 * on VolvoAssets: a blue shape is drawn first, and a white figure is drawn over it. The
 * ImageVector is built inside a lazy block on the first read and reused afterward. Paths paint in
 * the order they are added, so the white path stays visible only because it comes second. A
 * private composable shows the image at 128 dp.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

@Suppress("ObjectPropertyName")
private val lazyDarkIcon = lazy {
    ImageVector.Builder(
        name = "Icon24HeaderIconsBluetoothConnectedDark",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // The fill is opaque (alpha byte FF). The outline spans y 2.0 to 22.0, and verticalLineTo
        // and horizontalLineTo add straight segments that keep the current x or y, such as the
        // side at x 2.0 from 11.384 to 13.365.
        addPath(
            pathData = PathData {
                moveTo(9.001f, 2.0f)
                curveTo(5.201f, 2.076f, 2.581f, 4.12f, 2.238f, 7.743f)
                curveTo(2.123f, 8.948f, 2.034f, 10.181f, 2.0f, 11.384f)
                verticalLineTo(13.365f)
                curveTo(2.059f, 15.165f, 2.297f, 16.811f, 2.832f, 18.079f)
                curveTo(3.849f, 20.49f, 5.619f, 21.933f, 8.786f, 22.0f)
                horizontalLineTo(9.288f)
                curveTo(12.773f, 21.922f, 15.031f, 20.931f, 16.179f, 16.931f)
                curveTo(17.328f, 12.931f, 16.496f, 7.188f, 15.427f, 5.169f)
                curveTo(14.357f, 3.149f, 12.694f, 2.063f, 9.446f, 2.0f)
                horizontalLineTo(9.001f)
                close()
            },
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF2387EB)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
        // The white figure is one closed outer outline followed by two small triangles, and each
        // triangle starts with its own moveTo.
        addPath(
            pathData = PathData {
                // A spine at x 8.693 runs through verticalLineTo from y 3.423 to 10.314 and from
                // 13.72 to 20.651. The points near x 4.7 and 5.8 form two short arms to its left.
                moveTo(13.862f, 15.483f)
                lineTo(10.357f, 11.977f)
                lineTo(13.842f, 8.492f)
                lineTo(8.693f, 3.423f)
                verticalLineTo(10.314f)
                lineTo(5.782f, 7.403f)
                lineTo(4.733f, 8.453f)
                lineTo(8.297f, 12.017f)
                lineTo(4.713f, 15.602f)
                lineTo(5.762f, 16.651f)
                lineTo(8.693f, 13.72f)
                verticalLineTo(20.651f)
                lineTo(13.862f, 15.483f)
                close()
                // Under the NonZero rule, this subpath shows as a hole only if it winds opposite
                // to the outer outline around it; if it winds the same way, it stays filled.
                moveTo(10.04f, 6.711f)
                lineTo(11.822f, 8.533f)
                lineTo(10.04f, 10.315f)
                verticalLineTo(6.711f)
                close()
                // This is the first triangle moved down by about 6.886 units (6.711 to 13.597,
                // 8.533 to 15.419).
                moveTo(10.04f, 13.597f)
                lineTo(11.822f, 15.419f)
                lineTo(10.04f, 17.202f)
                verticalLineTo(13.597f)
                close()
            },
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xffffffff)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        )
    }.build()
}

/**
 * The receiver is unused and only makes the image reachable as
 * VolvoAssets.Icon24HeaderIconsBluetoothConnectedDark.
 */
@Suppress("UnusedReceiverParameter")
public val VolvoAssets.Icon24HeaderIconsBluetoothConnectedDark: ImageVector
    get() = lazyDarkIcon.value

/**
 * Renders the image enlarged to 128 dp inside a Column, with its name as the content description.
 */
@Composable
private fun Icon24HeaderIconsBluetoothConnectedDarkPreview() {
    Column {
        val icon = VolvoAssets.Icon24HeaderIconsBluetoothConnectedDark
        Image(
            imageVector = icon,
            contentDescription = "Icon24HeaderIconsBluetoothConnectedDark",
            modifier = Modifier
                .size(128.dp),
        )
    }
}
