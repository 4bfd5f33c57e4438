/*
 * Pairs a label's string resource ID with a value text that is already formatted.
 */
package teltavan.tripdetail

import androidx.annotation.StringRes

data class ListItem(
    @StringRes val textId: Int,
    val formattedValue: String,
)
