package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.Dealer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The query's retailers list, in the order the server gives it.
 */
@Serializable
data class DealersResponseContent(
    @SerialName("retailers")
    val dealers: List<Dealer>
)
