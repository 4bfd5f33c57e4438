/*
 * Describes the request variables of a serializable GraphQL query, holding only one vin string.
 */
package com.galrebex.graphql.data.serialization.zalvedor

import com.galrebex.graphql.data.serialization.Variables
import kotlinx.serialization.Serializable

@Serializable
data class ZalveDorLegacyVariables(
    val vin: String
) : Variables()
