/*
 * Wraps a dealer's valet pricing content under the JSON "data" key, for kotlinx deserialization.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ValetPricingInfoByDealerIdResponse(
    @SerialName("data") val data: ValetPricingInfoByDealerIdContent
)
