/*
 * Serializable menu data: link lists, sections and a default selection, each nullable.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Fields(
    val additionalLinksWithTag: List<String?>?,
    val carsMenuAdditionalLinks: List<CarsMenuAdditionalLink>?,
    val carsMenuSections: List<CarsMenuSection>?,
    val defaultSelected: String?
)
