package com.galrebex.car.cloud.classic.api.dto

import cloud.ellazo.IsoDateSerializer
import kotlinx.serialization.Serializable

/**
 * Tire pressure values
 */
@Serializable
data class PelsaVo(
    val frontLeftPelsaVo: Pressure,
    val frontRightPelsaVo: Pressure,
    val rearLeftPelsaVo: Pressure,
    val rearRightPelsaVo: Pressure,
    @Serializable(with = IsoDateSerializer::class)
    val timestamp: Long? = null
)
