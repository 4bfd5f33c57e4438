/*
 * Holds one add-on's id, name, description and price; @Keep preserves its names under code
 * shrinking.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class AddonDto(
    val id: String,
    val name: String,
    val description: String,
    val price: PriceDto,
)
