/*
 * Wraps a list of payment instruments; @Keep stops code shrinking from removing or renaming it.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class PaymentInstrumentsDto(
    val instruments: List<PaymentInstrumentDto>,
)
