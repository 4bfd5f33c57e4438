/*
 * Shows the user's connected cars, lets them pick one, and sends them to pairing, to the selected
 * car, or closes the screen. start loads cars from the repository into viewData.connectedCars and
 * reports incomplete ICUP pairings to analytics. Car and order clicks call selectVehicle and
 * navigate on success. Failures go through errorHandler, where retry reruns the same step and
 * cancel closes the screen. shouldSignOutOnBack changes both back handling and whether clicking
 * the already selected car reselects it.
 */
package com.galrebex.devicemanager.ui.carselection

import app.session.VehicleRemover
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCarType
import com.galrebex.devicemanager.ui.connectedcars.PairedStatus
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.ErrorHandler
import icupvehicles.ICupVehiclesContracts.ConnectedCarsRepository

internal class CarSelectionPresenter(
    viewData: CarSelectionViewData,
    private val navigation: CarSelectionNavigation,
    private val analytics: CarSelectionAnalytics,
    private val errorHandler: ErrorHandler,
    private val connectedCarsRepository: ConnectedCarsRepository,
    // Selects the car the app runs on, as the garage does.
    private val selectVehicle: VehicleRemover,
    private val shouldSignOutOnBack: Boolean,
) : VocPresenter<CarSelectionViewData>(viewData, navigation, viewData::loading)
{
    fun onCloseClick() {
        analytics.trackCloseClick()
        navigation.close()
    }

    /**
     * Example: with shouldSignOutOnBack false and car.isSelected true, the screen just closes.
     * Every other combination goes to selectCar, so in sign-out mode even the current car is
     * selected again.
     */
    fun onCarClick(car: ConnectedCar) {
        launchUnit {
            if (shouldSignOutOnBack || !car.isSelected) {
                selectCar(car)
            } else {
                navigation.close()
            }
        }
    }

    /**
     * Unlike selectCar, this skips the paired-status check, so a car that is not PAIRED is still
     * passed to selectVehicle before navigating.
     */
    fun onOrderClick(car: ConnectedCar) {
        whileLoading {
            selectVehicle(car.vehicleId)
                .onFailure {
                    errorHandler.handlePresentedError(
                        action = "select_car",
                        error = it,
                        onCancel = navigation::close,
                        onRetry = { onOrderClick(car) },
                    )
                }
                .onSuccess { navigation.navigateToSelectedCar() }
        }
    }

    private fun selectCar(car: ConnectedCar) {
        whileLoading {
            // Any status other than PAIRED, such as INCOMPLETE, goes to pairing without calling
            // selectVehicle.
            if (car.pairedStatus != PairedStatus.PAIRED) {
                navigation.navigateToPairing(car)
                return@whileLoading
            }

            selectVehicle(car.vehicleId)
                .onFailure {
                    // Retry calls selectCar again, so the paired-status check runs again before
                    // the next attempt.
                    errorHandler.handlePresentedError(
                        action = "select_car",
                        error = it,
                        onCancel = navigation::close,
                        onRetry = { selectCar(car) },
                    )
                }
                .onSuccess {
                    navigation.navigateToSelectedCar()
                }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled once sign-out is asked for. Otherwise the
        // default handling applies.
        return if (shouldSignOutOnBack) {
            navigation.signOut()
            true
        } else {
            super.onBackPressed()
        }
    }

    private fun loadConnectedCars() {
        whileLoading {
            connectedCarsRepository
                .getConnectedCars()
                .onFailure {
                    errorHandler.handlePresentedError(
                        action = "connected_cars_load",
                        error = it,
                        onCancel = navigation::close,
                        onRetry = ::loadConnectedCars,
                    )
                }
                .onSuccess { connectedCars ->
                    val hasIncompletePairing = connectedCars
                        .any {
                            // Only ICUP cars count here, so an INCOMPLETE car of another type does
                            // not fire the analytics event.
                            it.vehicleType == ConnectedCarType.ICUP &&
                                it.pairedStatus == PairedStatus.INCOMPLETE
                        }

                    if (hasIncompletePairing) {
                        analytics.trackIncompleteCarsFound()
                    }

                    // This runs only on success and after the analytics check, so a failed load
                    // leaves the previous list in place.
                    viewData.connectedCars = connectedCars
                }
        }
    }

    override fun start() {
        super.start()
        // This runs after super.start(), and the screen-shown event is tracked once
        // loadConnectedCars has been called.
        loadConnectedCars()
        analytics.trackScreenShown()
    }
}
