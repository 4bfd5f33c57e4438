/*
 * Drives the car switch screen. On start it loads the selectable cars into the presentable state.
 * Selecting a car marks that car loading and disables the others, then calls the selection use
 * case with its VIN. On failure the earlier list is restored, and on success the navigator
 * finishes the switch. Close and back requests either ask to confirm sign-out or go to the base
 * orchestrator's back handling, depending on shouldSignOutOnBack.
 */
package com.galrebex.car.garage.ui.carswitch

import app.session.VehicleRemover as SelectCarUseCase
import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class CarSwitchViewOrchestratorImpl(
    private val presentable: CarSwitchViewContract.CarSwitchPresentableState,
    private val navigation: CarSwitchNavigator,
    private val analytics: CarSwitchAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val shouldSignOutOnBack: Boolean,
    private val getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    private val selectAppModeByIdUseCase: SelectCarUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    CarSwitchViewOrchestrator {

    override fun selectCar(vin: String) {
        // This snapshot lets a failed selection put back the list exactly as it was, without the
        // loading and disabled flags.
        val previousCars = presentable.cars
        presentable.cars = presentable.cars.map { car ->
            when (car.id) {
                vin -> car.copy(isLoading = true)
                else -> car.copy(isDisabled = true)
            }
        }

        launchUnit {
            selectAppModeByIdUseCase.invoke(vin)
                .onFailure {
                    presentable.cars = previousCars
                }
                .onSuccess {
                    navigation.finishCarSwitch()
                }
        }
    }

    override fun onCloseRequested() {
        when (shouldSignOutOnBack) {
            true -> navigation.confirmSignOut()
            // The Boolean returned by onBackPressed is not used on the close path.
            false -> onBackPressed()
        }
    }

    override fun onBackPressed(): Boolean {
        when (shouldSignOutOnBack) {
            true -> navigation.confirmSignOut()
            false -> return super.onBackPressed()
        }
        // After asking for sign-out confirmation, the back press is reported as handled.
        return true
    }

    override fun onStart() {
        super.onStart()
        fetchConnectedCars()
    }

    fun fetchConnectedCars() {
        launchUnit {
            getSelectableCarsUseCase.invoke()
                .onFailure {
                    // A failed load leaves cars unassigned and only calls clearSelection.
                    presentable.clearSelection()
                }.onSuccess { selectableCars ->
                    presentable.cars = selectableCars
                }
        }
    }
}
