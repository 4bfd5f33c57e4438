/*
 * Closed set of leading-content variants for a list item. Because the interface is sealed, a
 * renderer can match every case exhaustively, and each case carries only its own state or
 * callbacks.
 */
package com.galrebex.torravan.datadisplay.list

import app.ui.assets.ThemedAsset
import com.galrebex.torravan.utils.IconData

/**
 * Leading ContentBlock class used for setting the leading content of the ListItem
 */
sealed interface LeadingContent {
    data class Checkbox(
        val checked: Boolean = false,
        val onCheckedChange: (Boolean) -> Unit = {},
    ) : LeadingContent

    /**
     * This is the default for ListItemV2Data.leadingContent, for items that show nothing before
     * the text.
     */
    object EmptyLeadingContent : LeadingContent

    data class AssetIcon(val assetData: ThemedAsset) : LeadingContent

    data class Icon(val iconData: IconData) : LeadingContent

    data class RadioButton(
        val selected: Boolean = false,
        val onSelected: () -> Unit = {},
    ) : LeadingContent
}
