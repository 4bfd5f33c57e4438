/*
 * Describes a linked document where both fields default to null, so decoding succeeds when either
 * is missing.
 */
package com.galrebex.graphql.data.serialization.support.article

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable @Keep data class RelatedDocuments(val stringContent: StringContent? = null, val documentId: String? = null)
