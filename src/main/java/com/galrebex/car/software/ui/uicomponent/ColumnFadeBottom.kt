/*
 * Draws a fade over the bottom band of whatever content this modifier wraps, blending from
 * transparent into a solid color across a fixed-height strip.
 */
package com.galrebex.car.software.ui.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.DlsSpacing
import app.ui.theme.VolvoTheme

@Composable
internal fun Modifier.drawColumnFadeBottom(
    color: Color = VolvoTheme.colors.background.primary,
): Modifier = composed {
    drawWithContent {
        val gradientHeight = DlsSpacing.space24.toPx()
        val gradientStartY = size.height - gradientHeight

        val fadeGradient = Brush.verticalGradient(
            listOf(
                Color.Transparent,
                color,
            ),
            startY = gradientStartY,
        )

        // The content is drawn first so the gradient rectangle painted next sits on top of it;
        // reversing the order would hide the fade under the content.
        drawContent()

        drawRect(
            brush = fadeGradient,
            topLeft = Offset(0f, gradientStartY),
            size = Size(size.width, gradientHeight),
        )
    }
}
