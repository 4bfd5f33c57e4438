/*
 * Pairs an optional image type with an optional image, each null when absent.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ImagesTargetItems(
    /**
     * Image Type
     */
    val type: Type? = null,
    
    val image: Image? = null
)
