/*
 * Serializable QueryResponse subclass that supplies its errors, extensions and Data payload.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.Error
import com.galrebex.graphql.data.serialization.Extension
import com.galrebex.graphql.data.serialization.QueryResponse
import kotlinx.serialization.Serializable

/**
 * errors defaults to an empty list and extensions to null, but data has no default, so every
 * constructor call must pass it.
 */
@Serializable
@Keep
internal data class ProductQueryResponse(
    override val errors: List<Error> = emptyList(),
    override val extensions: Extension? = null,
    override val data: Data?,
) : QueryResponse()
