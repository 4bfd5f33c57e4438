/*
 * Serializable request for activating a code; each field defaults to null, so callers set any
 * subset.
 */
package com.galrebex.fenritix.data.promotions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PromoCodeActivationDto(
    val code: String? = null,
    val vin: String? = null,
    val voucherCode: String? = null
)
