/*
 * Groups the sixteen colors of the message search screen: the input bar, the highlight borders,
 * search history, results, the empty state, the avatar icon and link text. The secondary
 * constructor derives every slot from an SMIColorTokens palette. The composable companion factory
 * instead reads one Android color resource per slot. The two paths share no state, and callers
 * choose which one to use.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * The suppression covers the sixteen-parameter primary constructor. The trailing comment on each
 * field names the resource that the companion factory reads for that slot.
 */
@Suppress("LongParameterList")
@Immutable
internal data class MessageSearchBranding(
    // Input Bar
    val inputBar: Color, // smi_message_search_input_bar
    val inputBackground: Color, // smi_message_search_input_background
    val inputPlaceholder: Color, // smi_message_search_input_placeholder
    // Message Search
    val highlightBorderAgent: Color, // smi_message_search_highlight_border_agent
    val highlightBorderUser: Color, // smi_message_search_highlight_border_user
    // History
    val historyHeader: Color, // smi_message_search_history_header
    val historyText: Color, // smi_message_search_history_text
    val historyDismiss: Color, // smi_message_search_history_dismiss
    // Results
    val resultText: Color, // smi_message_search_result_text
    val resultTimestamp: Color, // smi_message_search_result_timestamp
    // Empty State
    val emptyIcon: Color, // smi_message_search_empty_icon
    val emptyHeader: Color, // smi_message_search_empty_header
    val emptyText: Color, // smi_message_search_empty_text
    // Avatar Icon
    val avatarIconForeground: Color, // smi_message_search_avatar_icon_foreground
    val avatarIconBackground: Color, // smi_message_search_avatar_icon_background
    // URL
    val urlText: Color, // smi_message_search_url_text
) {

    /**
     * Several slots collapse onto one token, so changing that token recolors all of them together.
     * Both highlight borders use highlight. History, result text, the empty state and the avatar
     * foreground all use onSurface. The input placeholder and the result timestamp share
     * onBackground, while the input bar uses its semi-transparent variant. For example, a palette
     * whose highlight differs from secondary gives highlighted borders one color and links
     * another.
     */
    constructor(
        colorTokens: SMIColorTokens = SMIColorTokens(),
    ) : this(
        inputBar = colorTokens.onBackgroundSemiTransparent,
        inputBackground = colorTokens.surface,
        inputPlaceholder = colorTokens.onBackground,
        highlightBorderAgent = colorTokens.highlight,
        highlightBorderUser = colorTokens.highlight,
        historyHeader = colorTokens.onSurface,
        historyText = colorTokens.onSurface,
        historyDismiss = colorTokens.onSurface,
        resultText = colorTokens.onSurface,
        resultTimestamp = colorTokens.onBackground,
        emptyIcon = colorTokens.onSurface,
        emptyHeader = colorTokens.onSurface,
        emptyText = colorTokens.onSurface,
        avatarIconForeground = colorTokens.onSurface,
        avatarIconBackground = colorTokens.surface,
        urlText = colorTokens.secondary,
    )

    companion object {

        // Must run in composition because colorResource resolves against the current resources.
        // Unlike the token constructor, every slot here reads a separate resource, including the
        // agent and user highlight borders, so each color can be set on its own.
        @Composable
        fun defaultMessageSearchBranding(): MessageSearchBranding {
            return MessageSearchBranding(
                inputBar = colorResource(id = R.color.smi_message_search_input_bar),
                inputBackground = colorResource(id = R.color.smi_message_search_input_background),
                inputPlaceholder = colorResource(id = R.color.smi_message_search_input_placeholder),
                highlightBorderAgent = colorResource(id = R.color.smi_message_search_highlight_border_agent),
                highlightBorderUser = colorResource(id = R.color.smi_message_search_highlight_border_user),
                historyHeader = colorResource(id = R.color.smi_message_search_history_header),
                historyText = colorResource(id = R.color.smi_message_search_history_text),
                historyDismiss = colorResource(id = R.color.smi_message_search_history_dismiss),
                resultText = colorResource(id = R.color.smi_message_search_result_text),
                resultTimestamp = colorResource(id = R.color.smi_message_search_result_timestamp),
                emptyIcon = colorResource(id = R.color.smi_message_search_empty_icon),
                emptyHeader = colorResource(id = R.color.smi_message_search_empty_header),
                emptyText = colorResource(id = R.color.smi_message_search_empty_text),
                avatarIconForeground = colorResource(id = R.color.smi_message_search_avatar_icon_foreground),
                avatarIconBackground = colorResource(id = R.color.smi_message_search_avatar_icon_background),
                urlText = colorResource(id = R.color.smi_message_search_url_text),
            )
        }
    }
}
