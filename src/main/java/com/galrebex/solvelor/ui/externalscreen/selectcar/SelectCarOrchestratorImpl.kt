/*
 * Drives the select-car flow: on start it checks the widget, routes by sign-in state, loads linked
 * cars and, once a car is chosen, saves it for the widget and hands off to navigation. Results
 * reach the screen only through the presentable, whose state the view reads, and every exit goes
 * through the navigation object. A single linked car is picked without user input, while an empty
 * list cancels the screen.
 */
package com.galrebex.solvelor.ui.externalscreen.selectcar

import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.auth.domain.usecase.getBlocking
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.solvelor.ui.externalscreen.selectcar.SelectCarContract.SelectCarPresentable
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import android.appwidget.AppWidgetManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectCarOrchestratorImpl(
    private val navigation: SelectCarNavigation,
    private val viewCoroutineScope: CoroutineScope,
    private val getIsAuthenticatedUseCase: SuspendBooleanSource,
    private val loadLinkedCarsUseCase: suspend () -> Result<List<CarInformation>>,
    private val presentable: SelectCarPresentable,
    private val setVinForWidgetUseCase: suspend (widgetId: String, vin: String) -> Unit,
    private val widgetId: Int,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), SelectCarOrchestrator {

    override fun onStart() {
        super.onStart()
        // Calling finish does not stop this method, so routing by authentication is skipped here
        // for an invalid widget id.
        checkWidgetExists()
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
        routeByAuthentication()
    }

    override fun showError() {
        navigation.finishWithCancel()
    }

    override fun showCar(car: CarViewModel) {
        selectCar(car)
    }

    override fun showLoading() {
        presentable.showLoading()
    }

    override fun hideLoading() {
        // Hides by setting visible to false, which in the presenter also clears the loading flag.
        presentable.showVisibility(false)
    }

    private fun checkWidgetExists() {
        // Check if launched for widget configuration
        navigation.finishIfWidgetMissing()
    }

    private fun routeByAuthentication() {
        // getBlocking waits for the authentication result on the calling thread before a branch is
        // chosen.
        if (getIsAuthenticatedUseCase.getBlocking()) {
            fetchLinkedCars()
        } else {
            navigation.openLogin()
        }
    }

    private fun fetchLinkedCars() {
        launch {
            loadLinkedCarsUseCase()
                .onSuccess { cars ->
                    onCarsLoaded(
                        cars.map {
                            // The name falls back to model and year when no nickname is set, e.g.
                            // model Alpha with year 2020 gives Alpha 2020.
                            CarViewModel(
                                vin = it.vin.value,
                                name = it.nickname ?: "${it.modelName} ${it.modelYear}"
                            )
                        }
                    )
                }
                .onFailure {
                    // A failed load sets visible to true and, through the presenter, clears
                    // loading; the car list keeps its previous value.
                    presentable.showVisibility(true)
                }
        }
    }

    private fun onCarsLoaded(cars: List<CarViewModel>) {
        // One car is chosen at once, several go to the list for the user, and zero cancels the
        // screen.
        if (cars.size == 1) {
            showCar(cars[0])
        } else if (cars.size > 1) {
            presentable.showCars(cars)
        } else {
            showError()
        }
    }

    private fun selectCar(car: CarViewModel) {
        // The following steps run only after storeVin has finished the save.
        viewCoroutineScope.launch {
            storeVin(widgetId.toString(), car.vin)
            presentable.storeWidgetCar(widgetId, car.name)
            navigation.requestWidgetStatus(widgetId.toString())
            navigation.navigateToWidget(widgetId)
        }
    }

    private suspend fun storeVin(widgetId: String, vin: String) {
        setVinForWidgetUseCase(widgetId, vin)
    }
}
