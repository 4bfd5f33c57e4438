package com.galrebex.codev.data

import codev.vehicle.CoDevVehicle

/**
 * Converts the vehicle information to a query string format.
 */
internal fun CoDevVehicle.toVehicleQueryString(): String {
    val vehicleVin = vin
    // Starts with "?", so this part goes first; device and appVersion parts start with "&". mapOf
    // keeps this key order.
    return "?vin=$vehicleVin" + mapOf(
        "odometer" to odometer,
        "regNo" to regNumber,
        "temperature" to temperature,
    ).map { (key, value) -> "&$key=$value" }.joinToString(separator = "")
}

/**
 * Converts the appVersion to a query string format.
 */
internal fun String.toAppVersionQueryString(): String = "&appVersion=$this"
