/*
 * Holds the list of RetailerDTO items decoded from a query response's data.
 */
package com.galrebex.graphql.data.serialization.retailers

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
 data class RetailersData(
    val retailers: List<RetailerDTO>,
)
