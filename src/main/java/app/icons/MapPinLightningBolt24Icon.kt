/*
 * Placeholder art: the map pin with a lightning bolt stands nowhere in the project, so this draws one
 * solid pin-like shape (a disc over a point) in its place.
 */
package app.icons

import iconset.IconSet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private val mapPinLightningBolt24Lazy: Lazy<ImageVector> = lazy { buildMapPinLightningBolt24() }

public val IconSet.MapPinLightningBolt24: ImageVector
    get() = mapPinLightningBolt24Lazy.value

private fun buildMapPinLightningBolt24(): ImageVector = ImageVector.Builder(
    name = "MapPinLightningBolt24",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    path(fill = SolidColor(Color(0xFF000000))) {
        // A disc of radius 7 centred at (12, 9), closed by a point at (12, 22).
        moveTo(5f, 9f)
        arcTo(7f, 7f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 19f, y1 = 9f)
        lineTo(12f, 22f)
        close()
    }
}.build()
