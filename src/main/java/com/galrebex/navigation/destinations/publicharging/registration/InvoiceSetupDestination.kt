/*
 * Navigation target for registration invoice setup whose only argument is the vehicle's Vin.
 */
package com.galrebex.navigation.destinations.publicharging.registration

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class InvoiceSetupDestination(val vin: Vin) : NavigationDestination
