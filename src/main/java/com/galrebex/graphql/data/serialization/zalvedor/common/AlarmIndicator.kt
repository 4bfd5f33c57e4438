/*
 * Serializable wrapper for a list of DefaultImage entries, kept through code shrinking.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class AlarmIndicator (
    val images: List<DefaultImage>
)
