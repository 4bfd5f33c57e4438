/*
 * Runs the remove-driver screen: on start it loads the car for the VIN and checks digital-key
 * support, passing each successful result to the presentable, and shows the driver name. The
 * remove click tracks the loaded car, calls the injected removal function with the VIN and driver
 * id, and closes only on success. manageableCar links loading to that click.
 */
package com.galrebex.car.garage.ui.removedriver

import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import vehicle2.VehicleFeatureCheck

class RemoveDriverViewOrchestratorImpl(
    private val presentable: RemoveDriverViewStates.Presentable,
    private val navigation: RemoveDriverNavigation,
    private val analytics: RemoveDriverAnalytics,
    private val vin: String,
    private val driverName: String,
    private val driverId: String,
    private val getManageableCarUseCase: GetManageableCarUseCase,
    private val supportsDigitalKeyUseCase: VehicleFeatureCheck,
    private val removeDriverUseCase: suspend (vin: String, userId: String) -> Result<Unit>,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), RemoveDriverOrchestrator {

    /**
     * Null until a successful load; the click handlers track only once the car is known.
     */
    var manageableCar: ManageableCar? = null

    override fun onStart() {
        super.onStart()

        setupCar()
        presentable.setDriverName(driverName)
    }

    /**
     * The car lookup and the feature check run one after the other in one block; a failed lookup
     * leaves manageableCar null, yet the feature check still runs.
     */
    private fun setupCar() = launchUnit {
        getManageableCarUseCase(vin).onSuccess { car ->
            manageableCar = car
            analytics.trackCarLoaded(car)
            presentable.setCar(car)
        }
        // On failure setSupportsDigitalKey is not called.
        supportsDigitalKeyUseCase.checkVinFeature(Vin(vin), withFeatureFlag = true)
            .onSuccess { presentable.setSupportsDigitalKey(it) }
    }

    override fun onCloseClick() {
        navigation.close()
    }

    /**
     * A click before the car loads still removes the driver, with tracking skipped.
     */
    override fun onRemoveDriverClick() = launchUnit {
        manageableCar?.let { analytics.trackRemoveDriverClick(it) }
        // The sheet stays open when the removal fails, so the user can try again.
        removeDriverUseCase(vin, driverId).onSuccess { navigation.close() }
    }
}
