/*
 * Serializable navigation destination carrying a Vin; as a data class, two instances are equal
 * exactly when their Vin values are equal.
 */
package com.galrebex.navigation.destinations.publicharging

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class FenriTixVisaPaymentDestination(val vin: Vin) : NavigationDestination
