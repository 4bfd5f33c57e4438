/*
 * Serializable paging variables, usable as Variables, defaulting to limit 10 from offset 0.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import com.galrebex.graphql.data.serialization.Variables
import kotlinx.serialization.Serializable

@Serializable
data class OrderVariables(
    val limit: Int = 10,
    val offset: Int = 0,
) : Variables()
