/*
 * Serializable wrapper whose one required field, named default, holds an Image.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DefaultImage(
    val default: Image
)
