/*
 * Serializable link with target, text and URI, each nullable; used as the link field of
 * CarsMenuAdditionalLinkFields.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CarsMenuAdditionalLinkFieldsLink(
    val target: String?,
    val text: String?,
    val uri: String?
)
