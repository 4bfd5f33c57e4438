package com.galrebex.navigation.destinations.car.charge.tormevik

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * accountLinkingResult defaults to null, so serialized input without it still decodes.
 */
@Serializable
data class ValreDorTormeVikOnboardingViewDestination(
    val vin: Vin,

    /**
     * Result of the account linking request, if any
     */
    val accountLinkingResult: String? = null
) : NavigationDestination
