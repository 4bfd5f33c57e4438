/*
 * Holds decoded record metadata; every field, timestamps included, is a nullable string left
 * unparsed.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Sys(
    val createdAt: String?,
    val id: String?,
    val locale: String?,
    val type: String?,
    val updatedAt: String?
)
