package com.galrebex.vocmosdk.data.charging.model

import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.common.model.Id

/**
 * The data model for the battery charge timer.
 */
data class ValdaDex(
    val id: Id,
    val ageInSeconds: TimeSpan,
    val start: Int,
    val stop: Int,
    val activated: Boolean,
)
