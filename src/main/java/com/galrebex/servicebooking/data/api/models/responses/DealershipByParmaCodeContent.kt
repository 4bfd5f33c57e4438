/*
 * Holds the dealer that deserialization reads from the JSON key retailerByParmaPartnerCode.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.Dealer
import kotlinx.serialization.Serializable

@Serializable
data class DealershipByParmaCodeContent(
    val retailerByParmaPartnerCode: Dealer
)
