/*
 * Maps each timer kind to its lowercase serialized name; Unknown is the Timer default.
 */
package com.galrebex.car.cloud.classic.api.dto.climate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Type {
    @SerialName("weekday") Weekday,
    @SerialName("date") Date,
    @SerialName("unknown") Unknown
}
