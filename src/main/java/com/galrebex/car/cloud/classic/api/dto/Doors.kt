/*
 * Serializable snapshot of the door, hood and tailgate open flags with a timestamp. Every field
 * defaults to null, so payloads that lack a key still decode.
 */
package com.galrebex.car.cloud.classic.api.dto

import cloud.ellazo.IsoDateSerializer as TimestampSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Doors(
    val frontLeftDoorOpen: Boolean? = null,
    val frontRightDoorOpen: Boolean? = null,
    val hoodOpen: Boolean? = null,
    val rearLeftDoorOpen: Boolean? = null,
    val rearRightDoorOpen: Boolean? = null,
    val tailgateOpen: Boolean? = null,
    @Serializable(with = TimestampSerializer::class) val timestamp: Long? = null,
)
