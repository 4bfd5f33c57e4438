/*
 * Handles the factory reset screen's taps and picks which factory reset guide to open. On start it
 * loads the car by VIN and keeps it in manageableCar. onFactoryResetClick reads that field, so a
 * tap before the load finishes, or after a failed load, does nothing. Close, continue and back
 * work without the car.
 */
package com.galrebex.car.garage.ui.endownership.factoryreset

import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.information.domain.entity.FactoryResetType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class FactoryResetViewOrchestratorImpl(
		private val vin: Vin,
		private val navigation: FactoryResetNavigation,
		private val analytics: FactoryResetAnalytics,
		private val getManageableCarUseCase: GetManageableCarUseCase,
		viewCoroutineScope: CoroutineScope
) : FactoryResetOrchestrator, BaseViewOrchestrator(navigation, viewCoroutineScope) {

	override fun onStart() {
		super.onStart()
		// This runs on every start, so the car is fetched again each time the screen comes back.
		setupCar()
	}

	private var manageableCar: ManageableCar? = null

	override fun onCloseClick() {
		analytics.trackClose()
		navigation.navigateToManageCar()
	}

	override fun onContinueClick() {
		analytics.trackNext()
		navigation.navigateToRemoveCarConfirm(vin)
	}

	override fun onFactoryResetClick() {

		// If we do not know about the car yet, there is no action we can take
		val car = manageableCar ?: return

		// For cars that support account linking, the factoryResetType decides the guide. Only
		// FACTORY_RESET_SPA_CMA_SENSUS opens the SPA guide, and every other type opens the MCA
		// one. Analytics records the same boolean that picks the guide.
		if (car.supportsAccountLinking) {
			val factoryResetType = car.factoryResetType
			analytics.trackViewGuide(factoryResetType == FactoryResetType.FACTORY_RESET_SPA_CMA_SENSUS)

			if (factoryResetType == FactoryResetType.FACTORY_RESET_SPA_CMA_SENSUS) {
				navigation.navigateToSpaFactoryReset()
			} else {
				navigation.navigateToMcaFactoryReset()
			}
		} else {
			// Without account linking, the classic SPA flag alone picks the guide.
			analytics.trackViewGuide(car.isClassicSpaPlatform)
			if (car.isClassicSpaPlatform) {
				navigation.navigateToSpaFactoryReset()
			} else {
				navigation.navigateToMcaFactoryReset()
			}
		}
	}

	override fun onBackClick() {
		navigation.close()
	}

	private fun setupCar() {
		launchUnit {
			getManageableCarUseCase(vin.value).onSuccess {
				manageableCar = it
			}
		}
	}
}
