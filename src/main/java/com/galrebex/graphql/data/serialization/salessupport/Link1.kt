/*
 * Serializable wrapper around an optional Jss value, null when absent.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Link1(
    val jss: Jss? = null,
)
