package com.galrebex.torravan.datadisplay.list

/**
 * Text ContentBlock class used for setting the main text content of the ListItem
 * @param header the optional header text of the list item.
 * @param title the necessary title text of the list item.
 * @param subtitle the optional subtitle text.
 * @param title2 the optional second title.
 * @param subtitle2 the optional second subtitle.
 * @param subtitle3 the optional third subtitle.
 * @param subtitle4 the optional fourth subtitle.
 * @param allowTopAlignment set to true if ListItem should align to the top
 * @param allowTitleAnnotation set to true if title text should be annotation
 */
data class ListItemV2TextContent(
    val header: String? = null,
    val title: String,
    val subtitle: String? = null,
    val title2: String? = null,
    val subtitle2: String? = null,
    val subtitle3: String? = null,
    val subtitle4: String? = null,
    val allowTopAlignment: Boolean = true,
    val allowTitleAnnotation: Boolean = true
)
