/*
 * Holds one subscription fee decoded by kotlinx.serialization; every field defaults to null, so
 * keys missing from the input decode without error.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SubscriptionFeeDto(
    val currencyCode: String? = null,
    val freeUntilDate: Long? = null,
    val grossAmount: Double? = null,
    val netAmount: Double? = null,
    val periodCode: String? = null,
    val vatAmount: Double? = null,
    val vatRate: Double? = null
)
