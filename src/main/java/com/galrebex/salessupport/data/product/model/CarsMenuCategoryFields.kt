/*
 * Holds a menu category's serialized content: its car model list, a link object, a plain link
 * string, titles and a tracking label, all nullable.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarsMenuCategoryFields(
    val carModels: List<CarModel>?,
    val carsMenuCategoryLink: CarsMenuCategoryLink?,
    val categoryTitle: String?,
    val link: String?,
    val title: String?,
    val trackEventLabel: String?
)
