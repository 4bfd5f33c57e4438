/*
 * Holds one add-on's type, trial availability and price, kept by @Keep.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
internal data class AddonDto(
    val type: String,
    val availableForTrial: Boolean,
    val price: PriceDto
)
