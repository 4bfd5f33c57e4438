/*
 * Holds the ten colors the pre-chat screen draws with, as an immutable data class. Instances come
 * from two separate paths. The secondary constructor maps a shared SMIColorTokens palette onto
 * each color role. The companion's composable function instead reads one Android color resource
 * per role. Neither path reads the other, so choosing one decides whether the colors follow the
 * palette or the resources.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Allows branding of fields used in the Pre-Chat UI.
 */
internal data class PreChatBranding(
    val prechatBackground: Color,
    val prechatBorder: Color,
    val prechatText: Color,
    val prechatTextActive: Color,
    val prechatButton: Color,
    val prechatButtonActive: Color,
    val prechatButtonText: Color,
    val prechatInputBackground: Color,
    val prechatError: Color,
    val prechatDisabled: Color,
) {

    /**
     * Maps palette tokens onto fields, and some tokens feed more than one field. Border and text
     * both take onPrimary, and textActive and button both take secondary, so changing one token
     * recolors both fields. With no argument, a freshly built SMIColorTokens() supplies every
     * value.
     */
    public constructor(
        colorTokens: SMIColorTokens = SMIColorTokens(),
    ) : this(
        prechatBackground = colorTokens.background,
        prechatBorder = colorTokens.onPrimary,
        prechatText = colorTokens.onPrimary,
        prechatTextActive = colorTokens.secondary,
        prechatButton = colorTokens.secondary,
        prechatButtonActive = colorTokens.secondaryActive,
        prechatButtonText = colorTokens.onSecondary,
        prechatInputBackground = colorTokens.surface,
        prechatError = colorTokens.error,
        prechatDisabled = colorTokens.surfaceSecondary,
    )

    public companion object {

        /**
         * Returns the default colors
         */
        @Composable
        public fun defaultPreChatBranding(): PreChatBranding {
            // colorResource reads from the current composition's context, so this only works
            // inside a composable. Each field comes from its own smi_prechat_* resource, so every
            // role can be themed on its own, unlike the token constructor, which ties roles
            // together.
            return PreChatBranding(
                prechatBackground = colorResource(id = R.color.smi_prechat_background),
                prechatBorder = colorResource(id = R.color.smi_prechat_border),
                prechatText = colorResource(id = R.color.smi_prechat_text),
                prechatTextActive = colorResource(id = R.color.smi_prechat_text_active),
                prechatButton = colorResource(id = R.color.smi_prechat_button),
                prechatButtonActive = colorResource(id = R.color.smi_prechat_button_active),
                prechatButtonText = colorResource(id = R.color.smi_prechat_button_text),
                prechatInputBackground = colorResource(id = R.color.smi_prechat_input_background),
                prechatError = colorResource(id = R.color.smi_prechat_error),
                prechatDisabled = colorResource(id = R.color.smi_prechat_disabled),
            )
        }
    }
}
