/*
 * Groups a section's title and description resource IDs with its list items.
 */
package teltavan.tripdetail

import androidx.annotation.StringRes

data class SectionData(
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
    val items: List<ListItem>,
)
