/*
 * Serializable wrapper for a required Document list; Keep shields it from shrinking.
 */
package com.galrebex.graphql.data.serialization.support.manualindex

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserManual(
    val documents: List<Document>
)
