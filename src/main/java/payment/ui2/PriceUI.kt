/*
 * Holds one price row for display, with its selection state, TextData description and price, and a
 * test tag.
 */
package payment.ui2

import com.galrebex.torravan.utils.TextData

data class PriceUI(
    val id: String,
    val isSelected: Boolean,
    val name: String,
    val formattedDescription: TextData,
    val formattedPrice: TextData,
    val testTag: String,
)
