/*
 * Wraps a required galleries object, so decoding fails when that key is absent.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Visualization(
    val galleries: Galleries
)
