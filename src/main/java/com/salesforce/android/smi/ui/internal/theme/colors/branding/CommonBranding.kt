/*
 * Holds the colour set shared by the SMI screens for buttons, cards, icons, inputs and navigation,
 * and offers two ways to fill it. The secondary constructor derives every field from an
 * SMIColorTokens palette. Because the primary constructor has no defaults, a bare CommonBranding()
 * call resolves to that secondary constructor with SMIColorTokens() as the palette.
 * defaultCommonBranding instead reads each field from its own colour resource, so it can only be
 * called from inside a composition. Being a data class, either result can be adjusted field by
 * field with copy while the other fields keep their values.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * CommonBranding defines the colors shared by the SMI screens: buttons, cards, icons, inputs and navigation.
 */
internal data class CommonBranding(
    val buttonBackground: Color,
    val buttonDisabledBackground: Color,
    val buttonDisabledSelectedBackground: Color,
    val buttonDisabledSelectedText: Color,
    val buttonDisabledText: Color,
    val buttonFocusBackground: Color,
    val buttonText: Color,
    val cancelButtonActive: Color,
    val cancelButtonBgActive: Color,
    val cardBackground: Color,
    val cardHeadlineText: Color,
    val cardSubheaderText: Color,
    val ctaButtons: Color,
    val ctaButtonsText: Color,
    val iconBackground: Color,
    val iconBackgroundSecondary: Color,
    val iconDisabled: Color,
    val iconError: Color,
    val iconForeground: Color,
    val inputBackground: Color,
    val inputBorder: Color,
    val inputPlaceholder: Color,
    val inputText: Color,
    val navigationBackground: Color,
    val navigationIcon: Color,
    val navigationText: Color,
    val success: Color,
    val urlText: Color,
) {

    /**
     * Maps the shared color tokens onto these fields; one token drives several of them.
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        buttonBackground = colorTokens.surface,
        buttonDisabledBackground = colorTokens.surfaceSecondary,
        buttonDisabledSelectedBackground = colorTokens.surfaceSecondary,
        buttonDisabledSelectedText = colorTokens.onSurfaceVariant,
        buttonDisabledText = colorTokens.onSurfaceVariant,
        buttonFocusBackground = colorTokens.surfaceHighlight,
        buttonText = colorTokens.secondary,
        cancelButtonActive = colorTokens.secondary,
        cancelButtonBgActive = colorTokens.surfaceHighlight,
        cardBackground = colorTokens.surface,
        cardHeadlineText = colorTokens.onPrimary,
        cardSubheaderText = colorTokens.onSurface,
        ctaButtons = colorTokens.secondary,
        ctaButtonsText = colorTokens.onSecondary,
        iconBackground = colorTokens.surfaceVariant,
        iconBackgroundSecondary = colorTokens.surfaceSecondary,
        iconDisabled = colorTokens.onSurfaceVariant,
        iconError = colorTokens.error,
        iconForeground = colorTokens.onPrimary,
        inputBackground = colorTokens.surface,
        inputBorder = colorTokens.onSurfaceVariant,
        inputPlaceholder = colorTokens.onSurface,
        inputText = colorTokens.onPrimary,
        navigationBackground = colorTokens.background,
        navigationIcon = colorTokens.onPrimary,
        navigationText = colorTokens.onPrimary,
        success = colorTokens.success,
        urlText = colorTokens.highlight,
    )

    /**
     * The resource-backed set lives in the companion so it can be built without an existing
     * instance. It differs from the token constructor in how fields relate. With tokens, a change
     * to colorTokens.onPrimary recolours five fields at once: cardHeadlineText, iconForeground,
     * inputText, navigationIcon and navigationText. Here, each of those five fields reads its own
     * resource id, so they are resolved independently of one another.
     */
    companion object {
        /** The defaults, read from the R.color.smi_* resources. */
        @Composable
        fun defaultCommonBranding(): CommonBranding {
            // colorResource resolves each id against the resources of the current configuration
            // while composing, so the result follows resource qualifiers such as a night-mode
            // colour file. The twenty-eight reads map one to one onto the twenty-eight primary
            // constructor parameters. A field added to the class therefore needs both a matching
            // colour resource here and a token mapping in the secondary constructor, or that call
            // site stops compiling.
            return CommonBranding(
                buttonBackground = colorResource(id = R.color.smi_button_background),
                buttonDisabledBackground = colorResource(id = R.color.smi_button_disabled_background),
                buttonDisabledSelectedBackground = colorResource(id = R.color.smi_button_disabled_selected_background),
                buttonDisabledSelectedText = colorResource(id = R.color.smi_button_disabled_selected_text),
                buttonDisabledText = colorResource(id = R.color.smi_button_disabled_text),
                buttonFocusBackground = colorResource(id = R.color.smi_button_focus_background),
                buttonText = colorResource(id = R.color.smi_button_text),
                cancelButtonActive = colorResource(id = R.color.smi_cancel_button_active),
                cancelButtonBgActive = colorResource(id = R.color.smi_cancel_button_bg_active),
                cardBackground = colorResource(id = R.color.smi_card_background),
                cardHeadlineText = colorResource(id = R.color.smi_card_headline_text),
                cardSubheaderText = colorResource(id = R.color.smi_card_subheader_text),
                ctaButtons = colorResource(id = R.color.smi_cta_buttons),
                ctaButtonsText = colorResource(id = R.color.smi_cta_buttons_text),
                iconBackground = colorResource(id = R.color.smi_icon_background),
                iconBackgroundSecondary = colorResource(id = R.color.smi_icon_background_secondary),
                iconDisabled = colorResource(id = R.color.smi_icon_disabled),
                iconError = colorResource(id = R.color.smi_icon_error),
                iconForeground = colorResource(id = R.color.smi_icon_foreground),
                inputBackground = colorResource(id = R.color.smi_input_background),
                inputBorder = colorResource(id = R.color.smi_input_border),
                inputPlaceholder = colorResource(id = R.color.smi_input_placeholder),
                inputText = colorResource(id = R.color.smi_input_text),
                navigationBackground = colorResource(id = R.color.smi_navigation_background),
                navigationIcon = colorResource(id = R.color.smi_navigation_icon),
                navigationText = colorResource(id = R.color.smi_navigation_text),
                success = colorResource(id = R.color.smi_success),
                urlText = colorResource(id = R.color.smi_url_text),
            )
        }
    }
}
