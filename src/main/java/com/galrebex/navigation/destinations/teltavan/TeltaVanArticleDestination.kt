/*
 * Serializable destination requiring articleId; nullable vin, partnerId and startFlowDestination
 * have no defaults, so callers pass them explicitly.
 */
package com.galrebex.navigation.destinations.teltavan

import Uo.NavigationDestination
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

@Serializable
data class TeltaVanArticleDestination(
    val vin: Vin?,
    val articleId: String,
    val partnerId: String?,
    val startFlowDestination: String?,
) : NavigationDestination
