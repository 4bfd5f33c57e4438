/*
 * Loads the car for the VIN each time the screen starts. Continue is enabled whether or not that
 * lookup succeeds. On success, the car is stored, the screen view is tracked, and a separate
 * lookup for the car's side image starts. onContinueClick uses the stored car for tap tracking and
 * then always navigates to the overview.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class RemoveCarViewOrchestratorImpl(
    private val presentable: RemoveCarContract.RemoveCarStateWriter,
    private val navigation: CodriverRemoveCarNavigation,
    private val analytics: RemoveCarAnalytics,
    private val vin: String,
    private val getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    private val getManageableCarUseCase: GetManageableCarUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), RemoveCarOrchestrator {

    /**
     * Null until getManageableCarUseCase succeeds, and it stays null if the lookup fails.
     */
    private var manageableCar: ManageableCar? = null

    private fun setupCar() {
        launch {
            val result = getManageableCarUseCase(vin)
            if (result.isSuccess) {
                val car = result.getOrThrow()
                manageableCar = car
                presentable.setCtaEnabled(true)
                analytics.trackRemoveCarScreen(car)

                // The nested coroutine fetches the image separately, after Continue is enabled and
                // the screen is tracked. A failure only leaves the image URL unset. A null market
                // is sent as an empty string.
                launch {
                    val garageResult = getZalveDorGarageUseCase(vin, car.market.orEmpty())
                    if (garageResult.isSuccess) {
                        presentable.setCarImageUrl(garageResult.getOrThrow().carSideHalfLeftUrl)
                    }
                }
            } else {
                // Without the car, Continue still navigates; only the tap tracking is skipped.
                presentable.setCtaEnabled(true)
            }
        }
    }

    /**
     * If the tap comes before a car is stored, tracking is skipped.
     */
    override fun onContinueClick() {
        manageableCar?.let {
            analytics.trackNextTap(it)
        }
        navigation.navigateToOverview(vin)
    }

    override fun onStart() {
        super.onStart()
        // Each onStart call runs setupCar after the base start logic, so returning to the screen
        // repeats the lookups.
        setupCar()
    }
}
