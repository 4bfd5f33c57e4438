/*
 * Top-level response that extends QueryResponse; data leads through CarByVinData and CarByVin down
 * to Car. A missing errors field decodes as an empty list and missing extensions as null, but data
 * has no default, so its key must be present even when its value is null.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.Error
import com.galrebex.graphql.data.serialization.Extension
import com.galrebex.graphql.data.serialization.QueryResponse
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarByVinQueryResponse(
    override val errors: List<Error> = emptyList(),
    override val extensions: Extension? = null,
    override val data: CarByVinData?
) : QueryResponse()
