/*
 * Models a legacy query reply as a QueryResponse subtype.
 */
package com.galrebex.graphql.data.serialization.zalvedor.legacy

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.Error
import com.galrebex.graphql.data.serialization.Extension
import com.galrebex.graphql.data.serialization.QueryResponse
import kotlinx.serialization.Serializable

/**
 * Missing errors decode as an empty list and missing extensions as null; data has no default, so
 * its key must appear, though its value may be null.
 */
@Keep
@Serializable
data class LegacyQueryResponse(override val errors: List<Error> = listOf(), override val extensions: Extension? = null, override val data: Data?) : QueryResponse() {}
