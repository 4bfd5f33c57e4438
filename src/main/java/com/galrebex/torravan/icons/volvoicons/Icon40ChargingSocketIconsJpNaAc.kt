/*
 * Builds a 40×40 vector icon once, on first use, and exposes it as a read-only property on
 * VolvoIcons. The image is made of seven black paths. Each path draws one ring: two concentric
 * circles with an even-odd fill. Two large rings, centred in the viewport, enclose five small
 * rings. A private composable shows the icon in a column at 128 dp.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy is synchronized, so the vector is built at most once, even when several
 * threads read it first at the same time. Every later read returns the same ImageVector.
 */
private val iconLazy = lazy {
    // The viewport matches the default size, so at 40 dp one path unit is one dp. At the preview's
    // 128 dp, each unit becomes 3.2 dp.
    ImageVector.Builder(
        name = "Icon40ChargingSocketIconsJpNaAc",
        defaultHeight = 40.dp,
        defaultWidth = 40.dp,
        viewportHeight = 40f,
        viewportWidth = 40f,
    ).apply {
        // With EvenOdd, only area covered by exactly one subpath is filled, so the inner circle
        // cuts a hole in the outer disc. Here the outer circle has centre (14,14) and radius 3,
        // and the inner circle has radius 2, leaving a ring 1 unit wide.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(14f, 17f)
            // Each quarter circle is a cubic Bézier whose control points sit about 0.5523 × radius
            // from the end points. For example, 1.657 ≈ 3 × 0.5523 and 1.105 ≈ 2 × 0.5523.
            curveTo(15.657f, 17f, 17f, 15.657f, 17f, 14f)
            curveTo(17f, 12.343f, 15.657f, 11f, 14f, 11f)
            curveTo(12.343f, 11f, 11f, 12.343f, 11f, 14f)
            curveTo(11f, 15.657f, 12.343f, 17f, 14f, 17f)
            close()
            moveTo(14f, 16f)
            curveTo(15.105f, 16f, 16f, 15.105f, 16f, 14f)
            curveTo(16f, 12.895f, 15.105f, 12f, 14f, 12f)
            curveTo(12.895f, 12f, 12f, 12.895f, 12f, 14f)
            curveTo(12f, 15.105f, 12.895f, 16f, 14f, 16f)
            close()
        }
        // Ring at centre (12,22) with radii 2 and 1; the control offsets are 1.105 and 0.552.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(12f, 24f)
            curveTo(13.105f, 24f, 14f, 23.105f, 14f, 22f)
            curveTo(14f, 20.895f, 13.105f, 20f, 12f, 20f)
            curveTo(10.895f, 20f, 10f, 20.895f, 10f, 22f)
            curveTo(10f, 23.105f, 10.895f, 24f, 12f, 24f)
            close()
            moveTo(12f, 23f)
            curveTo(12.552f, 23f, 13f, 22.552f, 13f, 22f)
            curveTo(13f, 21.448f, 12.552f, 21f, 12f, 21f)
            curveTo(11.448f, 21f, 11f, 21.448f, 11f, 22f)
            curveTo(11f, 22.552f, 11.448f, 23f, 12f, 23f)
            close()
        }
        // Mirror of the previous ring across x = 20, at centre (28,22). It starts at its rightmost
        // point, but under even-odd fill the start point and drawing direction do not change the
        // result.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(30f, 22f)
            curveTo(30f, 23.105f, 29.105f, 24f, 28f, 24f)
            curveTo(26.895f, 24f, 26f, 23.105f, 26f, 22f)
            curveTo(26f, 20.895f, 26.895f, 20f, 28f, 20f)
            curveTo(29.105f, 20f, 30f, 20.895f, 30f, 22f)
            close()
            moveTo(29f, 22f)
            curveTo(29f, 22.552f, 28.552f, 23f, 28f, 23f)
            curveTo(27.448f, 23f, 27f, 22.552f, 27f, 22f)
            curveTo(27f, 21.448f, 27.448f, 21f, 28f, 21f)
            curveTo(28.552f, 21f, 29f, 21.448f, 29f, 22f)
            close()
        }
        // Ring at centre (20,27) with radii 3 and 2, below the viewport centre.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(20f, 30f)
            curveTo(21.657f, 30f, 23f, 28.657f, 23f, 27f)
            curveTo(23f, 25.343f, 21.657f, 24f, 20f, 24f)
            curveTo(18.343f, 24f, 17f, 25.343f, 17f, 27f)
            curveTo(17f, 28.657f, 18.343f, 30f, 20f, 30f)
            close()
            moveTo(20f, 29f)
            curveTo(21.105f, 29f, 22f, 28.105f, 22f, 27f)
            curveTo(22f, 25.895f, 21.105f, 25f, 20f, 25f)
            curveTo(18.895f, 25f, 18f, 25.895f, 18f, 27f)
            curveTo(18f, 28.105f, 18.895f, 29f, 20f, 29f)
            close()
        }
        // Mirror of the first ring across x = 20: centre (26,14), radii 3 and 2.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(29f, 14f)
            curveTo(29f, 15.657f, 27.657f, 17f, 26f, 17f)
            curveTo(24.343f, 17f, 23f, 15.657f, 23f, 14f)
            curveTo(23f, 12.343f, 24.343f, 11f, 26f, 11f)
            curveTo(27.657f, 11f, 29f, 12.343f, 29f, 14f)
            close()
            moveTo(28f, 14f)
            curveTo(28f, 15.105f, 27.105f, 16f, 26f, 16f)
            curveTo(24.895f, 16f, 24f, 15.105f, 24f, 14f)
            curveTo(24f, 12.895f, 24.895f, 12f, 26f, 12f)
            curveTo(27.105f, 12f, 28f, 12.895f, 28f, 14f)
            close()
        }
        // Ring at centre (20,20) with radii 15 and 14. Every small ring lies inside radius 14; for
        // example, (20,27) reaches at most 7 + 3 = 10 units from the centre.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(20f, 35f)
            curveTo(28.284f, 35f, 35f, 28.284f, 35f, 20f)
            curveTo(35f, 11.716f, 28.284f, 5f, 20f, 5f)
            curveTo(11.716f, 5f, 5f, 11.716f, 5f, 20f)
            curveTo(5f, 28.284f, 11.716f, 35f, 20f, 35f)
            close()
            moveTo(34f, 20f)
            curveTo(34f, 27.732f, 27.732f, 34f, 20f, 34f)
            curveTo(12.268f, 34f, 6f, 27.732f, 6f, 20f)
            curveTo(6f, 12.268f, 12.268f, 6f, 20f, 6f)
            curveTo(27.732f, 6f, 34f, 12.268f, 34f, 20f)
            close()
        }
        // Outermost ring, radii 18 and 17. It leaves a 2-unit gap to the ring inside it and a
        // 2-unit margin to the viewport edge.
        path(
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(38f, 20f)
            curveTo(38f, 29.941f, 29.941f, 38f, 20f, 38f)
            curveTo(10.059f, 38f, 2f, 29.941f, 2f, 20f)
            curveTo(2f, 10.059f, 10.059f, 2f, 20f, 2f)
            curveTo(29.941f, 2f, 38f, 10.059f, 38f, 20f)
            close()
            moveTo(20f, 37f)
            curveTo(29.389f, 37f, 37f, 29.389f, 37f, 20f)
            curveTo(37f, 10.611f, 29.389f, 3f, 20f, 3f)
            curveTo(10.611f, 3f, 3f, 10.611f, 3f, 20f)
            curveTo(3f, 29.389f, 10.611f, 37f, 20f, 37f)
            close()
        }
    }.build()
}

/**
 * The getter reads iconLazy.value each time, so the first access pays the build cost.
 */
val VolvoIcons.Icon40ChargingSocketIconsJpNaAc: ImageVector
    get() = iconLazy.value

/**
 * Preview that stacks the icon at the top start of a column.
 */
@Composable
private fun Icon40ChargingSocketIconsJpNaAcPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 128 dp size scales the 40-unit viewport by 3.2. The content description repeats the
        // property name.
        Icon(
            imageVector = VolvoIcons.Icon40ChargingSocketIconsJpNaAc,
            contentDescription = "Icon40ChargingSocketIconsJpNaAc",
            modifier = Modifier.size(128.dp),
        )
    }
}
