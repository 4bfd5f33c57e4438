/*
 * Defines a 24 by 24 vector icon as a lazily built ImageVector, exposed as an extension property
 * on VolvoIcons, plus a preview composable. The getter reads the lazy delegate's value, so the
 * first access runs the builder and later accesses return that same instance. The icon is one
 * black-filled path made of three closed subpaths inside a 22 by 14 unit rectangle.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Round
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy mode is synchronized, so concurrent first reads still build the vector
 * only once.
 */
public val VolvoIcons.Icon24ListIconsBookingNew: ImageVector
    get() = icon24ListIconsBookingNew.value

private val icon24ListIconsBookingNew = lazy {
            // The viewport matches the default size, so one path unit is one dp at default size;
            // at the preview's 128dp each unit scales by 128/24, about 5.33.
            ImageVector.Builder(
                name = "Icon24ListIconsBookingNew",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                // The stroke width is 0 and no stroke brush is passed, so only the fill is drawn
                // and the cap, join and miter settings have no visible effect.
                path(fill=SolidColor(Color(0xFF000000)), strokeLineCap = Butt, strokeLineWidth = 0.0f, strokeLineJoin = Round, strokeLineMiter = 4.0f) {
                    // First subpath: the outer rectangle from x 1 to 23 and y 5 to 19, 22 by 14
                    // units.
                    moveTo(1.0f, 5.0f)
                    horizontalLineTo(23.0f)
                    verticalLineTo(19.0f)
                    horizontalLineTo(1.0f)
                    verticalLineTo(5.0f)
                    close()
                    // Second subpath: a shape hanging from the top edge at y 6 down to a tip near
                    // (12, 14), with the curve rounding that tip between x 10.019 and 13.977.
                    moveTo(21.255f, 6.0f)
                    horizontalLineTo(2.74f)
                    lineTo(10.019f, 13.103f)
                    curveTo(11.12f, 14.177f, 12.876f, 14.177f, 13.977f, 13.103f)
                    lineTo(21.255f, 6.0f)
                    close()
                    // Third subpath fills the lower area between x 2 and x 22, with angled notches
                    // near y 13 on each side and a curve running under the second subpath's tip.
                    moveTo(2.0f, 6.675f)
                    verticalLineTo(17.322f)
                    lineTo(6.389f, 13.041f)
                    lineTo(7.087f, 13.756f)
                    lineTo(2.737f, 18.0f)
                    horizontalLineTo(21.258f)
                    lineTo(16.908f, 13.756f)
                    lineTo(17.607f, 13.041f)
                    lineTo(22.0f, 17.327f)
                    verticalLineTo(6.671f)
                    lineTo(14.675f, 13.818f)
                    curveTo(13.186f, 15.272f, 10.81f, 15.272f, 9.321f, 13.819f)
                    lineTo(2.0f, 6.675f)
                    close()
                }
            }.build()
        }

/**
 * Renders the icon at 128dp so its path detail is visible in the preview.
 */
@Preview
@Composable
internal fun Icon24ListIconsBookingNewPreview(): Unit {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsBookingNew,
            contentDescription = "Icon24ListIconsBookingNew",
            modifier = Modifier.size(128.dp)
        )
    }
}
