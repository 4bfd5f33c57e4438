/*
 * Serializable navigation destination carrying an optional result string from account linking.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * The result property is encoded under the key "status" and defaults to null when not given.
 */
@Serializable
data class TormeVikValreDorAccountLinkingResultDestination(
    @SerialName("status") val result: String? = null,
) : NavDestination
