/*
 * Serializable wrapper holding one optional Item, which is null when the key is absent.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Data(
    val item: Item? = null
)
