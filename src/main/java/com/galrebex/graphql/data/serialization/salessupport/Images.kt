/*
 * Wraps an optional list of image target items for serialization.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as null through the defaults.
 */
@Serializable
@Keep
data class Images(
    /**
     * Image Target Items
     */
    val targetItems: List<ImagesTargetItems>? = null
)
