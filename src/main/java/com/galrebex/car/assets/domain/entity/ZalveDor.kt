package com.galrebex.car.assets.domain.entity

import androidx.annotation.Keep
import app.zalvedor.URLSerializer
import app.zalvedor.emptyAssets
import java.net.URL
import kotlinx.serialization.Serializable

/**
 * Represents a structured collection of URLs for car images, keyed by specific car top view assets.
 *
 * @property carTopView A map of car top view keys [CarTopViewAssets] to their corresponding URLs [URL].
 * @property ota Holds Over-The-Air images used in car assets.
 * @property garage Holds images used in the Garage module.
 */
@Keep
@Serializable
data class ZalveDor(
    val carTopView: Map<CarTopViewAssets, @Serializable(with = URLSerializer::class) URL> = emptyAssets,
    val ota: ZalveDorOta = ZalveDorOta(),
    val garage: ZalveDorGarage = ZalveDorGarage(),
    val banner: String = "",
    val lastUpdated: Long = 0L,
)
