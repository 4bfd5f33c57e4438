package com.galrebex.devicemanager.ui.connectedcars

import cars.domain.ConnectedCarsRepository
import cars.domain.SessionManager
import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import viewdata.ConnectedCarRow

internal class ConnectedCarsPresenter(
    viewData: ConnectedCarsView,
    private val navigation: ConnectedCarsNavigation,
    private val analytics: ConnectedCarsAnalytics,
    private val errorHandler: ErrorHandler,
    private val connectedCarsRepository: ConnectedCarsRepository,
    private val sessionManager: SessionManager,
    private val supportsNonConnectedC3: FeatureFlagUseCase,
) : VocPresenter<ConnectedCarsView>(viewData, navigation, viewData::loading) {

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
    fun onOrderCarClick(carViewData: ConnectedCarRow) {
        asyncLaunch {
            sessionManager.selectVehicle(carViewData.car.vehicleId)
                .onSuccess { navigation.navigateToOrderFlow() }
        }
    }

    fun onCarClick(carViewData: ConnectedCarRow) {
        // Clicks on active cars are ignored here.
        if (!carViewData.car.isActive()) {

            // PAIRED cars route by setup, then verification; INCOMPLETE and UNPAIRED go to
            // pairing.
            when (carViewData.car.pairedStatus) {
                PairedStatus.PAIRED -> {
                    when {
                        carViewData.car.isActive() -> navigation.navigateToCarDetails(carViewData.car)
                        carViewData.car.needsSetup() -> navigation.navigateToCarSetup(carViewData.car)
                        carViewData.car.needsVerification() -> navigation.navigateToCarSettings(carViewData.car)
                        else -> navigation.navigateToVehicle(carViewData.car.vehicleId)
                    }
                }
                else -> {
                    navigation.navigateToPairing(carViewData.car.vehicleId)
                }
            }

        }
    }

    private fun refresh(carRow: ConnectedCarRow) {
        // Uses the row's own loading indicator. On failure the row keeps its old car; on success
        // only this row's car is replaced.
        launchWithLoading(carRow::loading) {
            connectedCarsRepository.refreshCar(carRow.car)
                .onFailure { errorHandler.report("refreshing_car", it) }
                .onSuccess { carRow.car = it }
        }
    }

    fun checkSupportsNonConnectedC3() {
        asyncLaunch {
            viewData.nonConnectedSupported = supportsNonConnectedC3()
        }
    }

    fun loadConnectedCars() {
        launchLoading {
            connectedCarsRepository.fetchConnectedCars()
                .onFailure { errorHandler.handle("loadConnectedCars", it, navigation::navigateBack, ::loadConnectedCars) }
                .onSuccess { cars ->
                    viewData.cars = cars
                    // These rows are read from viewData after cars is assigned. Each row refreshes
                    // in its own launch, so one failure leaves the others untouched.
                    viewData.connectedCars.forEach { refresh(it) }
                    viewData.nonConnectedCars.forEach { refresh(it) }
                }
        }
    }
}
