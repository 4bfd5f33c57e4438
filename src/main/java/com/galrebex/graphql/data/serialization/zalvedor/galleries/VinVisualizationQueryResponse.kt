/*
 * Typed QueryResponse for this query, narrowing data to VinVisualizationData while keeping the
 * shared errors and extensions fields.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.Error
import com.galrebex.graphql.data.serialization.Extension
import com.galrebex.graphql.data.serialization.QueryResponse
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class VinVisualizationQueryResponse(
    override val data: VinVisualizationData? = null,
    override val errors: List<Error> = listOf(),
    override val extensions: Extension? = null,
) : QueryResponse()
