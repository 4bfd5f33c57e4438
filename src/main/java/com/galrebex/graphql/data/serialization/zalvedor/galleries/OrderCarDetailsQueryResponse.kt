/*
 * Decoded query reply overriding QueryResponse's members: absent errors become an empty list and
 * absent extensions become null, while data must be present but may be null.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.Error
import com.galrebex.graphql.data.serialization.Extension
import com.galrebex.graphql.data.serialization.QueryResponse
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OrderCarDetailsQueryResponse(
    override val errors: List<Error> = listOf(),
    override val extensions: Extension? = null,
    override val data: CarByTokenData?
) : QueryResponse()
