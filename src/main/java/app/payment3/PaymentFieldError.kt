/*
 * Pairs a field tag with the error kind reported for it.
 */
package app.payment3

import com.galrebex.payment.domain.entity.PaymentFieldErrorEnum

class PaymentFieldError(
    val tag: String,
    val errorKey: PaymentFieldErrorEnum
)
