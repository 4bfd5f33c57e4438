/*
 * Lists supported PSP names with a Stripe configuration that may be null.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class PaymentSettingsDto(
    val supportedPsps: List<String>,
    val stripeConfiguration: StripeConfigurationDto?,
)
