/*
 * Serializable pair of a URL and method string, kept from shrinking.
 */
package com.galrebex.graphql.data.serialization

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ExtensionRequest(val url: String, val method: String)
