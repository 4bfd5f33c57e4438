/*
 * Supplies a modifier that renders content into its own layer, then masks that layer's alpha with
 * a horizontal gradient.
 */
package app.animation

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer

// Fades the content out towards both edges by masking it with a gradient.
fun Modifier.gradientOverlay(): Modifier =
        graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithContent {
            // Content must be drawn before the mask so DstIn has pixels to keep; the offscreen
            // layer limits the blend to this layer.
            drawContent()
            drawRect(
                brush = Brush.horizontalGradient(*gradientColors),
                blendMode = BlendMode.DstIn
            )
        }

/**
 * Only alpha counts under DstIn: for a 400 px wide image, 0–40 px and 360–400 px ramp to
 * transparent.
 */
private val gradientColors = arrayOf(
        0.0f to Color.Transparent,
        0.1f to Color.Black,
        0.9f to Color.Black,
        1.0f to Color.Transparent
                             )
