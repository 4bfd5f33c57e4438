package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

/**
 * The decoded RetailersQuery result, wrapped in data like DealershipByParmaCodeResponse.
 */
@Serializable
data class DealersResponse(
    val data: DealersResponseContent
)
