/*
 * A titled group of car models; both fields decode as null when absent.
 */
package com.galrebex.salessupport.domain.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CarCategories(
    val title: String? = null,
    val carModels: List<CarModels>? = null
)
