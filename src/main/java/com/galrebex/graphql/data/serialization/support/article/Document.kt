/*
 * Models a document whose id and string content are required, while JSON content and related
 * documents default to null when absent.
 */
package com.galrebex.graphql.data.serialization.support.article

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable @Keep data class Document(
    val documentId: String,
    val stringContent: StringContent,
    val jsonContent: JsonElement? = null,
    val relatedDocuments: List<RelatedDocuments>? = null
)
