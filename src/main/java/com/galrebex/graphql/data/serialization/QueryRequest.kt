/*
 * Serializable query string paired with Variables, encoded through VariablesSerializer.
 */
package com.galrebex.graphql.data.serialization

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class QueryRequest(val query: String, val variables: Variables)
