/*
 * Carries four device description strings that become OS and device trace resource attributes.
 */
package com.galrebex.observability.traces.data.usecases

data class DeviceInfo(
    val deviceManufacturer: String,
    val deviceModel: String,
    val deviceOsVersion: String,
    val devicePlatform: String
)
