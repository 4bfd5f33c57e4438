/*
 * Builds a 24 by 24 battery outline icon on first use and exposes it as an extension property on
 * VolvoIcons. A private preview renders it at 128 dp. The lazy value holds the ImageVector, the
 * getter reads it, and the preview goes through the getter, so the path data runs only when first
 * asked for.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
 * ImageVector that every later read shares.
 */
private val icon24HeaderIconsBatteryChargingFalse: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon24HeaderIconsBatteryChargingFalse",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        group("") {
            // This path holds two closed rounded rectangles: the inner one spans x 2 to 20 and y 7
            // to 17 with corner radius 1, and the outer one spans x 1 to 21 and y 6 to 18 with
            // radius 2. EvenOdd fills only the band between them, a wall 1 unit thick.
            path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                moveTo(20f, 16f)
                verticalLineTo(8f)
                curveTo(20f, 7.448f, 19.552f, 7f, 19f, 7f)
                lineTo(3f, 7f)
                curveTo(2.448f, 7f, 2f, 7.448f, 2f, 8f)
                lineTo(2f, 16f)
                curveTo(2f, 16.552f, 2.448f, 17f, 3f, 17f)
                lineTo(19f, 17f)
                curveTo(19.552f, 17f, 20f, 16.552f, 20f, 16f)
                close()
                moveTo(21f, 8f)
                curveTo(21f, 6.895f, 20.105f, 6f, 19f, 6f)
                lineTo(3f, 6f)
                curveTo(1.895f, 6f, 1f, 6.895f, 1f, 8f)
                lineTo(1f, 16f)
                curveTo(1f, 17.105f, 1.895f, 18f, 3f, 18f)
                lineTo(19f, 18f)
                curveTo(20.105f, 18f, 21f, 17.105f, 21f, 16f)
                verticalLineTo(8f)
                close()
            }
            // This is the terminal cap, from x 22 to 23 and y 9 to 15, rounded on its right side,
            // with a 1-unit gap after the body's right edge at 21.
            path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
                moveTo(22f, 9f)
                curveTo(22.552f, 9f, 23f, 9.448f, 23f, 10f)
                verticalLineTo(14f)
                curveTo(23f, 14.552f, 22.552f, 15f, 22f, 15f)
                lineTo(22f, 9f)
                close()
            }
        }
    }.build()
}

public val VolvoIcons.Icon24HeaderIconsBatteryChargingFalse: ImageVector get() = icon24HeaderIconsBatteryChargingFalse.value

@Composable
@Preview(showBackground = false)
private fun Icon24HeaderIconsBatteryChargingFalsePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24HeaderIconsBatteryChargingFalse,
            contentDescription = "Icon24HeaderIconsBatteryChargingFalse",
            modifier = Modifier.size(128.dp)
        )
    }
}
