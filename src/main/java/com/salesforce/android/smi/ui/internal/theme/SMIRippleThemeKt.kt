/*
 * Builds Material 3 ripple configurations whose tint and strength both come from a single color,
 * with a default taken from the branding theme.
 */
@file:JvmName("SMIRippleThemeKt")

package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Every interaction state uses the color's own alpha. For example, Color.Black.copy(alpha = 0.2f)
 * ripples at 0.2 when pressed, focused, dragged or hovered, while an opaque color gives 1.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun createRippleTheme(color: Color) = RippleConfiguration(
    color = color,
    rippleAlpha = RippleAlpha(
        pressedAlpha = color.alpha,
        focusedAlpha = color.alpha,
        draggedAlpha = color.alpha,
        hoveredAlpha = color.alpha,
    ),
)

@OptIn(ExperimentalMaterial3Api::class)
val DefaultRippleTheme: RippleConfiguration
    /**
     * Reads buttonFocusBackground on every access in composition, so that color's alpha sets the
     * ripple strength for all states.
     */
    @Composable
    get() = createRippleTheme(MaterialTheme.branding.common.buttonFocusBackground)
