package com.galrebex.codev.data

/**
 * Converts the device information to a query string format.
 */
internal fun CoDevDevice.toQueryString(): String = mapOf(
    "deviceOSVersion" to deviceOSVersion.toString(),
    "deviceOS" to deviceOS,
    "deviceType" to deviceType,
    "devicePlatform" to "Android",
).map { (key, value) -> "&$key=$value" }.joinToString(separator = "")
