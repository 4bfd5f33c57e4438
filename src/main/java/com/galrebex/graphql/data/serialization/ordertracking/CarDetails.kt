/*
 * Serializable vehicle description whose fields are all optional and default to null, so missing
 * keys still decode; it nests a Visualization value.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarDetails(
    val carType: String? = null,
    val engine: String? = null,
    val model: String? = null,
    val color: String? = null,
    val modelYear: Long? = null,
    val vin: String? = null,
    val salesModelVersion: String? = null,
    val upholstery: String? = null,
    val visualization: Visualization? = null,
)
