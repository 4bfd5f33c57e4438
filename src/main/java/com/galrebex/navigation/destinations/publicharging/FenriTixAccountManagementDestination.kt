/*
 * Navigation destination for account management, carrying one Vin; @Serializable makes the vin
 * part of its serialized form.
 */
package com.galrebex.navigation.destinations.publicharging

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
public data class FenriTixAccountManagementDestination(
    val vin: Vin,
) : NavigationDestination
