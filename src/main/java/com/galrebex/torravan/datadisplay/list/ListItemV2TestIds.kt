/*
 * Optional test tags for a list item: one for the leading slot, one for the trailing slot, and one
 * for each text field of ListItemV2TextContent.
 */
package com.galrebex.torravan.datadisplay.list

data class ListItemV2TestIds(
    val leadingTestId: String? = null,
    val headerTestId: String? = null,
    val titleTestId: String? = null,
    val subtitleTestId: String? = null,
    val title2TestId: String? = null,
    val subtitle2TestId: String? = null,
    val subtitle3TestId: String? = null,
    val subtitle4TestId: String? = null,
    val trailingTestId: String? = null
)
