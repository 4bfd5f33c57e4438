/*
 * Serializable link type with no properties, so it encodes as an empty object.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable @Keep
class CarsMenuCategoryLink
