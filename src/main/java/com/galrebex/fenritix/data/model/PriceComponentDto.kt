/*
 * Serializable price part with nullable price, unit and type strings.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PriceComponentDto(
    val price: String?,
    val unit: String?,
    val type: String?
)
