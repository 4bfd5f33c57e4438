/*
 * Describes one service's state for serialized exchange, covering status, type, failure details
 * and identifiers, with every field optional on decode.
 */
package com.galrebex.car.cloud.classic.api.dto

import kotlinx.serialization.Serializable
import cloud.ellazo.IsoDateSerializer as TimestampSerializer

/**
 * Both timestamps are held as Long but go through the aliased serializer instead of the default
 * Long encoding; the two Int ids fall back to -1 when absent, while the other fields fall back to
 * null.
 */
@Serializable
data class Service(
    val status: ServiceStatus? = null,
    @Serializable(with = TimestampSerializer::class)
    val statusTimestamp: Long? = null,
    @Serializable(with = TimestampSerializer::class)
    val startTime: Long? = null,
    val serviceType: ServiceType? = null,
    val failureReason: FailureReason? = null,
    val customerServiceId: String? = null,
    val vehicleId: String? = null,
    val customTextId: Int = -1,
    val errorLabel: String? = null,
    val errorDescriptionId: Int = -1,
    val errorDescription: String? = null,
)
