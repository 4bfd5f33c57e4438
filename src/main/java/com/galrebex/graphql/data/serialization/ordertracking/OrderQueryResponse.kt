/*
 * Serializable order query response supplying QueryResponse's errors, extensions and data.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.Error
import com.galrebex.graphql.data.serialization.Extension
import com.galrebex.graphql.data.serialization.QueryResponse
import kotlinx.serialization.Serializable

/**
 * Data has no default, so under default Json settings its key is required, though its value may be
 * null.
 */
@Keep
@Serializable
data class OrderQueryResponse(
    override val errors: List<Error> = emptyList(),
    override val extensions: Extension? = null,
    override val data: Data?,
) : QueryResponse()
