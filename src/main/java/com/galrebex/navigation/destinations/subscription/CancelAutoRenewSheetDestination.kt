/*
 * Bundles a display ID, a Vin and a result tag into one serializable destination value.
 */
package com.galrebex.navigation.destinations.subscription

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination as NavDestination

/**
 * No property has a default, so decoding fails when any is absent.
 */
@Serializable
data class CancelAutoRenewSheetDestination(
    val displayId: String,
    val vin: Vin,
    val resultTag: String,
) : NavDestination
