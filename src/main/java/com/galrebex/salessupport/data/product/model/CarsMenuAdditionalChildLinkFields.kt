/*
 * Serializable child menu entry holding an optional link and tracking label, with @Keep so code
 * shrinking does not strip the class.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarsMenuAdditionalChildLinkFields(
    val link: CarsMenuAdditionalLinkFieldsLink?,
    val trackEventLabel: String?,
)
