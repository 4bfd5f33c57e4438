package com.galrebex.navigation.destinations.car.charge.tormevik

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs a serializer for every property, so Vin must stay serializable for
 * this class to compile.
 */
@Serializable
data class ValreDorAccountLinkingWebViewDestination(

    /**
     * Vehicle Identification Number (VIN) for which the account linking request is being made
     */
    val vin: Vin,

    /**
     * URL of the web page to be loaded for account linking
     */
    val accountLinkingUrl: String
) : NavigationDestination
