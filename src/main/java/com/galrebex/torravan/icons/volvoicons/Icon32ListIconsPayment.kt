/*
 * Builds a 32×32 black vector icon of a payment card with a second card outlined behind it, and
 * exposes it as an extension property on VolvoIcons. The getter reads a private Lazy, so the path
 * data becomes an ImageVector only on the first read, and later reads return that same cached
 * instance. The preview composable draws the icon through that getter at 128dp.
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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Lazily built [ImageVector] for the Icon32ListIconsPayment icon.
 *
 * Usage with [androidx.compose.material.Icon]:
 *
 * ``` kotlin
 * Icon(VolvoIcons.Icon32ListIconsPayment, contentDescription = "Icon32ListIconsPayment")
 * ```
 */
private val icon32ListIconsPaymentLazy: Lazy<ImageVector> = lazy {
    // Viewport units match the 32dp default size, so one path unit is one dp; at the preview's
    // 128dp each unit becomes 4dp.
    ImageVector.Builder(
        name = "Icon32ListIconsPayment",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // One filled path with no stroke draws every shape, so the stroke settings change nothing.
        // NonZero filling decides which nested contours become holes, so each subpath's drawing
        // direction matters.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Strip from y 13 to 16, drawn clockwise like the outer outline at 63, so its winding
            // number is 2 and it stays filled. The card therefore shows a solid band from y 12 to
            // 17.
            moveTo(9f, 13f)
            horizontalLineTo(28f)
            curveTo(28.552f, 13f, 29f, 13.448f, 29f, 14f)
            verticalLineTo(16f)
            horizontalLineTo(8f)
            verticalLineTo(14f)
            curveTo(8f, 13.448f, 8.448f, 13f, 9f, 13f)
            close()
            // Card body from y 17 to 26, drawn counterclockwise against the outer outline, so the
            // windings cancel to 0 and this becomes the hole inside a 1-unit border.
            moveTo(8f, 17f)
            verticalLineTo(25f)
            curveTo(8f, 25.552f, 8.448f, 26f, 9f, 26f)
            horizontalLineTo(28f)
            curveTo(28.552f, 26f, 29f, 25.552f, 29f, 25f)
            verticalLineTo(17f)
            horizontalLineTo(8f)
            close()
            // Outer card edge spans x 7–30 and y 12–27, with radius-2 corners (control offset
            // 1.105).
            moveTo(7f, 14f)
            curveTo(7f, 12.895f, 7.895f, 12f, 9f, 12f)
            horizontalLineTo(28f)
            curveTo(29.105f, 12f, 30f, 12.895f, 30f, 14f)
            verticalLineTo(25f)
            curveTo(30f, 26.105f, 29.105f, 27f, 28f, 27f)
            horizontalLineTo(9f)
            curveTo(7.895f, 27f, 7f, 26.105f, 7f, 25f)
            verticalLineTo(14f)
            close()
            // Three 1-unit bars on y 22–23 sit inside the hole. NonZero fills each bar whatever
            // its direction, because both +1 and -1 are non-zero.
            moveTo(20f, 23f)
            horizontalLineTo(11f)
            verticalLineTo(22f)
            horizontalLineTo(20f)
            verticalLineTo(23f)
            close()
            moveTo(21f, 23f)
            horizontalLineTo(23f)
            verticalLineTo(22f)
            horizontalLineTo(21f)
            verticalLineTo(23f)
            close()
            moveTo(26f, 23f)
            horizontalLineTo(24f)
            verticalLineTo(22f)
            horizontalLineTo(26f)
            verticalLineTo(23f)
            close()
            // Back card is one closed 1-unit frame along its top and left edges. It stops at y 11
            // and x 6, one unit short of the front card at y 12 and x 7, so it appears to sit
            // behind.
            moveTo(4f, 6f)
            horizontalLineTo(23f)
            curveTo(23.552f, 6f, 24f, 6.448f, 24f, 7f)
            verticalLineTo(11f)
            horizontalLineTo(25f)
            verticalLineTo(7f)
            curveTo(25f, 5.895f, 24.105f, 5f, 23f, 5f)
            horizontalLineTo(4f)
            curveTo(2.895f, 5f, 2f, 5.895f, 2f, 7f)
            verticalLineTo(18f)
            curveTo(2f, 19.105f, 2.895f, 20f, 4f, 20f)
            horizontalLineTo(6f)
            verticalLineTo(19f)
            horizontalLineTo(4f)
            curveTo(3.448f, 19f, 3f, 18.552f, 3f, 18f)
            verticalLineTo(7f)
            curveTo(3f, 6.448f, 3.448f, 6f, 4f, 6f)
            close()
        }
    }.build()
}

@Composable
public fun Icon32ListIconsPaymentPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            modifier = Modifier.size(128.dp),
            imageVector = VolvoIcons.Icon32ListIconsPayment,
            contentDescription = "Icon32ListIconsPayment",
        )
    }
}

public val VolvoIcons.Icon32ListIconsPayment: ImageVector
    get() = icon32ListIconsPaymentLazy.value
