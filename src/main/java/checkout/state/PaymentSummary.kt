/*
 * Carries price and tax already formatted as display text.
 */
package checkout.state

import com.galrebex.torravan.utils.TextData

data class PaymentSummary(
    val formattedPrice: TextData,
    val formattedTax: TextData,
)
