package com.galrebex.torravan.datadisplay.list

import androidx.compose.ui.text.AnnotatedString
import com.galrebex.torravan.utils.IconData
import app.ui.assets.ThemedAsset as AssetData

/**
 * Trailing content types for list items.
 */
public sealed interface ListItemV2TrailingContent {

    /**
     * Displays no content in the trailing slot.
     */
    public data object None : ListItemV2TrailingContent

    /**
     * Text content.
     */
    public data class Text(
        val text: String,
    ) : ListItemV2TrailingContent

    /**
     * Formatted text content.
     */
    public data class TextAnnotated(
        val text: AnnotatedString,
    ) : ListItemV2TrailingContent

    /**
     * Actionable clickable text content.
     */
    public data class ActionableText(
        val text: String,
        val onClick: () -> Unit = {},
        val destructiveAction: Boolean = false,
    ) : ListItemV2TrailingContent

    /**
     * Icon without text content.
     */
    public data class Icon(
        val iconData: IconData,
        val accessibilityDescription: String? = null,
    ) : ListItemV2TrailingContent

    /**
     * Icon with text content.
     */
    public data class IconWithText(
        val iconData: IconData,
        val text: String,
        val arrangement: Arrangement,
    ) : ListItemV2TrailingContent {
        /**
         * No default is given, so every IconWithText must choose whether the icon or the text
         * comes first.
         */
        public enum class Arrangement {
            IconThenText,
            TextThenIcon,
        }
    }

    /**
     * Switch component appearing on the trailing side of the list item.
     *
     * @param checked Whether the switch is on (`true`) or off (`false`).
     * @param onCheckedChange Called when the checked state of the switch changes.
     */
    public data class Switch(
        val checked: Boolean = false,
        val onCheckedChange: ((Boolean) -> Unit) = {},
    ) : ListItemV2TrailingContent

    /**
     * Progress component.
     */
    public data object Progress : ListItemV2TrailingContent

    /**
     * Asset icon.
     */
    public data class AssetIcon(
        val assetData: AssetData,
    ) : ListItemV2TrailingContent
}
