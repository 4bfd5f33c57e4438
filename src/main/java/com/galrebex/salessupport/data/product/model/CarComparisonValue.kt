package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * One entry of a car model's comparison values; the product list reads none of its fields.
 */
@Keep
@Serializable
class CarComparisonValue
