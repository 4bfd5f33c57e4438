/*
 * Holds one nullable flag for whether a minor price is present.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MinorPriceDto(
    val present: Boolean?
)
