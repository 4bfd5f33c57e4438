/*
 * Builds a 24-unit vector image of a drop ring with a short bar inside, painted in black at 56%
 * opacity, and caches it. Its geometry matches the dark variant point for point; only the colour
 * and opacity differ. The file-private lazy delegate builds it on the first call of the public
 * getter at the end, and later calls return that instance. A private preview renders it enlarged.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The default lazy is synchronized, so the builder runs once even when the first access happens on
 * several threads at once.
 */
private val iconDelegate: Lazy<ImageVector> = lazy {
    Builder(
        name = "Icon24ActionIconsFuelConsumptionActiveFalseLight",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // Opaque black scaled by fillAlpha gives 56% opacity; because stroke is null, the
        // remaining stroke parameters draw nothing.
        path(
            fill = SolidColor(Color(0xFF_00_00_00)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = NonZero,
        ) {
            // Horizontal bar inside the drop
            moveTo(15.0f, 15.0f)
            // These segments close a rectangle from x 9 to 15 and y 14 to 15, 6 wide and 1 tall,
            // centred on the drop's axis at x 12.
            verticalLineTo(14.0f)
            horizontalLineTo(9.0f)
            verticalLineTo(15.0f)
            horizontalLineTo(15.0f)
            close()
        }
        // Even-odd fill leaves points enclosed by both contours unpainted, since a ray from them
        // crosses two edges, so the drop reads as a ring.
        path(
            fill = SolidColor(Color(0xFF_00_00_00)),
            fillAlpha = 0.56f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd,
        ) {
            // Drop outline
            moveTo(12.0f, 1.0f)
            curveTo(12.0f, 1.0f, 11.77f, 1.319f, 11.393f, 1.873f)
            curveTo(9.691f, 4.372f, 5.0f, 11.643f, 5.0f, 15.882f)
            curveTo(5.0f, 19.815f, 8.132f, 23.0f, 12.0f, 23.0f)
            curveTo(15.868f, 23.0f, 19.0f, 19.815f, 19.0f, 15.882f)
            curveTo(19.0f, 11.643f, 14.309f, 4.372f, 12.607f, 1.873f)
            curveTo(12.23f, 1.319f, 12.0f, 1.0f, 12.0f, 1.0f)
            close()
            // The inner contour spans x 6 to 18 and y 2.76 to 22, inside the outer x 5 to 19 and y
            // 1 to 23, so the ring is 1 unit thick at the sides and base and 1.76 units at the
            // tip.
            moveTo(11.74f, 3.149f)
            curveTo(11.831f, 3.012f, 11.918f, 2.882f, 12.0f, 2.76f)
            curveTo(12.082f, 2.882f, 12.169f, 3.012f, 12.26f, 3.149f)
            curveTo(12.908f, 4.127f, 13.77f, 5.482f, 14.631f, 6.994f)
            curveTo(15.493f, 8.509f, 16.345f, 10.164f, 16.978f, 11.744f)
            curveTo(17.619f, 13.344f, 18.0f, 14.78f, 18.0f, 15.882f)
            curveTo(18.0f, 19.278f, 15.3f, 22.0f, 12.0f, 22.0f)
            curveTo(8.7f, 22.0f, 6.0f, 19.278f, 6.0f, 15.882f)
            curveTo(6.0f, 14.78f, 6.381f, 13.344f, 7.022f, 11.744f)
            curveTo(7.655f, 10.164f, 8.507f, 8.509f, 9.369f, 6.994f)
            curveTo(10.23f, 5.482f, 11.092f, 4.127f, 11.74f, 3.149f)
            close()
        }
    }.build()
}

@Preview
@Composable
private fun Icon24ActionIconsFuelConsumptionActiveFalseLightPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 128dp scales the 24-unit viewport by about 5.33.
        Image(
            imageVector = VolvoAssets.getIcon24ActionIconsFuelConsumptionActiveFalseLight(),
            contentDescription = "Icon24ActionIconsFuelConsumptionActiveFalseLight",
            modifier = Modifier.size(128.dp),
        )
    }
}

/**
 * Icon24ActionIconsFuelConsumptionActiveFalseLight.
 */
public fun VolvoAssets.getIcon24ActionIconsFuelConsumptionActiveFalseLight(): ImageVector = iconDelegate.value
