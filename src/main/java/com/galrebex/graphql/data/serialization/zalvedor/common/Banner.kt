/*
 * Serializable holder for a single Sizes value, kept through code shrinking.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
public data class Banner(
    val sizes: Sizes
)
