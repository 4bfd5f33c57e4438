/*
 * Groups an optional card, payment id and payment type; each field decodes to null when its key is
 * missing.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PaymentInformationDto(
    val creditCard: CreditCardDto? = null,
    val paymentId: String? = null,
    val paymentType: String? = null
)
