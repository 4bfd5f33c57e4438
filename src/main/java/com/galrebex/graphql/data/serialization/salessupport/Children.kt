/*
 * Serializable pair of an optional title and optional car categories; missing keys decode as null.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Children(
    val title: ChildrenTitle? = null,
    val carCategories: CarCategories? = null
)
