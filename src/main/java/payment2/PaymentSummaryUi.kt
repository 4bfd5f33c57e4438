/*
 * Holds the text for a payment summary. The date and total parts are optional pairs that default
 * to null.
 */
package payment2

import com.galrebex.torravan.utils.TextData

data class PaymentSummaryUi(
    val dueDescription: TextData,
    val duePrice: TextData,
    val taxPrice: TextData,
    val tax: TextData,
    val taxIncluded: TextData,
    val totalTaxIncluded: TextData,
    val totalDescription: TextData? = null,
    val totalPrice: TextData? = null,
    val dateDescription: TextData? = null,
    val dateRange: TextData? = null
) {
    /**
     * True only when both halves are set. For example, a description with no range gives false.
     */
    fun hasDate(): Boolean = dateDescription != null && dateRange != null
    fun hasTotal(): Boolean = totalDescription != null && totalPrice != null
}
