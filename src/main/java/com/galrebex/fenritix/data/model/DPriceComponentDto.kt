/*
 * One price component for kotlinx.serialization: price, type and stepSize each default to null
 * when missing.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DPriceComponentDto(
    val price: Double? = null,
    val type: String? = null,
    val `stepSize`: Int? = null
)
