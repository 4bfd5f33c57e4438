/*
 * Serializable navigation destination carrying the vehicle identifier for the trip consent screen.
 */
package com.galrebex.vallevel.ui.consent

import com.galrebex.car.information.domain.entity.Vin
import destination.NavDestination
import kotlinx.serialization.Serializable

@Serializable
class TripConsentDestination(val vin: Vin) : NavDestination
