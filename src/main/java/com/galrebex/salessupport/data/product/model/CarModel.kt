/*
 * Pairs a content type, CarModelFields, name, namespace and Sys metadata as one serializable
 * record, and any property may be null.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarModel(
    val contentType: ContentType?,
    val fields: CarModelFields?,
    val name: String?,
    val namespace: String?,
    val sys: Sys?
)
