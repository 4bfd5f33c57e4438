/*
 * Serializable request body pairing a minute value with a software id.
 */
package com.galrebex.car.software.data.ota.remoteinstall

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SetTimerDto(val relativeTime: Int, val softwareId: String)
