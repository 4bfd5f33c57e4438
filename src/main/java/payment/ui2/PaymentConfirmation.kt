/*
 * Holds a payment confirmation's Int title with its description and footnote as TextData.
 */
package payment.ui2

import com.galrebex.torravan.utils.TextData

data class PaymentConfirmation(
    val title: Int,
    val description: TextData,
    val footnote: TextData,
)
