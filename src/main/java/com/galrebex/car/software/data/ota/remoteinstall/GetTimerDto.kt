/*
 * Serializable timer record with a nullable scheduledTime; @Keep stops code shrinking from
 * removing the class.
 */
package com.galrebex.car.software.data.ota.remoteinstall

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GetTimerDto(
    val status: String,
    val relativeTime: Int,
    val scheduledTime: Double?,
    val softwareId: String,
)
