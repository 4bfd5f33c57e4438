/*
 * Holds an image's nested image record plus disclaimer and type text, all nullable.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ImageFields(
    val disclaimer: String?,
    val image: ImageFieldsImage?,
    val type: String?
)
