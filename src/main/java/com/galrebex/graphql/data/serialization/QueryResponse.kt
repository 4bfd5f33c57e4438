/*
 * Abstract response shape whose serialization goes entirely through QueryResponseSerializer, not
 * generated code.
 */
package com.galrebex.graphql.data.serialization

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import graphql.response.serializers.QueryResponseSerializer

@Serializable(with = QueryResponseSerializer::class)
@Keep
abstract class QueryResponse {
    /**
     * Nullable and typed Any, so any payload, or none, fits.
     */
    abstract val data: Any?
    abstract val errors: List<Error>
    abstract val extensions: Extension?
}
