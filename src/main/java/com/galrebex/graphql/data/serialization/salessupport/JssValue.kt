/*
 * Serializable holder for an optional src string, null when absent.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class JssValue(
    val src: String? = null,
)
