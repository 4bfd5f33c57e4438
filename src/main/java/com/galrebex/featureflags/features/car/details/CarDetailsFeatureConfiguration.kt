/*
 * Holds six display flags for car detail fields, decoded with kotlinx.serialization.
 */
package com.galrebex.featureflags.features.car.details

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Each flag defaults to false, so a flag absent from the decoded input stays off.
 */
@Serializable
@Keep
data class CarDetailsFeatureConfiguration(
    val showVin: Boolean = false,
    val showRegistrationPlate: Boolean = false,
    val showWeight: Boolean = false,
    val showNickname: Boolean = false,
    val showEngineType: Boolean = false,
    val showFuelTankVolume: Boolean = false,
)
