/*
 * Serializable wrapper for one required title; Keep shields it from shrinking.
 */
package com.galrebex.graphql.data.serialization.support.manualindex

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class StringContent(
    val title: String
)
