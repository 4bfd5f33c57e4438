/*
 * Pairs an addon id and title with its price as a PriceDto.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep

@Keep
data class AddonSummaryDto(val id: String, val title: String, val price: PriceDto)
