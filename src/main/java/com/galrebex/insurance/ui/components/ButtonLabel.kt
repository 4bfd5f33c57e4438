package com.galrebex.insurance.ui.components

/**
 * State of one ActionButtonsView button: IconWithTextContent is enabled with its text,
 * ImageContent shows the loading indicator, TextContent shows its text disabled.
 */
sealed interface ButtonLabel {
    data class IconWithTextContent(val text: String) : ButtonLabel

    data object ImageContent : ButtonLabel

    data class TextContent(val text: String) : ButtonLabel
}
