/*
 * Groups eight DefaultImage values for the fuel port and fueling-indicator states, decoded
 * together by kotlinx.serialization; no field has a default, so input missing any key fails to
 * decode.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops Android code shrinking from removing this class.
 */
@Keep
@Serializable
data class ComponentFueling(
    val fuelConnected: DefaultImage,
    val fuelIndicatorError: DefaultImage,
    val fuelIndicatorFueled: DefaultImage,
    val fuelIndicatorFueling: DefaultImage,
    val fuelIndicatorPaused: DefaultImage,
    val fuelIndicatorScheduled: DefaultImage,
    val fuelPortClosed: DefaultImage,
    val fuelPortOpen: DefaultImage
)
