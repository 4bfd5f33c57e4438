/*
 * Holds the six colors used to draw the loading screen, filled in one of two ways: a secondary
 * constructor that maps shared color tokens onto the slots, or a composable factory that reads
 * each slot from its own Android color resource.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * LoadingBranding defines the color set for the loading screen.
 */
internal data class LoadingBranding(
    val textPlaceholder: Color,
    val sentBubbleBackground: Color,
    val receivedBubbleBackground: Color,
    val avatar: Color,
    val background: Color,
    val inputTextPlaceholder: Color,
) {

    /**
     * Three slots take surfaceSecondary, two take onBackground, and background takes background.
     * Calling LoadingBranding() with no arguments resolves here with default tokens.
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        textPlaceholder = colorTokens.surfaceSecondary,
        sentBubbleBackground = colorTokens.surfaceSecondary,
        receivedBubbleBackground = colorTokens.onBackground,
        avatar = colorTokens.onBackground,
        background = colorTokens.background,
        inputTextPlaceholder = colorTokens.surfaceSecondary,

    )

    companion object {
        // colorResource is composable, so this factory can only be called during composition.
        @Composable
        fun defaultLoadingBranding(): LoadingBranding {
            // Each slot reads its own resource, so these colors can differ independently, unlike
            // the token constructor's shared values.
            return LoadingBranding(
                textPlaceholder = colorResource(id = R.color.smi_loading_screen_text_placeholder),
                sentBubbleBackground = colorResource(id = R.color.smi_loading_screen_sent_bubble_background),
                receivedBubbleBackground = colorResource(id = R.color.smi_loading_screen_received_bubble_background),
                avatar = colorResource(id = R.color.smi_loading_screen_avatar),
                background = colorResource(id = R.color.smi_loading_screen_background),
                inputTextPlaceholder = colorResource(id = R.color.smi_loading_screen_input_text_placeholder),
            )
        }
    }
}
