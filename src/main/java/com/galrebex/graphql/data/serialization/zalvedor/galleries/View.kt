/*
 * Serializable wrapper holding one required Gallery under the galleries key.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable @Keep
data class View(
    val galleries: Gallery
)
