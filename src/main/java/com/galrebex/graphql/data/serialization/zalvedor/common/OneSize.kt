/*
 * Serializable holder for a single default image, kept from code shrinking.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class OneSize(
    val default: Image
)
