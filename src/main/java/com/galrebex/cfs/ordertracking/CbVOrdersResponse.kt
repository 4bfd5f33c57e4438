package com.galrebex.cfs.ordertracking
import kotlinx.serialization.Serializable

/**
 * The order server's answer to an order query: the user's orders under "data".
 */
@Serializable
data class CbVOrdersResponse(
    val data: List<CbVOrder> = emptyList()
)
