/*
 * Models one menu category entry for kotlinx.serialization, and every property is nullable, so
 * explicit JSON nulls are accepted.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarsMenuCategory(
    val contentType: ContentType?,
    val fields: CarsMenuCategoryFields?,
    val name: String?,
    val namespace: String?,
    val sys: Sys?
)
