/*
 * Handles car details navigation: all ScreenCloser calls are delegated to the injected closer, and
 * a vin is turned into a details view destination.
 */
package com.galrebex.car.details.item

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.details.CarDetailsViewDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class DetailsNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser by backNavigation {
  fun navigateToDetails(vin: Vin) {
    navigation.navigateTo(CarDetailsViewDestination(vin))
  }
}
