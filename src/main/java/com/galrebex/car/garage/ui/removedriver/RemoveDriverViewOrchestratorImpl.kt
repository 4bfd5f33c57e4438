package com.galrebex.car.garage.ui.removedriver

import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.domain.garage.ManageableCarUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class RemoveDriverViewOrchestratorImpl(
    private val presentable: RemoveDriverViewPresentable,
    private val navigation: RemoveDriverNavigation,
    private val analytics: RemoveDriverAnalytics,
    private val vin: String,
    private val driverName: String,
    private val driverId: String,
    private val getManageableCarUseCase: ManageableCarUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), RemoveDriverViewOrchestrator {

    /**
     * Assigned only after a successful load. Both click handlers read it, so they need a loaded
     * car; reading it earlier throws.
     */
    lateinit var manageableCar: ManageableCar

    override fun onStart() {
        super.onStart()

        // The load runs in a coroutine, so the driver name passed in is shown before the car
        // arrives.
        setupCar()
        presentable.setDriverName(driverName)
    }

    private fun setupCar() {
        launchUI {
            // On failure nothing is assigned, tracked or presented.
            getManageableCarUseCase(vin).onSuccess { car ->
                manageableCar = car
                analytics.trackCarLoaded(manageableCar)
                presentable.setCar(manageableCar)
            }
        }
    }

    override fun onDoneClick() {
        analytics.trackDoneClick(manageableCar)
        navigation.navigateBack()
    }

    override fun onRemoveDriverClick() {
        launchUI {
            analytics.trackRemoveDriverClick(manageableCar)
            navigation.navigateToRemoveDriverConfirmation(driverId)
        }
    }
}
