/*
 * Serializable wrapper nesting one DisplayName; ContentData holds it as content.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DisplayContent(
    val displayName: DisplayName
)
