/*
 * Declares a serializable navigation destination that carries a vehicle's Vin as its only
 * argument.
 */
package com.galrebex.navigation.destinations.servicehistory

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * Because vin is part of the encoded destination, the serializer generated here also needs one for
 * Vin.
 */
@Serializable
data class ServiceHistoryDestination(val vin: Vin) : NavigationDestination
