/*
 * Holds an optional list of children, null when the key is absent.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Item(
    val children: List<Children>? = null
)
