/*
 * Names the PSP used for setup, with Stripe setup data that may be null.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class SetupPaymentInstrumentDto(
    val psp: String,
    val setupStripePaymentInstrument: StripeSetupPaymentInstrumentDto?,
)
