/*
 * Groups an image entry's name, namespace and nested ContentType, ImageFields and Sys records,
 * each nullable.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Image(
    val contentType: ContentType?,
    val fields: ImageFields?,
    val name: String?,
    val namespace: String?,
    val sys: Sys?
)
