package com.galrebex.devicemanager.ui.connectedcars

import app.session.VehicleRemover
import caritems.CarItemData
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import icupvehicles.ICupVehiclesContracts.ConnectedCarsRepository

internal class ConnectedCarsPresenter(
    viewData: ConnectedCarsViewData,
    private val navigation: ConnectedCarsNavigation,
    private val analytics: ConnectedCarsAnalytics,
    private val errorHandler: ErrorHandler,
    private val connectedCarsRepository: ConnectedCarsRepository,
    // Selects the car the app runs on, as the garage does.
    private val selectVehicle: VehicleRemover,
    private val supportsNonConnectedC3: suspend () -> Boolean,
) : VocPresenter<ConnectedCarsViewData>(viewData, navigation, viewData::loading) {

    /**
     * Each start() re-reads the flag and refetches the whole car list.
     */
    override fun start() {
        super.start()
        checkSupportsNonConnectedC3()
        loadConnectedCars()
    }

    fun closeScreen() {
        analytics.trackCloseScreen()
        navigation.close()
    }

    /**
     * The order flow opens only after this vehicle was selected; on failure nothing navigates.
     */
    fun onOrderCarClick(carViewData: CarItemData) {
        launchUnit {
            selectVehicle(carViewData.car.vehicleId)
                .onSuccess { navigation.navigateToSelectedCar() }
        }
    }

    fun onCarClick(carViewData: CarItemData) {
        // Clicks on disabled rows are ignored here.
        if (carViewData.isEnabled) {

            // PAIRED cars open their management; INCOMPLETE and UNPAIRED go to pairing.
            when (carViewData.car.pairedStatus) {
                PairedStatus.PAIRED -> navigation.navigateToManageCar(carViewData.car.vehicleId)
                else -> navigation.navigateToPairing(carViewData.car.vehicleId)
            }

        }
    }

    private fun refresh(car: ConnectedCar) {
        // On failure the list keeps the old car; on success only this car is replaced.
        launchUnit {
            connectedCarsRepository.refresh(car)
                .onFailure { errorHandler.handleSilently("refreshing_car", it) }
                .onSuccess { refreshed ->
                    viewData.connectedCars = viewData.connectedCars.map {
                        if (it.vehicleId == refreshed.vehicleId) refreshed else it
                    }
                }
        }
    }

    fun checkSupportsNonConnectedC3() {
        launchUnit {
            viewData.supportsNonConnectedC3 = supportsNonConnectedC3()
        }
    }

    fun loadConnectedCars() {
        whileLoading {
            connectedCarsRepository.getConnectedCars()
                .onFailure { errorHandler.handlePresentedError("loadConnectedCars", it, navigation::close, ::loadConnectedCars) }
                .onSuccess { cars ->
                    viewData.connectedCars = cars
                    // Each car refreshes in its own launch, so one failure leaves the others
                    // untouched.
                    cars.forEach { refresh(it) }
                }
        }
    }
}
