package com.galrebex.communication.api.token.entity

import androidx.annotation.Keep
import app.time.serialization.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

/**
 * Represents a device payload attributes
 */
@Serializable
@Keep
data class DevicePayloadAttributes(
    val appBuild: String,
    val appVersion: String,
    val appPackageName: String,
    val deviceId: String,
    val brand: String,
    val manufacturer: String,
    val systemName: String,
    val systemVersion: String,
    val model: String,
    val sdkVersion: String,
    @Serializable(ZonedDateTimeSerializer::class)
    val lastActiveDate: ZonedDateTime,
    val locale: String,
    val hourCycle: String,
    val timeZone: String,
    val sessionCount: String,
    val analyticsSessionId: String?,

)
