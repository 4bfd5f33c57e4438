/*
 * Serializable navigation destination whose one argument is a Vin, encoded through
 * kotlinx.serialization.
 */
package com.galrebex.navigation.destinations.pririno

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
data class IcupCancellationSurveyDestination(
    val vin: Vin,
) : NavigationDestination
