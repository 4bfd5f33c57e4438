package com.galrebex.car.cloud.classic.api.dto

import kotlinx.serialization.Serializable

/**
 * @property engineStartWarning Recent engine start warning.
 * @property engineStartWarningTimestamp Timestamp of engine start warning.
 * @property status Current status.
 * @property timestamp Timestamp of field update.
 */
@Serializable
public data class Ers(
    val engineStartWarning: String? = null,
    val engineStartWarningTimestamp: Long? = null,
    val status: String? = null,
    val timestamp: Long? = null
)
