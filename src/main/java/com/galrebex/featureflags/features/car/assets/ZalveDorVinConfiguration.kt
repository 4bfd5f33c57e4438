package com.galrebex.featureflags.features.car.assets

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * [ZalveDorVinConfiguration] is a data class representing the configuration needed to override
 * the current VIN for the CarAssetService.
 */
@Serializable
@Keep
data class ZalveDorVinConfiguration(val vin: String)
