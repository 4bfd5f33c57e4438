/*
 * Serializable partner record whose fields all default to null, so missing keys decode without
 * error.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Partner(
    val partnerCode: String? = null,
    val partnerName: String? = null,
    val partnerDetails: PartnerDetails? = null,
    val vccDealerId: String? = null
)
