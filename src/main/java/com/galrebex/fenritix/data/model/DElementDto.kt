/*
 * Groups optional price components, restrictions and a descriptor for kotlinx.serialization, with
 * each field null when its key is absent.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DElementDto(
    val priceComponents: List<DPriceComponentDto>? = null,
    val restrictions: RestrictionsDto? = null,
    val descriptor: String? = null
)
