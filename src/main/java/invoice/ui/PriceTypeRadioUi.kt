/*
 * One price-type option, with its text id and selected flag.
 */
package invoice.ui

import com.galrebex.payment.domain.entity.PriceType

data class PriceTypeRadioUi(
    val textId: Int,
    val priceType: PriceType,
    var selected: Boolean,
    val testTag: String,
)
