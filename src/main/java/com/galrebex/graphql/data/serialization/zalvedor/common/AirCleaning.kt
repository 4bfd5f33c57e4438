/*
 * Serializable holder for a list of DefaultImage entries, kept through code shrinking.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class AirCleaning(
    val images: List<DefaultImage>,
)
