/*
 * Serializable image metadata holding alt text, height and width, each nullable.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DetailsImage(
    val alt: String?,
    val height: Int?,
    val width: Int?
)
