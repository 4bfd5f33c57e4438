/*
 * Holds one serializable menu link entry: its own link, optional child links and a tracking label,
 * each of which may be null.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CarsMenuAdditionalLinkFields(
    val carsMenuAdditionalChildLinks: List<CarsMenuAdditionalChildLink>?,
    val link: CarsMenuAdditionalLinkFieldsLink?,
    val trackEventLabel: String?
)
