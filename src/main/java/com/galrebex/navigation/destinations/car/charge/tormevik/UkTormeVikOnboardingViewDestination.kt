/*
 * Serializable navigation destination holding a VIN as plain text and an optional account-linking
 * result that defaults to null.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class UkTormeVikOnboardingViewDestination(val vin: String, val accountLinkingResult: String? = null) :
    NavigationDestination
