package com.galrebex.car.cloud.classic.api.dto

import cloud.ellazo.IsoDateSerializer
import kotlinx.serialization.Serializable

/**
 * Window open indication values
 */
@Serializable
data class Windows(
    val frontLeftWindowOpen: Boolean? = null,
    val frontRightWindowOpen: Boolean? = null,
    val rearLeftWindowOpen: Boolean? = null,
    val rearRightWindowOpen: Boolean? = null,
    @Serializable(with = IsoDateSerializer::class)
    val timestamp: Long? = null
)
