/*
 * Serializable wrapper around a single payment method id, empty by default.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SetupPaymentMethodRequestDto(
    val paymentMethodId: String = "",
)
