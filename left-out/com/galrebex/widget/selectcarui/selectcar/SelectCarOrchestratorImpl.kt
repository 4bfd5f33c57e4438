package com.galrebex.widget.selectcarui.selectcar

import carselect.CarSelectNavigation
import com.galrebex.auth.domain.usecase.GetInsurancePDPUseCase
import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Orchestrator implementation for selecting the vehicle associated with the widget
 *
 * [getIsAuthenticatedUseCase] - Checks if the user is logged in or not
 * [getSelectableCarsUseCase] - Gives a list of the cars that can be selected for the widget
 * [setVinForWidgetUseCase] - Associates a widget Id with a VIN
 * [navigation] - Handles the navigation around the car selection
 * [glanceWidgetManager] - Checks for a widget
 * [presentable] - Displays the available cars and errors to the user
 * [viewCoroutineScope] - Coroutine scope for the view to work within
 */

internal class SelectCarOrchestratorImpl(
    private val navigation: SelectCarNavigation,
    private val viewCoroutineScope: CoroutineScope,
    private val getIsAuthenticatedUseCase: GetInsurancePDPUseCase,
    private val glanceWidgetManager: GlanceWidgetManager,
    private val getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    private val presentable: SelectCarPresentable,
    private val setVinForWidgetUseCase: CarSelectNavigation,
    private val widgetId: Int,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    SelectCarOrchestrator {

    override fun onStart() {
        super.onStart()
        // The widget check runs first, so a missing widget closes the screen before any login
        // check or car fetch starts.
        if (!checkWidgetSetup()) return
        checkUserLoggedIn()
    }

    override fun onViewReady() {
        if (glanceWidgetManager.findWidget() == null) return
        // Clears any earlier error before showing the view; a failed car fetch sets it back to
        // true.
        presentable.setError(false)
        presentable.show()
    }

    override fun onCloseClicked() {
        navigation.finishWithCancel()
    }

    override fun onCarSelected(car: SelectableCar) {
        selectCar(car)
    }

    // Closes the screen when no widget is found; returns whether one exists
    private fun checkWidgetSetup(): Boolean {
        val glanceWidget = glanceWidgetManager.findWidget()
        if (glanceWidget == null) {
            navigation.finishWithCancel()
            return false
        }
        return true
    }

    private fun checkUserLoggedIn() {
        launchInView {
            // A user who is not logged in is sent to login, and no cars are loaded.
            if (getIsAuthenticatedUseCase()) {
                fetchSelectableCars()
            } else {
                navigation.navigateToLogin()
            }
        }
    }

    private fun selectCar(car: SelectableCar) {
        // Storing the VIN runs in its own coroutine, so navigating to the widget does not wait for
        // it to finish.
        storeVin(widgetId, car.vin)
        navigation.navigateToWidget(widgetId)
    }

    private fun storeVin(widgetId: Int, vin: String) {
        viewCoroutineScope.launch { setVinForWidgetUseCase(widgetId, vin) }
    }

    private fun fetchSelectableCars() {
        launchInView {
            getSelectableCarsUseCase()
                .onSuccess { cars ->
                    if (!cars.isNullOrEmpty()) {
                        showCars(cars)
                    } else navigation.finishWithCancel()
                }
                .onFailure { presentable.setError(true) }
        }
    }

    private fun showCars(cars: List<SelectableCar>) {
        presentable.display(cars)
    }
}
