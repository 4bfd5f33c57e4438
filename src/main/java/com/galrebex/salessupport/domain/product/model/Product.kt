/*
 * Root of the product tree: a title plus categories, each holding its car models.
 */
package com.galrebex.salessupport.domain.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Product(
    val title: String? = null,
    val carCategories: List<CarCategories>? = null,
)
