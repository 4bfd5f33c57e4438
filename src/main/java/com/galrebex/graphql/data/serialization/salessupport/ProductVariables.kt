/*
 * Serializable Variables subclass carrying one required path string, which has no default.
 */
package com.galrebex.graphql.data.serialization.salessupport

import com.galrebex.graphql.data.serialization.Variables
import kotlinx.serialization.Serializable

@Serializable
data class ProductVariables(
    val path: String,
) : Variables()
