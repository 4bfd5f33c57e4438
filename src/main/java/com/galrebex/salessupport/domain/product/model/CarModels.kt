/*
 * One car model entry; its price stays a raw string, and absent fields decode as null.
 */
package com.galrebex.salessupport.domain.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CarModels(
    val title: String? = null,
    val price: String? = null,
    val webUrlPath: String? = null,
    val imageUrl: String? = null,
)
