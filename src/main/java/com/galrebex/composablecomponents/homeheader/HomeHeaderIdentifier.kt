package com.galrebex.composablecomponents.homeheader

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Scope key for the header module; it supplies the VIN and title click behaviour.
 */
data class HomeHeaderIdentifier(
    val vin: Vin,
    val headerTitleClickBehaviour: HeaderTitleClickBehaviour?
) : NavigationDestination {
    /**
     * A null behaviour, as HomeHeaderComponent may pass on, gives the component's default, CarSwitch.
     */
    fun clickBehaviour(): HeaderTitleClickBehaviour = headerTitleClickBehaviour ?: HeaderTitleClickBehaviour.CarSwitch
}
