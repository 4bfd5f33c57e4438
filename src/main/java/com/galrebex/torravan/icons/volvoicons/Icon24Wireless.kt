/*
 * Draws a 24 by 24 icon as a Compose ImageVector that is built on first read and shared
 * afterwards. Four filled arc bands stacked from the top, each 1 unit thick and narrower than the
 * one above, sit over a ring near the bottom. The ImageVector.Builder receives them in that order.
 * The extension property on VolvoIcons only returns the lazy value, and a private preview renders
 * the icon enlarged.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The path building runs on the getter's first read. Later reads return the same cached vector.
 */
private val icon24Wireless: Lazy<ImageVector> = lazy {
    val builder = ImageVector.Builder(
        name = "Icon24Wireless",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    )

    builder.apply {
        // This is the widest band. Its outer curve runs from (0.906, 7.905) over its top at
        // (12.001, 3) to (23.096, 7.905), and its inner curve passes one unit lower through
        // (12.001, 4). The end lines step 0.708 on each axis, about 1 unit diagonally, which cuts
        // the ends square.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineMiter = 4.0f
        ) {
            moveTo(x = 12.001f, y = 3.0f)
            curveTo(
                x1 = 16.398f,
                y1 = 3.0f,
                x2 = 20.352f,
                y2 = 4.891f,
                x3 = 23.096f,
                y3 = 7.905f
            )
            lineTo(x = 22.388f, y = 8.613f)
            curveTo(
                x1 = 19.826f,
                y1 = 5.78f,
                x2 = 16.122f,
                y2 = 4.0f,
                x3 = 12.001f,
                y3 = 4.0f
            )
            curveTo(
                x1 = 7.881f,
                y1 = 4.0f,
                x2 = 4.176f,
                y2 = 5.78f,
                x3 = 1.614f,
                y3 = 8.613f
            )
            lineTo(x = 0.906f, y = 7.905f)
            curveTo(
                x1 = 3.65f,
                y1 = 4.891f,
                x2 = 7.605f,
                y2 = 3.0f,
                x3 = 12.001f,
                y3 = 3.0f
            )
            close()
        }

        // Each lower band starts its outer curve 3 units further down. Outer tops sit at y 3, 6, 9
        // and 12, and inner tops at y 4, 7, 10 and 13.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineMiter = 4.0f
        ) {
            moveTo(x = 12.001f, y = 6.0f)
            curveTo(
                x1 = 15.569f,
                y1 = 6.0f,
                x2 = 18.774f,
                y2 = 7.557f,
                x3 = 20.972f,
                y3 = 10.029f
            )
            lineTo(x = 20.263f, y = 10.738f)
            curveTo(
                x1 = 18.247f,
                y1 = 8.446f,
                x2 = 15.293f,
                y2 = 7.0f,
                x3 = 12.001f,
                y3 = 7.0f
            )
            curveTo(
                x1 = 8.709f,
                y1 = 7.0f,
                x2 = 5.755f,
                y2 = 8.446f,
                x3 = 3.739f,
                y3 = 10.738f
            )
            lineTo(x = 3.03f, y = 10.029f)
            curveTo(
                x1 = 5.229f,
                y1 = 7.557f,
                x2 = 8.433f,
                y2 = 6.0f,
                x3 = 12.001f,
                y3 = 6.0f
            )
            close()
        }

        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineMiter = 4.0f
        ) {
            moveTo(x = 12.001f, y = 9.0f)
            curveTo(
                x1 = 14.741f,
                y1 = 9.0f,
                x2 = 17.195f,
                y2 = 10.224f,
                x3 = 18.846f,
                y3 = 12.156f
            )
            lineTo(x = 18.136f, y = 12.865f)
            curveTo(
                x1 = 16.669f,
                y1 = 11.114f,
                x2 = 14.465f,
                y2 = 10.0f,
                x3 = 12.001f,
                y3 = 10.0f
            )
            curveTo(
                x1 = 9.537f,
                y1 = 10.0f,
                x2 = 7.334f,
                y2 = 11.114f,
                x3 = 5.866f,
                y3 = 12.865f
            )
            lineTo(x = 5.157f, y = 12.156f)
            curveTo(
                x1 = 6.807f,
                y1 = 10.224f,
                x2 = 9.261f,
                y2 = 9.0f,
                x3 = 12.001f,
                y3 = 9.0f
            )
            close()
        }

        // This is the smallest band. Its inner ends at (8.001, 15) and (16.001, 15) sit just above
        // the top of the ring at y 16.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineMiter = 4.0f
        ) {
            moveTo(x = 12.001f, y = 12.0f)
            curveTo(
                x1 = 13.913f,
                y1 = 12.0f,
                x2 = 15.616f,
                y2 = 12.894f,
                x3 = 16.714f,
                y3 = 14.287f
            )
            lineTo(x = 16.001f, y = 15.0f)
            curveTo(
                x1 = 15.089f,
                y1 = 13.785f,
                x2 = 13.637f,
                y2 = 13.0f,
                x3 = 12.001f,
                y3 = 13.0f
            )
            curveTo(
                x1 = 10.365f,
                y1 = 13.0f,
                x2 = 8.913f,
                y2 = 13.785f,
                x3 = 8.001f,
                y3 = 15.0f
            )
            lineTo(x = 7.288f, y = 14.287f)
            curveTo(
                x1 = 8.387f,
                y1 = 12.894f,
                x2 = 10.09f,
                y2 = 12.0f,
                x3 = 12.001f,
                y3 = 12.0f
            )
            close()
        }

        // Even-odd turns the inner circle into a hole. The outer circle has radius 3 and the inner
        // circle radius 2, both around (12, 19), leaving a ring 1 unit thick. Both circles wind in
        // the same order, so the default non-zero rule would fill a solid disc.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(x = 15.0f, y = 19.0f)
            // Each quarter circle is a cubic Bézier whose control points sit 0.5523 times the
            // radius from its ends. For radius 3 that offset is 1.657, for example 19 + 1.657 =
            // 20.657.
            curveTo(x1 = 15.0f, y1 = 20.657f, x2 = 13.657f, y2 = 22.0f, x3 = 12.0f, y3 = 22.0f)
            curveTo(x1 = 10.343f, y1 = 22.0f, x2 = 9.0f, y2 = 20.657f, x3 = 9.0f, y3 = 19.0f)
            curveTo(x1 = 9.0f, y1 = 17.343f, x2 = 10.343f, y2 = 16.0f, x3 = 12.0f, y3 = 16.0f)
            curveTo(x1 = 13.657f, y1 = 16.0f, x2 = 15.0f, y2 = 17.343f, x3 = 15.0f, y3 = 19.0f)
            close()
            moveTo(x = 14.0f, y = 19.0f)
            // The inner circle uses the same construction with radius 2: 2 × 0.5523 ≈ 1.105.
            curveTo(x1 = 14.0f, y1 = 20.105f, x2 = 13.105f, y2 = 21.0f, x3 = 12.0f, y3 = 21.0f)
            curveTo(x1 = 10.895f, y1 = 21.0f, x2 = 10.0f, y2 = 20.105f, x3 = 10.0f, y3 = 19.0f)
            curveTo(x1 = 10.0f, y1 = 17.895f, x2 = 10.895f, y2 = 17.0f, x3 = 12.0f, y3 = 17.0f)
            curveTo(x1 = 13.105f, y1 = 17.0f, x2 = 14.0f, y2 = 17.895f, x3 = 14.0f, y3 = 19.0f)
            close()
        }
    }
    // The finished vector becomes the lazy value that the VolvoIcons getter hands out.
    builder.build()
}

/**
 * Gets [Icon24Wireless]
 */
@Suppress("UnusedReceiverParameter")
val VolvoIcons.Icon24Wireless: ImageVector
    get() = icon24Wireless.value

/**
 * Icon scales the 24-unit viewport to 128 dp, about 5.33 times, and applies its content-color tint
 * over the black fill.
 */
@Preview
@Composable
private fun Icon24WirelessPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Icon(
            imageVector = VolvoIcons.Icon24Wireless,
            contentDescription = "Icon24Wireless",
            modifier = Modifier.size(size = 128.dp),
        )
    }
}
