/*
 * Serializable menu link entry grouping contentType, fields, name, namespace and sys, any of which
 * may be null.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarsMenuAdditionalLink(
    val contentType: ContentType?,
    val fields: CarsMenuAdditionalLinkFields?,
    val name: String?,
    val namespace: String?,
    val sys: Sys?,
)
