/*
 * Holds the 31 colors used to paint the chat feed: bubbles, avatar, banner, list picker, camera
 * button states, citations, received-message markdown and the progress indicator. The set can be
 * built in two ways. The secondary constructor derives every field from a small palette of color
 * tokens. The companion function reads each field from its own Android color resource and must run
 * inside composition. Being a data class, two instances with the same colors are equal, and `copy`
 * can override single fields of either result.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R as AppResources
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Color scheme for the Chat Window.
 */
internal data class ChatFeedBranding(
    /**
     * Background color for the chat window.
     */
    val chatBackground: Color,

    /**
     * Background color of the chat bubble sent by the user.
     */
    val sentBubbleBackground: Color,

    /**
     * Text color within the chat bubble sent by the user.
     */
    val sentBubbleText: Color,

    /**
     * Background color of the chat bubble received by the user.
     */
    val receivedBubbleBackground: Color,

    /**
     * Border color of the chat bubble received by the user.
     */
    val receivedBubbleBorder: Color,

    /**
     * Text color within the chat bubble received by the user.
     */
    val receivedBubbleText: Color,

    /**
     * Background color of the avatar.
     */
    val avatarBackground: Color,

    /**
     * Foreground color of the avatar.
     */
    val avatarForeground: Color,

    /**
     * Color of the timestamp label.
     */
    val timestamp: Color,

    val chatSeparator: Color,

    val unknownEntryErrorIconBackground: Color,

    val typingIndicatorText: Color,

    val bannerText: Color,

    val bannerBackground: Color,

    val listPickerTitleText: Color,

    val listPickerTitleBackground: Color,

    val cameraButtonActive: Color,

    val cameraButtonBgActive: Color,

    val cameraButtonFocused: Color,

    val cameraButtonBgFocused: Color,

    val cameraButtonPressed: Color,

    val cameraButtonBgPressed: Color,

    val placeholderBackground: Color,

    /**
     * Background and text colors of a citation's source button.
     */
    val citationButtonBackground: Color,

    val citationButtonText: Color,

    /**
     * Markdown in received messages: code background, horizontal rule, link text and code text.
     */
    val receivedMarkdownCodeBackground: Color,

    val receivedMarkdownHorizontalRule: Color,

    val receivedMarkdownLinkText: Color,

    val receivedMarkdownCodeText: Color,

    /**
     * Outer and inner arcs of the animated progress indicator.
     */
    val progressIndicatorIconOuter: Color,

    val progressIndicatorIconInner: Color,
) {
    /**
     * Arguments bind by position in field order, so adding or reordering a field shifts every
     * later token onto the wrong color. For example, the 10th argument,
     * onBackgroundSemiTransparent, lands on chatSeparator, and the 11th, error, lands on
     * unknownEntryErrorIconBackground. Many tokens are reused: secondary fills
     * sentBubbleBackground, avatarBackground, cameraButtonFocused, cameraButtonPressed,
     * receivedMarkdownLinkText and progressIndicatorIconOuter. The banner swaps the feed's pair,
     * taking background for its text and onBackground for its fill. Because the tokens parameter
     * has a default, a plain `ChatFeedBranding()` call resolves here and uses `SMIColorTokens()`.
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        colorTokens.background,
        colorTokens.secondary,
        colorTokens.onSecondary,
        colorTokens.surface,
        colorTokens.surfaceVariant,
        colorTokens.onSurface,
        colorTokens.secondary,
        colorTokens.onSecondary,
        colorTokens.onBackground,
        colorTokens.onBackgroundSemiTransparent,
        colorTokens.error,
        colorTokens.onBackground,
        colorTokens.background,
        colorTokens.onBackground,
        colorTokens.onSurface,
        colorTokens.surface,
        colorTokens.onSecondary,
        colorTokens.onSecondaryTransparent,
        colorTokens.secondary,
        colorTokens.onSecondarySemiTransparent,
        colorTokens.secondary,
        colorTokens.onSecondary,
        colorTokens.background,
        colorTokens.surfaceVariant,
        colorTokens.onSurface,
        colorTokens.surfaceVariant,
        colorTokens.onBackgroundSemiTransparent,
        colorTokens.secondary,
        colorTokens.onSurface,
        colorTokens.secondary,
        colorTokens.onBackgroundSemiTransparent,
    )

    /**
     * Groups the resource-backed default. It is reached from inside the package only, because both
     * the companion and the class are internal.
     */
    internal companion object {
        // colorResource is itself composable and reads the current context's resources, so this
        // function can only be called during composition. Its colors follow the active
        // configuration, such as resource qualifiers for night mode.
        @Composable
        fun defaultChatFeedBranding(): ChatFeedBranding {
            // Named arguments tie each field to its resource, so the order here does not matter,
            // unlike the positional constructor above. Each field has its own smi_ resource, so an
            // app can override any one color without touching the others. The one name that
            // differs is placeholderBackground, which reads smi_icon_background_secondary. A new
            // instance with 31 resource lookups is built on every call.
            return ChatFeedBranding(
                chatBackground = colorResource(id = AppResources.color.smi_chat_background),
                sentBubbleBackground = colorResource(id = AppResources.color.smi_sent_bubble_background),
                sentBubbleText = colorResource(id = AppResources.color.smi_sent_bubble_text),
                receivedBubbleBackground = colorResource(id = AppResources.color.smi_received_bubble_background),
                receivedBubbleBorder = colorResource(id = AppResources.color.smi_received_bubble_border),
                receivedBubbleText = colorResource(id = AppResources.color.smi_received_bubble_text),
                avatarBackground = colorResource(id = AppResources.color.smi_avatar_background),
                avatarForeground = colorResource(id = AppResources.color.smi_avatar_foreground),
                timestamp = colorResource(id = AppResources.color.smi_timestamp),
                chatSeparator = colorResource(id = AppResources.color.smi_chat_separator),
                unknownEntryErrorIconBackground = colorResource(id = AppResources.color.smi_unknown_entry_error_icon_background),
                typingIndicatorText = colorResource(id = AppResources.color.smi_typing_indicator_text),
                bannerText = colorResource(id = AppResources.color.smi_banner_text),
                bannerBackground = colorResource(id = AppResources.color.smi_banner_background),
                listPickerTitleText = colorResource(id = AppResources.color.smi_list_picker_title_text),
                listPickerTitleBackground = colorResource(id = AppResources.color.smi_list_picker_title_background),
                cameraButtonActive = colorResource(id = AppResources.color.smi_camera_button_active),
                cameraButtonBgActive = colorResource(id = AppResources.color.smi_camera_button_bg_active),
                cameraButtonFocused = colorResource(id = AppResources.color.smi_camera_button_focused),
                cameraButtonBgFocused = colorResource(id = AppResources.color.smi_camera_button_bg_focused),
                cameraButtonPressed = colorResource(id = AppResources.color.smi_camera_button_pressed),
                cameraButtonBgPressed = colorResource(id = AppResources.color.smi_camera_button_bg_pressed),
                placeholderBackground = colorResource(id = AppResources.color.smi_icon_background_secondary),
                citationButtonBackground = colorResource(id = AppResources.color.smi_citation_button_background),
                citationButtonText = colorResource(id = AppResources.color.smi_citation_button_text),
                receivedMarkdownCodeBackground = colorResource(id = AppResources.color.smi_received_markdown_code_background),
                receivedMarkdownHorizontalRule = colorResource(id = AppResources.color.smi_received_markdown_horizontal_rule),
                receivedMarkdownLinkText = colorResource(id = AppResources.color.smi_received_markdown_link_text),
                receivedMarkdownCodeText = colorResource(id = AppResources.color.smi_received_markdown_code_text),
                progressIndicatorIconOuter = colorResource(id = AppResources.color.smi_progress_indicator_icon_outer),
                progressIndicatorIconInner = colorResource(id = AppResources.color.smi_progress_indicator_icon_inner),
            )
        }
    }
}
