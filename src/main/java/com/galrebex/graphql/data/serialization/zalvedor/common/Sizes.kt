/*
 * Serializable wrapper holding one required `default` Image; @Keep keeps the shrinker from
 * removing it.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Sizes(
   val `default`: Image
)
