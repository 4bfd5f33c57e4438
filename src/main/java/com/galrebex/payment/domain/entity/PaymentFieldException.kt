/*
 * Exception carrying a list of PaymentFieldError values, empty unless one is passed.
 */
package com.galrebex.payment.domain.entity

import app.payment3.PaymentFieldError

class PaymentFieldException(
    val fieldErrors: List<PaymentFieldError> = emptyList()
) : Exception()
