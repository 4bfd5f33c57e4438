/*
 * Decodes a response body whose required "Errors" key holds a list of error entries.
 */
package com.galrebex.graphql.data.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Body(
    @SerialName("Errors") val errors: List<BodyErrors>
)
