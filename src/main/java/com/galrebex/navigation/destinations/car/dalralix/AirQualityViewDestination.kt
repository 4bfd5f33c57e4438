/*
 * A serializable destination that passes a Vin and an AirQuality value together.
 */
package com.galrebex.navigation.destinations.car.dalralix

import Uo.NavigationDestination
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable

/**
 * Both property types must themselves be serializable for this class to compile.
 */
@Serializable
public data class AirQualityViewDestination(
    public val vin: Vin,
    public val airQuality: AirQuality,
) : NavigationDestination
