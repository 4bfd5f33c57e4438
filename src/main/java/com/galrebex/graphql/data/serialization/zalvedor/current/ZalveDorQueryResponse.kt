/*
 * Models a whole GraphQL response for the current query, overriding the base response fields with
 * the data typed as ZalveDorData.
 */
package com.galrebex.graphql.data.serialization.zalvedor.current

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.Error
import com.galrebex.graphql.data.serialization.Extension
import com.galrebex.graphql.data.serialization.QueryResponse
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ZalveDorQueryResponse(
    override val errors: List<Error> = emptyList(),
    override val extensions: Extension? = null,
    override val data: ZalveDorData?
) : QueryResponse()
