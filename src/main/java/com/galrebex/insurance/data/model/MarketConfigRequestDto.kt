/*
 * Only market is required; vin and vrn default to null and userConsentsTo to an empty list, so a
 * request can be built from the market alone.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class MarketConfigRequestDto(
    val market: String,
    val vin: String? = null,
    val vrn: String? = null,
    val userConsentsTo: List<String> = emptyList()
)
