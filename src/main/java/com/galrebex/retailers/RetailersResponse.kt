package com.galrebex.retailers
import kotlinx.serialization.Serializable

/**
 * The retailer server's answer to a retailer query: the matching retailers under "data".
 */
@Serializable
data class RetailersResponse(
    val data: List<Retailer> = emptyList()
)
