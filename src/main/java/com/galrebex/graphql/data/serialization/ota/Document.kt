/*
 * Wraps arbitrary JSON content left unparsed; absent content decodes to null.
 */
package com.galrebex.graphql.data.serialization.ota

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@Keep
data class Document(val jsonContent: JsonElement? = null)
