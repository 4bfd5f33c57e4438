/*
 * Serializable image reference: key may be null but has no default value, and transparentUrl must
 * be a non-null string.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Image(
    val key: String?,
    val transparentUrl: String,
)
