/*
 * Has the same shape as CarModel, but its fields property holds CarsMenuAdditionalChildLinkFields,
 * and any property may be null.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarsMenuAdditionalChildLink(
    val contentType: ContentType?,
    val fields: CarsMenuAdditionalChildLinkFields?,
    val name: String?,
    val namespace: String?,
    val sys: Sys?
)
