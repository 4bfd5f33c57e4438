/*
 * Serializable pair of an optional view name and URL template, each null when absent.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class View(
    val name: String? = null,
    val urlTemplate: String? = null,
)
