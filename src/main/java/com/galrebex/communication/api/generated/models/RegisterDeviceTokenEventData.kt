/*
 * Defines a serializable payload for registering a device's push token, with app, OS, locale and
 * notification details, and nested enums that limit some fields to fixed values.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

/**
 * Every property except analyticsSessionId must be present when decoding; that one defaults to
 * null and can be left out.
 */
@Serializable
public data class RegisterDeviceTokenEventData(
    val deviceToken: String,
    val platform: Platform,
    val appPackageName: String,
    val appVersion: String,
    val appBuild: String,
    val deviceType: DeviceType,
    val systemName: SystemName,
    val systemVersion: String,
    val timeZone: String,
    val locale: String,
    val sessionCount: Long,
    val model: String,
    val brand: String,
    val notificationsEnabled: Boolean,
    val hourCycle: HourCycle,
    val analyticsSessionId: String? = null,
) {
    @Serializable
    public enum class DeviceType(public val value: String) {
        unknown("unknown"),
        phone("phone"),
        pad("pad"),
    }

    @Serializable
    public enum class HourCycle(public val value: String) {
        h11("h11"),
        h12("h12"),
        h23("h23"),
        h24("h24"),
    }

    @Serializable
    public enum class Platform(public val value: String) {
        APNS_SANDBOX("APNS_SANDBOX"),
        APNS("APNS"),
        FCM("FCM"),
    }

    @Serializable
    public enum class SystemName(public val value: String) {
        iOS("iOS"),
        Android("Android"),
        unknown("unknown"),
    }
}
