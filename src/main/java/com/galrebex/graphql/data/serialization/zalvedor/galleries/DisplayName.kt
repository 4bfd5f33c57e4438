/*
 * Serializable model carrying one string value, nested inside DisplayContent.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DisplayName(
    val value: String
)
