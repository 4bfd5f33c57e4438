/*
 * Models the article query reply as a QueryResponse, with the payload typed as Data.
 */
package com.galrebex.graphql.data.serialization.support.article

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.Error
import com.galrebex.graphql.data.serialization.Extension
import com.galrebex.graphql.data.serialization.QueryResponse
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ArticleQueryResponse(
    override val errors: List<Error> = emptyList(),
    override val extensions: Extension? = null,
    override val data: Data?
) : QueryResponse()
