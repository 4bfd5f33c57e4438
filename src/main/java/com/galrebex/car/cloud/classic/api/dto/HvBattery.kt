/*
 * Holds a snapshot of battery readings as a kotlinx serializable value, with each reading paired
 * with a Long timestamp field. The imported serializer converts each timestamp field on encode and
 * decode.
 */
package com.galrebex.car.cloud.classic.api.dto

import kotlinx.serialization.Serializable
import cloud.ellazo.IsoDateSerializer as TimestampSerializer

/**
 * Every property defaults to null, so fields missing from the input decode as null instead of
 * failing. The data class compares and copies by all fourteen fields. Only hvBatteryChargeStatus
 * is a var and can be reassigned after decoding.
 */
@Serializable
data class HvBattery(
    val hvBatteryChargeModeStatus: String? = null,
    @Serializable(with = TimestampSerializer::class)
    val hvBatteryChargeModeStatusTimestamp: Long? = null,
    var hvBatteryChargeStatus: String? = null,
    @Serializable(with = TimestampSerializer::class)
    val hvBatteryChargeStatusTimestamp: Long? = null,
    val hvBatteryChargeStatusDerived: String? = null,
    @Serializable(with = TimestampSerializer::class)
    val hvBatteryChargeStatusDerivedTimestamp: Long? = null,
    val hvBatteryLevel: Long? = null,
    @Serializable(with = TimestampSerializer::class)
    val hvBatteryLevelTimestamp: Long? = null,
    val distanceToHVBatteryEmpty: Long? = null,
    @Serializable(with = TimestampSerializer::class)
    val distanceToHVBatteryEmptyTimestamp: Long? = null,
    val hvBatteryChargeWarning: String? = null,
    @Serializable(with = TimestampSerializer::class)
    val hvBatteryChargeWarningTimestamp: Long? = null,
    val timeToHVBatteryFullyCharged: Long? = null,
    @Serializable(with = TimestampSerializer::class)
    val timeToHVBatteryFullyChargedTimestamp: Long? = null
)
