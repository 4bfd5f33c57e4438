/*
 * Implements the car details orchestrator, passing the view coroutine scope up to BaseOrchestrator
 * and turning a details click into navigation for the stored vin plus a tap event.
 */
package com.galrebex.car.details.item

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

class CarDetailsOrchestratorImpl(
    private val vin: Vin,
    private val navigation: DetailsNavigation,
    private val analytics: CarDetailsScreen,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), CarDetailsOrchestrator {

  override fun onDetailsClicked() {
    navigation.navigateToDetails(vin)
    analytics.trackCardTap()
  }
}
