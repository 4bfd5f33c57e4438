/*
 * Carries only the PSP name when asking to set up a payment instrument.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class SetupPaymentInstrumentRequestDto(val psp: String)
