/*
 * Serializable response model that fills the errors, extensions and data fields declared by
 * QueryResponse.
 */
package com.galrebex.graphql.data.serialization.support.manualindex

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.Error
import com.galrebex.graphql.data.serialization.Extension
import com.galrebex.graphql.data.serialization.QueryResponse
import kotlinx.serialization.Serializable

/**
 * Missing errors decode as an empty list and missing extensions as null, but data has no default.
 */
@Keep
@Serializable
internal data class ManualIndexResponse(
    override val errors: List<Error> = emptyList(),
    override val extensions: Extension? = null,
    override val data: Data?
): QueryResponse()
