/*
 * Holds the token, locale and configuration window that are serialized as one Variables set.
 */
package com.galrebex.graphql.data.serialization.zalvedor

import com.galrebex.graphql.data.serialization.Variables
import kotlinx.serialization.Serializable

@Serializable
data class CarByTokenVariables(
    val token: String,
    val locale: String,
    val configurationWindow: String
) : Variables()
