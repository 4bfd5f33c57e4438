/*
 * Serializable holder for an image's type and URL; missing keys decode as null.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CarImageEntity(
    val type: String? = null,
    val url: String? = null
)
