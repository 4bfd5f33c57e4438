/*
 * Holds URLs for five views of one car as a serializable value object.
 */
package com.galrebex.car.assets.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so each key is optional when decoding.
 */
@Serializable
@Keep
data class ZalveDorGarage(
    val carSideRightUrl: String = "",
    val carSideLeftUrl: String = "",
    val carSideHalfLeftUrl: String = "",
    val carRearUrl: String = "",
    val carFrontUrl: String = "",
)
