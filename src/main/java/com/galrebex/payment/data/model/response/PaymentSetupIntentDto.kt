/*
 * Carries a single client secret string for a payment setup intent.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal data class PaymentSetupIntentDto(
    val clientSecret: String
)
