/*
 * Serializable navigation destination carrying a vehicle's VIN, model, year, optional nickname and
 * mileage.
 */
package com.galrebex.navigation.destinations.cbv

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * Only vin, model and year are required; nickname defaults to null and mileage to 0 when omitted.
 */
@Serializable
data class SubscriptionDetailsDestination(
    val vin: String,
    val model: String,
    val year: String,
    val nickname: String? = null,
    val mileage: Long = 0
) : NavigationDestination
