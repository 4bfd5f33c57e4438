/*
 * Holds the title used by Document and RelatedDocuments, and decoding fails when title is missing.
 */
package com.galrebex.graphql.data.serialization.support.article

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable @Keep data class StringContent(val title: String)
