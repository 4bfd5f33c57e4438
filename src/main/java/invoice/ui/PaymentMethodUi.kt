/*
 * One selectable payment card row, with its masked number and expiry.
 */
package invoice.ui

import payment.ui2.PaymentMethodExpireDate

data class PaymentMethodUi(
    val cardIconId: Int,
    val id: String,
    val maskedNumber: String,
    val expireDate: PaymentMethodExpireDate,
    var selected: Boolean,
    val testTag: String,
)
