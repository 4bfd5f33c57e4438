/*
 * Decodes an object whose valetPricingInfoByDealerId key holds the DealershipPricingInfoSource
 * payload.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class ValetPricingInfoByDealerIdContent(
    val valetPricingInfoByDealerId: DealershipPricingInfoSource
)
