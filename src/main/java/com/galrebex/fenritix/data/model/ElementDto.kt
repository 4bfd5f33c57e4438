/*
 * Serializable element holding price components and general and US restrictions, all of them
 * nullable.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ElementDto(
	val priceComponents: List<PriceComponentDto>?,
	val restrictions: List<String>?,
	val restrictionsUS: RestrictionsUSDto?,
)
