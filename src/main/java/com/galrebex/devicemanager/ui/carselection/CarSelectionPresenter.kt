package com.galrebex.devicemanager.ui.carselection

import session.ProductGraphQLBaseUrls.ConnectedCarsRepository
import session.ProductGraphQLBaseUrls.SessionManager
import carview.CarViewData
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCarType
import com.galrebex.devicemanager.ui.connectedcars.PairedStatus
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.ErrorHandler

internal class CarSelectionPresenter(
    viewData: CarSelectionViewData,
    private val navigation: CarSelectionNavigation,
    private val analytics: CarSelectionAnalytics,
    private val errorHandler: ErrorHandler,
    private val connectedCarsRepository: ConnectedCarsRepository,
    private val sessionManager: SessionManager,
    private val shouldSignOutOnBack: Boolean,
) : VocPresenter<CarSelectionViewData>(viewData, navigation, viewData::loading)
{
    fun onCloseClick() {
        analytics.trackCloseClick()
        navigation.closeScreen()
    }

    fun onCarClick(carViewData: CarViewData) {
        runInScope {
            // When shouldSignOutOnBack is set, even the already selected car goes through
            // selectCar. Otherwise tapping the current car just navigates back.
            if (shouldSignOutOnBack || !carViewData.car.isSelected) {
                selectCar(carViewData)
            } else {
                navigation.navigateBack()
            }
        }
    }

    fun onOrderClick(carViewData: CarViewData) {
        runInScope {
            // Navigates to the order only after the vehicle has been activated.
            sessionManager
                .activateVehicle(carViewData.car.vehicleId)
                .onSuccess { navigation.navigateToOrder() }
        }
    }

    private fun selectCar(carViewData: CarViewData) {
        runWithLoading {
            val car = carViewData.car
            // Unpaired cars go to pairing without activating the vehicle in the session.
            if (car.pairedStatus != PairedStatus.PAIRED) {
                navigation.navigateToPairing(car)
                return@runWithLoading
            }

            sessionManager
                .activateVehicle(car.vehicleId)
                .onFailure {
                    errorHandler.handle(
                        caller = "select_car",
                        throwable = it,
                        onCancel = navigation::navigateBack,
                        onRetry = { selectCar(carViewData) },
                    )
                }
                .onSuccess {
                    navigation.navigateToCar(car)
                }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled after navigating up. Otherwise the
        // default handling applies.
        return if (shouldSignOutOnBack) {
            navigation.navigateUp()
            true
        } else when (shouldSignOutOnBack) {
            true -> throw NoWhenBranchMatchedException()
            false -> super.onBackPressed()
        }
    }

    private fun loadConnectedCars() {
        runWithLoading {
            connectedCarsRepository
                .getConnectedCars()
                .onFailure {
                    errorHandler.handle(
                        caller = "connected_cars_load",
                        throwable = it,
                        onCancel = navigation::navigateBack,
                        onRetry = ::loadConnectedCars,
                    )
                }
                .onSuccess { connectedCars ->
                    val hasIncompletePairing = connectedCars
                        .any {
                            // Only ICUP cars with INCOMPLETE status count. The event fires once
                            // per load, however many cars match.
                            it.vehicleType == ConnectedCarType.ICUP &&
                                it.pairedStatus == PairedStatus.INCOMPLETE
                        }

                    if (hasIncompletePairing) {
                        analytics.trackIncompleteCarsFound()
                    }

                    // The list is shown after every successful load, whether or not any pairing is
                    // incomplete.
                    currentViewData().updateCars(connectedCars)
                }
        }
    }

    override fun start() {
        super.start()
        loadConnectedCars()
        analytics.trackScreenShown()
    }
}
