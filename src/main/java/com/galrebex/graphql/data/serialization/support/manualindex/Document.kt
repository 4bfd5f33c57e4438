/*
 * Describes one manual document by keywords, identifier and string content; all fields are
 * required and non-null.
 */
package com.galrebex.graphql.data.serialization.support.manualindex

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Document(
    val keywords: List<String>,
    val documentId: String,
    val stringContent: StringContent
)
