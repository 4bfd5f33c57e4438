/*
 * Serializable holder for an image's description, title and nested File; every field is nullable,
 * so JSON nulls decode without error.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ImageFieldsImage(
    val description: String?,
    val file: File?,
    val title: String?,
)
