/*
 * Serializable query variables carrying market, language, brand and whether non-DSB retailers are
 * included.
 */
package com.galrebex.paymentcomponent.data.datasource.retailers

import com.galrebex.graphql.data.serialization.Variables
import kotlinx.serialization.Serializable

@Serializable
internal data class RetailersRequestVariables(
    val marketId: String,
    val language: String,
    val brand: String,
    val includeNonDsbRetailers: Boolean,
) : Variables()
