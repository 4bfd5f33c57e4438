/*
 * Carries the vin, article id and accepted languages as query variables; none has a default value.
 */
package com.galrebex.graphql.data.serialization.support.article

import com.galrebex.graphql.data.serialization.Variables
import kotlinx.serialization.Serializable

@Serializable
data class ArticleContentVariables(
    val vin: String,
    val articleId: String,
    val acceptedLanguages: List<String>
) : Variables()
