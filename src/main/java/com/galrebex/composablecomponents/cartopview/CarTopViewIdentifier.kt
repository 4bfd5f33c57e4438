/*
 * Navigation destination identifying a car top view by VIN and roof visibility.
 */
package com.galrebex.composablecomponents.cartopview

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

data class CarTopViewIdentifier(val vin: Vin, val showRoof: Boolean) : NavigationDestination
