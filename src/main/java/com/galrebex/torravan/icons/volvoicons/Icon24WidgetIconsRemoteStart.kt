/*
 * Draws a 24 by 24 icon as a Compose ImageVector that is built on first read and then shared. The
 * lazy block passes five filled paths to an ImageVector.Builder: an open ring ending in a
 * right-angled corner at its lower right, a small rectangle outline, and three stacked arcs that
 * narrow toward the ring's centre. The extension property on VolvoIcons returns the lazy value, so
 * every caller gets the same ImageVector instance. A private preview renders it enlarged.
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
 * Nothing is built until the getter first reads this. Kotlin's default synchronized lazy then
 * caches the vector, so concurrent first reads still share one result.
 */
private val icon24WidgetIconsRemoteStart: Lazy<ImageVector> = lazy {
    val builder = ImageVector.Builder(
        name = "Icon24WidgetIconsRemoteStart",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    )

    builder.apply {
        // The ring is one contour between an inner circle of radius 9 and an outer circle of
        // radius 10 around (12, 12). This gives a band 1 unit thick with a gap along the bottom,
        // so the default non-zero fill is enough.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineMiter = 4.0f
        ) {
            // The contour first traces the corner: right to x 22, down to y 19, left to x 18, up
            // to y 15 and right to x 19. This leaves a 1-unit-wide L whose inner leg meets the
            // inner circle at (19, 17.657).
            moveTo(x = 20.001f, y = 18.0f)
            horizontalLineTo(x = 22.0f)
            verticalLineTo(y = 19.0f)
            horizontalLineTo(x = 18.0f)
            verticalLineTo(y = 15.0f)
            horizontalLineTo(x = 19.0f)
            verticalLineTo(y = 17.657f)
            curveTo(
                x1 = 20.251f,
                y1 = 16.112f,
                x2 = 21.0f,
                y2 = 14.143f,
                x3 = 21.0f,
                y3 = 12.0f
            )
            // Each full quarter arc is a cubic Bézier with its control points 0.5523 times the
            // radius from its ends. For radius 9 that offset is 4.971, hence 12 − 4.971 = 7.029
            // and 12 + 4.971 = 16.971.
            curveTo(
                x1 = 21.0f,
                y1 = 7.029f,
                x2 = 16.971f,
                y2 = 3.0f,
                x3 = 12.0f,
                y3 = 3.0f
            )
            curveTo(
                x1 = 7.029f,
                y1 = 3.0f,
                x2 = 3.0f,
                y2 = 7.029f,
                x3 = 3.0f,
                y3 = 12.0f
            )
            // The inner arc stops at the 45° point lower left: 9 × 0.7071 ≈ 6.364, giving (12 −
            // 6.364, 12 + 6.364).
            curveTo(
                x1 = 3.0f,
                y1 = 14.485f,
                x2 = 4.007f,
                y2 = 16.735f,
                x3 = 5.636f,
                y3 = 18.364f
            )
            // This line steps outward along that same 45° radius to the radius-10 circle, 10 ×
            // 0.7071 ≈ 7.071, so this end of the band is cut square across the ring.
            lineTo(x = 4.929f, y = 19.071f)
            curveTo(
                x1 = 3.119f,
                y1 = 17.261f,
                x2 = 2.0f,
                y2 = 14.761f,
                x3 = 2.0f,
                y3 = 12.0f
            )
            curveTo(
                x1 = 2.0f,
                y1 = 6.477f,
                x2 = 6.477f,
                y2 = 2.0f,
                x3 = 12.0f,
                y3 = 2.0f
            )
            curveTo(
                x1 = 17.523f,
                y1 = 2.0f,
                x2 = 22.0f,
                y2 = 6.477f,
                x3 = 22.0f,
                y3 = 12.0f
            )
            curveTo(
                x1 = 22.0f,
                y1 = 14.251f,
                x2 = 21.256f,
                y2 = 16.329f,
                x3 = 20.001f,
                y3 = 18.0f
            )
            close()
        }

        // Even-odd makes the inner rectangle a hole. The outer box runs from (10, 14) to (14, 20),
        // and the inner box is inset 0.96 on every side, leaving a thin outline. Both boxes wind
        // the same way, so under non-zero the inner box would be filled too.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(x = 10.0f, y = 14.0f)
            horizontalLineTo(x = 14.0f)
            verticalLineTo(y = 20.0f)
            horizontalLineTo(x = 10.0f)
            verticalLineTo(y = 14.0f)
            close()
            moveTo(x = 10.96f, y = 14.96f)
            horizontalLineTo(x = 13.04f)
            verticalLineTo(y = 19.04f)
            horizontalLineTo(x = 10.96f)
            verticalLineTo(y = 14.96f)
            close()
        }

        // This is the top of three arc bands. Each band is an outer curve and an inner curve 1
        // unit apart, joined by short diagonals. For example, (17.722, 9.28) to (17.013, 9.989)
        // moves 0.709 on each axis, about 1 unit along the diagonal.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineMiter = 4.0f
        ) {
            moveTo(x = 17.722f, y = 9.28f)
            curveTo(
                x1 = 16.167f,
                y1 = 7.856f,
                x2 = 14.174f,
                y2 = 7.0f,
                x3 = 12.001f,
                y3 = 7.0f
            )
            curveTo(
                x1 = 9.829f,
                y1 = 7.0f,
                x2 = 7.836f,
                y2 = 7.855f,
                x3 = 6.281f,
                y3 = 9.279f
            )
            lineTo(x = 6.99f, y = 9.988f)
            curveTo(
                x1 = 8.375f,
                y1 = 8.738f,
                x2 = 10.127f,
                y2 = 8.0f,
                x3 = 12.001f,
                y3 = 8.0f
            )
            curveTo(
                x1 = 13.875f,
                y1 = 8.0f,
                x2 = 15.628f,
                y2 = 8.739f,
                x3 = 17.013f,
                y3 = 9.989f
            )
            lineTo(x = 17.722f, y = 9.28f)
            close()
        }

        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineMiter = 4.0f
        ) {
            moveTo(x = 16.365f, y = 10.637f)
            curveTo(
                x1 = 15.155f,
                y1 = 9.61f,
                x2 = 13.642f,
                y2 = 9.0f,
                x3 = 12.001f,
                y3 = 9.0f
            )
            curveTo(
                x1 = 10.361f,
                y1 = 9.0f,
                x2 = 8.849f,
                y2 = 9.61f,
                x3 = 7.638f,
                y3 = 10.636f
            )
            lineTo(x = 8.349f, y = 11.348f)
            curveTo(
                x1 = 9.386f,
                y1 = 10.495f,
                x2 = 10.656f,
                y2 = 10.0f,
                x3 = 12.001f,
                y3 = 10.0f
            )
            curveTo(
                x1 = 13.346f,
                y1 = 10.0f,
                x2 = 14.617f,
                y2 = 10.495f,
                x3 = 15.654f,
                y3 = 11.348f
            )
            lineTo(x = 16.365f, y = 10.637f)
            close()
        }

        // This is the lowest and narrowest band, spanning y 11 to 12 at its top, with tips at y
        // 12.725.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineMiter = 4.0f
        ) {
            moveTo(x = 14.995f, y = 12.006f)
            curveTo(
                x1 = 14.139f,
                y1 = 11.37f,
                x2 = 13.109f,
                y2 = 11.0f,
                x3 = 12.001f,
                y3 = 11.0f
            )
            curveTo(
                x1 = 10.894f,
                y1 = 11.0f,
                x2 = 9.864f,
                y2 = 11.37f,
                x3 = 9.007f,
                y3 = 12.006f
            )
            lineTo(x = 9.726f, y = 12.725f)
            curveTo(
                x1 = 10.401f,
                y1 = 12.262f,
                x2 = 11.184f,
                y2 = 12.0f,
                x3 = 12.001f,
                y3 = 12.0f
            )
            curveTo(
                x1 = 12.818f,
                y1 = 12.0f,
                x2 = 13.602f,
                y2 = 12.262f,
                x3 = 14.276f,
                y3 = 12.725f
            )
            lineTo(x = 14.995f, y = 12.006f)
            close()
        }
    }
    builder.build()
}

/**
 * Gets [Icon24WidgetIconsRemoteStart]
 */
@Suppress("UnusedReceiverParameter")
val VolvoIcons.Icon24WidgetIconsRemoteStart: ImageVector
    get() = icon24WidgetIconsRemoteStart.value

/**
 * Icon draws the vector at 128 dp, about 5.33 times its 24-unit viewport. It tints the vector with
 * the current content color, so the black fill does not show as black.
 */
@Preview
@Composable
private fun Icon24WidgetIconsRemoteStartPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Icon(
            imageVector = VolvoIcons.Icon24WidgetIconsRemoteStart,
            contentDescription = "Icon24WidgetIconsRemoteStart",
            modifier = Modifier.size(size = 128.dp),
        )
    }
}
