package com.galrebex.car.cloud.classic.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import cloud.ellazo.IsoDateSerializer as TimestampSerializer

/**
 * Each reading is paired with a "...Timestamp" property decoded through TimestampSerializer into a
 * Long. Nested objects such as doors, heater, hvBattery, pelsaVo and windows have no paired
 * timestamp here. All properties are nullable, so a reading the service leaves out stays null
 * rather than taking a made-up default. Every property except bulbFailures defaults to null, so
 * its JSON key may be missing. bulbFailures has no default, so with the default Json configuration
 * an absent key fails decoding, while an explicit null is accepted. The ers property is read from
 * and written to the JSON key "ERS". If a property is renamed without a SerialName, its JSON key
 * changes too, and the old key is then no longer read.
 */
@Serializable
data class VehicleStatus(
    val averageFuelConsumption: Float? = null,
    @Serializable(with = TimestampSerializer::class) val averageFuelConsumptionTimestamp: Long? = null,
    val averageSpeed: Long? = null,
    @Serializable(with = TimestampSerializer::class) val averageSpeedTimestamp: Long? = null,
    val backupBatteryRemainingSpeed: BackupBatteryRemaining? = null,
    @Serializable(with = TimestampSerializer::class) val backupBatteryRemainingTimestamp: Long? = null,
    val brakeFluid: FluidLevel? = null,
    @Serializable(with = TimestampSerializer::class) val brakeFluidTimestamp: Long? = null,
    val bulbFailures: List<BulbFailure>?,
    @Serializable(with = TimestampSerializer::class) val bulbFailuresTimestamp: Long? = null,
    val carLocked: Boolean? = null,
    @Serializable(with = TimestampSerializer::class) val carLockedTimestamp: Long? = null,
    val connectionStatus: ConnectionStatus? = null,
    @Serializable(with = TimestampSerializer::class) val connectionStatusTimestamp: Long? = null,
    val distanceToEmpty: Long? = null,
    @Serializable(with = TimestampSerializer::class) val distanceToEmptyTimestamp: Long? = null,
    val doors: Doors? = null,
    val engineCoolantLevel: FluidLevel? = null,
    @Serializable(with = TimestampSerializer::class) val engineCoolantLevelTimestamp: Long? = null,
    val engineHoursToService: Int? = null,
    @Serializable(with = TimestampSerializer::class) val engineHoursToServiceTimestamp: Long? = null,
    val engineRunning: Boolean? = null,
    @Serializable(with = TimestampSerializer::class) val engineRunningTimestamp: Long? = null,
    @SerialName("ERS") val ers: Ers? = null,
    val externalTemperature: Int? = null,
    @Serializable(with = TimestampSerializer::class) val externalTemperatureTimestamp: Long? = null,
    val fuelAmount: Int? = null,
    @Serializable(with = TimestampSerializer::class) val fuelAmountTimestamp: Long? = null,
    val fuelAmountLevel: Long? = null,
    @Serializable(with = TimestampSerializer::class) val fuelAmountLevelTimestamp: Long? = null,
    val heater: Heater? = null,
    val hvBattery: HvBattery? = null,
    val temperature: Int? = null,
    @Serializable(with = TimestampSerializer::class) val temperatureTimestamp: Long? = null,
    val mainBatteryStatus: MainBatteryStatus? = null,
    @Serializable(with = TimestampSerializer::class) val mainBatteryStatusTimestamp: Long? = null,
    val odometer: Long? = null,
    @Serializable(with = TimestampSerializer::class) val odometerTimestamp: Long? = null,
    val oilLevel: FluidLevel? = null,
    @Serializable(with = TimestampSerializer::class) val oilLevelTimestamp: Long? = null,
    val oilPressure: FluidLevel? = null,
    @Serializable(with = TimestampSerializer::class) val oilPressureTimestamp: Long? = null,
    val parkedIndoor: Boolean? = null,
    @Serializable(with = TimestampSerializer::class) val parkedIndoorTimestamp: Long? = null,
    val preSolvezaCalendarsLocked: Boolean? = null,
    @Serializable(with = TimestampSerializer::class) val preSolvezaCalendarsLockedTimestamp: Long? = null,
    val privacyPolicyEnabled: Boolean? = null,
    @Serializable(with = TimestampSerializer::class) val privacyPolicyEnabledTimestamp: Long? = null,
    val remoteSolvezaStatus: RemoteSolvezaStatus? = null,
    @Serializable(with = TimestampSerializer::class) val remoteSolvezaStatusTimestamp: Long? = null,
    val serviceWarningStatus: ServiceWarningStatus? = null,
    @Serializable(with = TimestampSerializer::class) val serviceWarningStatusTimestamp: Long? = null,
    val sunroofOpen: Boolean? = null,
    @Serializable(with = TimestampSerializer::class) val sunroofOpenTimestamp: Long? = null,
    val theftAlarm: TheftAlarm? = null,
    @Serializable(with = TimestampSerializer::class) val timeFullyAccessibleUntil: Long? = null,
    @Serializable(with = TimestampSerializer::class) val timePartiallyAccessibleUntil: Long? = null,
    val tripMeter1: Long? = null,
    @Serializable(with = TimestampSerializer::class) val tripMeter1Timestamp: Long? = null,
    val tripMeter2: Long? = null,
    @Serializable(with = TimestampSerializer::class) val tripMeter2Timestamp: Long? = null,
    val pelsaVo: PelsaVo? = null,
    val washerFluidLevel: FluidLevel? = null,
    @Serializable(with = TimestampSerializer::class) val washerFluidLevelTimestamp: Long? = null,
    val windows: Windows? = null,
)
