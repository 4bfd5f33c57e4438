/*
 * Describes one best offer, with its price, optional free trial and optional assets, and
 * implements ProductDto.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class BestOfferDto(
    val bestPrice: OfferPriceDto,
    val freeTrial: FreeTrialDto?,
    val isOnePrice: Boolean,
    val name: String,
    val assetUrls: AssetUrlsDto?
) : ProductDto
