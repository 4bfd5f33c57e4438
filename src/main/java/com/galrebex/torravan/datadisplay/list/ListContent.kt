package com.galrebex.torravan.datadisplay.list

import com.galrebex.torravan.utils.IconData

/**
 * Sealed interface for content at the end of a list item.
 */
sealed interface ListContent {
    /**
     * Represents content with only text.
     *
     * @property text The text to display in the content.
     */
    data class Text internal constructor(val text: String) : ListContent

    /**
     * Represents content with only an icon.
     *
     * @property iconData The icon data to display in the content.
     */
    data class Icon internal constructor(val iconData: IconData) : ListContent

    /**
     * Represents content with both an icon and text.
     *
     * @property iconData The icon data to display in the content.
     * @property text The text to display in the content.
     */
    data class IconWithText internal constructor(
        val iconData: IconData,
        val text: String,
    ) : ListContent

    /**
     * Represents an actionable text content.
     *
     * @property text The text to display in the content.
     * @property onClick The callback to invoke when the content is clicked.
     */
    data class ActionableText(
        val text: String,
        val onClick: () -> Unit,
    ) : ListContent

    /**
     * Holds a switch attribute. The switch appears at the end of the content.
     *
     * @property checked The initial checked state of the switch.
     * @property onCheckedChange The callback to invoke when the switch state changes.
     */
    data class Switch(
        val checked: Boolean = false,
        val onCheckedChange: (Boolean) -> Unit = {},
    ) : ListContent

    /**
     * Represents an empty content.
     * For e.g. Header with no content in End.
     */
    object EmptyContent : ListContent

    /**
     * When this content is set for Header, the header height will be adjusted to match the smallest content.
     * Providing extra height for larger contents in End.
     */
    object BlankContent : ListContent
}
