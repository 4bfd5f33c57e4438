package com.galrebex.torravan.datadisplay.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Data class used for ListItem TextBlocks
 * @param type the item type to be used (comfortable or compact)
 * @param leadingContent the leading content of the list item
 * @param textContent the data class used for text content for the list items
 * @param showDivider Boolean value used to set if there should be a divider line
 * @param trailingContent the trailing content at the end of the list item
 * @param testId tag that is used for referencing the item for testing purposes
 * @param content optional composable content of the list item
 * @param accessibilityDescription sets the accessibility description of the list item for talkback
 * @param testIds [ListItemV2TestIds] test tags that are used for referencing the item for testing purposes
 */
data class ListItemV2Data(
    val type: LisItemV2Type = LisItemV2Type.Compact,
    val leadingContent: LeadingContent = LeadingContent.EmptyLeadingContent,
    val textContent: ListItemV2TextContent,
    val testIds: ListItemV2TestIds? = null,
    val trailingContent: ListContent = ListContent.BlankContent,
    val content: (@Composable BoxScope.() -> Unit)? = null,
    val testId: String? = null,
    val accessibilityDescription: String? = null,
    val showDivider: Boolean = false
)
