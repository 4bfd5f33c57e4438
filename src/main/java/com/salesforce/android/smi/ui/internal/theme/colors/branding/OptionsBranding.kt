/*
 * Holds the colors used to highlight message search results and to draw the participant client
 * menu, with one property for each colored part. Values come from one of two sources: a shared
 * SMIColorTokens palette, mapped by the secondary constructor, or Android color resources, read by
 * the composable factory in the companion. Neither path mixes with the other, so a given instance
 * is either wholly token-based or wholly resource-based. Consumers only read the properties;
 * nothing here changes after construction.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * The primary constructor is private, so code outside this class obtains instances only through
 * the token-based constructor or defaultOptionsBranding, which keeps every property filled from
 * one consistent source.
 */
internal data class OptionsBranding private constructor(
    val messageSearchInputBar: Color,
    val messageSearchHighlightBorderAgent: Color,
    val messageSearchHighlightBorderUser: Color,
    val messageSearchHighlightTextUser: Color,
    val messageSearchHighlightTextAgent: Color,
    val messageSearchHighlightBackgroundUser: Color,
    val messageSearchHighlightBackgroundAgent: Color,
    val participantClientMenuBackground: Color,
    val participantClientMenuItemText: Color,
    val participantClientMenuItemBackground: Color,
    val participantClientMenuItemIcon: Color,
    val participantClientMenuSearchIcon: Color,
    val participantClientMenuItemFocusBackground: Color,
    val participantClientMenuButton: Color,
    val participantClientMenuButtonBorder: Color,
    val participantClientMenuButtonText: Color,
    val participantClientMenuButtonSelected: Color,
) {
    /**
     * Maps palette roles onto parts of the UI, and several parts share one token. For example,
     * both highlight borders take highlight and both highlight texts take primary, while the two
     * highlight backgrounds differ: secondaryHighlight for user messages and surfaceHighlight for
     * agent messages. Changing one token therefore recolors every part mapped to it. This
     * constructor is not composable, so it can run outside a composition; with no argument it uses
     * a default SMIColorTokens().
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        messageSearchInputBar = colorTokens.onBackgroundSemiTransparent,
        messageSearchHighlightBorderAgent = colorTokens.highlight,
        messageSearchHighlightBorderUser = colorTokens.highlight,
        messageSearchHighlightTextUser = colorTokens.primary,
        messageSearchHighlightTextAgent = colorTokens.primary,
        messageSearchHighlightBackgroundUser = colorTokens.secondaryHighlight,
        messageSearchHighlightBackgroundAgent = colorTokens.surfaceHighlight,
        participantClientMenuBackground = colorTokens.background,
        participantClientMenuItemText = colorTokens.onSurface,
        participantClientMenuItemBackground = colorTokens.surface,
        participantClientMenuItemIcon = colorTokens.secondary,
        participantClientMenuSearchIcon = colorTokens.secondary,
        participantClientMenuItemFocusBackground = colorTokens.onSurfaceVariant,
        participantClientMenuButton = colorTokens.surface,
        participantClientMenuButtonBorder = colorTokens.surfaceVariant,
        participantClientMenuButtonText = colorTokens.onSurface,
        participantClientMenuButtonSelected = colorTokens.onSurfaceVariant,
    )

    /**
     * Factory needing composition context, kept apart from the plain token mapping above.
     */
    companion object {
        // Must be called from a composable because colorResource resolves each id through the
        // current composition's context. Resolved colors therefore follow that context's resource
        // configuration, such as night-mode qualifiers. Each call performs seventeen resource
        // lookups, one per property.
        @Composable
        fun defaultOptionsBranding() = OptionsBranding(
            messageSearchInputBar = colorResource(id = R.color.smi_message_search_input_bar),
            messageSearchHighlightBorderAgent = colorResource(id = R.color.smi_message_search_highlight_border_agent),
            messageSearchHighlightBorderUser = colorResource(id = R.color.smi_message_search_highlight_border_user),
            messageSearchHighlightTextUser = colorResource(id = R.color.smi_message_search_highlight_text_user),
            messageSearchHighlightTextAgent = colorResource(id = R.color.smi_message_search_highlight_text_agent),
            messageSearchHighlightBackgroundUser = colorResource(id = R.color.smi_message_search_highlight_background_user),
            messageSearchHighlightBackgroundAgent = colorResource(
                id = R.color.smi_message_search_highlight_background_agent,
            ),
            participantClientMenuBackground = colorResource(id = R.color.smi_participant_client_menu_background),
            participantClientMenuItemText =
                colorResource(id = R.color.smi_participant_client_menu_item_text),
            participantClientMenuItemBackground =
                colorResource(id = R.color.smi_participant_client_menu_item_background),
            participantClientMenuItemIcon =
                colorResource(id = R.color.smi_participant_client_menu_item_icon),
            participantClientMenuSearchIcon =
                colorResource(id = R.color.smi_participant_client_menu_search_icon),
            participantClientMenuItemFocusBackground =
                colorResource(id = R.color.smi_participant_client_menu_item_focus_background),
            participantClientMenuButton =
                colorResource(id = R.color.smi_participant_client_menu_button),
            participantClientMenuButtonBorder =
                colorResource(id = R.color.smi_participant_client_menu_button_border),
            participantClientMenuButtonText =
                colorResource(id = R.color.smi_participant_client_menu_button_text),
            participantClientMenuButtonSelected =
                colorResource(id = R.color.smi_participant_client_menu_button_selected),
        )
    }
}
