/*
 * Builds a 192×192 outline-only vector icon lazily and exposes it through an extension property,
 * with a 128 dp preview; its single path is stroked but not filled.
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Built on the first read of the property and cached by lazy for all later reads.
 */
private val icon: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Illustrations192IllustrationsBluetooth",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192.0f,
        viewportHeight = 192.0f,
    ).apply {
        // The fill is fully transparent, so only the 2-unit stroke shows. Each corner is 90° or
        // 45°, and a 45° corner gives a miter ratio of 1/sin(22.5°) ≈ 2.61, under the limit of 4,
        // so all four corners stay sharp miters.
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xff000000)),
            strokeLineWidth = 2.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
        ) {
            // Open path with no close(): Butt caps end the stroke flat at (73, 119.5) and (73,
            // 72.5). The vertical spine from y 49 to 143 has its midpoint at y 96, the viewport's
            // centre.
            moveTo(73.0f, 119.5f)
            lineTo(120.0f, 72.5f)
            lineTo(96.5f, 49.0f)
            verticalLineTo(143.0f)
            lineTo(120.0f, 119.5f)
            lineTo(73.0f, 72.5f)
        }
    }.build()
}
public val VolvoIcons.Illustrations192IllustrationsBluetooth: ImageVector
    get() = icon.value

@Preview(
    widthDp = 128,
    heightDp = 128,
)
@Composable
private fun Illustrations192IllustrationsBluetoothPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // At 128 dp the 192-unit viewport scales by 2/3, so the 2-unit stroke draws about 1.33 dp
        // wide.
        Icon(
            imageVector = VolvoIcons.Illustrations192IllustrationsBluetooth,
            contentDescription = "Illustrations192IllustrationsBluetooth",
            modifier = Modifier.size(128.dp),
        )
    }
}
