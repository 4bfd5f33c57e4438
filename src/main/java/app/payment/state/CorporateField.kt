/*
 * Holds a field's text input and an optional error, where null means no error.
 */
package app.payment.state

import app.payment3.PaymentFieldError

data class CorporateField(
    val input: String,
    val fieldError: PaymentFieldError? = null
)
