/*
 * Serializable wrapper around an optional ImageJss that decodes as null when absent.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Image(
    val jss: ImageJss? = null
)
