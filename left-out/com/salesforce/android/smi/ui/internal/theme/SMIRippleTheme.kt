package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A customizable ripple theme given an optional color
 * if color is not provided it falls back to
 * `MaterialTheme.branding.common.buttonFocusBackground`
 *
 * The default [rippleAlpha] is defined by setting all fields to
 * the alpha of [defaultColor]
 */
internal class SMIRippleTheme(private val color: Color? = null) : RippleTheme {
    @Composable
    override fun defaultColor(): Color {
        return color ?: MaterialTheme.branding.common.buttonFocusBackground
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // The alpha comes from the colour itself, so the ripple uses it in every state. An opaque
        // colour gives 1.0, and a colour with alpha 0.2 gives a soft 0.2 ripple.
        val rippleAlpha = defaultColor().alpha
        return RippleAlpha(
            pressedAlpha = rippleAlpha,
            focusedAlpha = rippleAlpha,
            hoveredAlpha = rippleAlpha,
            draggedAlpha = rippleAlpha,
        )
    }
}
