/*
 * Bundles the four colors of a fallback message: its background, its confirmation text, and its
 * confirmation button with that button's text. An instance comes either from an SMIColorTokens
 * palette through the secondary constructor or from Android color resources through the composable
 * factory.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

@Immutable
internal data class FallbackBranding(
    val background: Color,
    val confirmationText: Color,
    val confirmationButton: Color,
    val confirmationButtonText: Color,
) {

    /**
     * Button text takes onSecondary so that it pairs with the secondary button color. With no
     * argument, the slots come from a default-built SMIColorTokens.
     */
    constructor(
        colorTokens: SMIColorTokens = SMIColorTokens(),
    ) : this(
        background = colorTokens.background,
        confirmationText = colorTokens.onSurface,
        confirmationButton = colorTokens.secondary,
        confirmationButtonText = colorTokens.onSecondary,
    )

    companion object {

        // Callable only during composition because colorResource reads the current resources. Each
        // slot reads its own resource, independent of any SMIColorTokens palette.
        @Composable
        fun defaultFallbackBranding(): FallbackBranding {
            return FallbackBranding(
                background = colorResource(id = R.color.smi_fallback_message_background),
                confirmationText = colorResource(id = R.color.smi_fallback_message_confirmation_text),
                confirmationButton = colorResource(id = R.color.smi_fallback_message_confirmation_button),
                confirmationButtonText = colorResource(id = R.color.smi_fallback_message_confirmation_button_text),
            )
        }
    }
}
