/*
 * Defines a 24 by 24 vector icon as a lazily built ImageVector, exposed through an extension
 * property on VolvoIcons, with a preview composable. The first getter call builds the vector and
 * later calls return that same instance. The single black-filled path holds an outer triangle and
 * a smaller inner triangle.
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

public val VolvoIcons.Icon24ListIconsBookingStarted: ImageVector
    get() = icon24ListIconsBookingStarted.value

private val icon24ListIconsBookingStarted = lazy {
            ImageVector.Builder(
                name = "Icon24ListIconsBookingStarted",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                // Fill only: the stroke width is 0 and no stroke brush is given.
                path(fill=SolidColor(Color(0xFF000000)), strokeLineCap = Butt, strokeLineWidth = 0.0f, strokeLineJoin = Round, strokeLineMiter = 4.0f) {
                    // Outer triangle: tip at (23, 12) pointing right, with its vertical left edge
                    // at x 4 running from y 1 to 23.
                    moveTo(23.0f, 12.0f)
                    lineTo(4.0f, 1.0f)
                    verticalLineTo(23.0f)
                    lineTo(23.0f, 12.0f)
                    close()
                    // The inner triangle sits one unit inside the left edge, at x 5 from y 2.734
                    // to 21.266, with its tip at x 21.004. It winds the opposite way to the outer
                    // triangle, so under the default non-zero fill rule it stays unfilled and
                    // leaves a thin outline.
                    moveTo(21.004f, 12.0f)
                    lineTo(5.0f, 21.266f)
                    verticalLineTo(2.734f)
                    lineTo(21.004f, 12.0f)
                    close()
                }
            }.build()
        }

/**
 * Shows the icon at 128dp, about 5.33 times its 24dp default.
 */
@Preview
@Composable
internal fun Icon24ListIconsBookingStartedPreview(): Unit {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsBookingStarted,
            contentDescription = "Icon24ListIconsBookingStarted",
            modifier = Modifier.size(128.dp)
        )
    }
}
