/*
 * Pairs a content type's id with its type, both nullable and serializable.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ContentType(
    val id: String?,
    val type: String?
)
