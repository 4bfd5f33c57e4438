/*
 * Lets the user pick which car to book a service for. On start, an injected suspend function loads
 * the cars, which are mapped for display and stored in the presentable. Selecting the car that is
 * already selected goes straight to the booking flow. Selecting any other car marks the list,
 * switches the app mode to that car, and then opens the flow for the retailer code. The list read
 * at selection time is kept as a snapshot, so a failed switch can restore it.
 */
package com.galrebex.service.booking.ui.views.carselect

import appmodeusecases.SelectAppModeByIdUseCase

import com.galrebex.car.garage.domain.garage.SelectableCar
import com.galrebex.logging.domain.Categories
import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

import logging.Logger

import selectablecars.SelectableCarMapper

internal class CarSelectOrchestratorImpl(
    private val presentable: CarSelectPresentable,
    private val navigation: CarSelectNavigation,
    private val getSelectableCarsUseCase: suspend () -> Result<List<SelectableCar>>,
    private val selectAppModeByIdUseCase: SelectAppModeByIdUseCase,
    private val retailerParmaCode: String?,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
), CarSelectOrchestrator {

    override fun onStart() {
        super.onStart()

        launchInViewScope {
            // A failed load keeps whatever list is already shown and is logged.
            getSelectableCarsUseCase().onSuccess { selectableCars ->
                presentable.setSelectableCars(selectableCars.map(SelectableCarMapper::map))
            }.onFailure {
                Logger.error("Failed to load selectable cars", Categories.ServiceBooking)
            }
        }
    }

    override fun onSelectCar(id: String) {
        val selectableCars = presentable.getSelectableCars()
        // An id not found in the list gives null, which is handled like an unselected car.
        val selectedCar = selectableCars.firstOrNull { it.id == id }

        if (selectedCar?.isSelected == true) {
            Logger.debug("Car already selected, starting booking flow", Categories.ServiceBooking)

            navigation.navigateToBookingFlow()
        } else {
            // Copied into a local that serves both the null check and the later navigation inside
            // the coroutine.
            val parmaCode = retailerParmaCode

            if (parmaCode != null) {
                // The selection marks are set before the mode switch runs, so they show
                // immediately, and are restored if the switch fails.
                presentable.setSelectableCars(
                    selectableCars.map { car ->
                        if (car.id == id) {
                            // For cars A, B and C with B picked, B gets isSelected = true while A
                            // and C get isDisabled = true. All other fields are kept by copy.
                            car.copy(isSelected = true)
                        } else {
                            car.copy(isDisabled = true)
                        }
                    }
                )

                launchInViewScope {
                    // A Result is either a success or a failure, so exactly one of the two
                    // branches below runs.
                    val result = selectAppModeByIdUseCase(id)

                    val exception = result.exceptionOrNull()

                    if (exception != null) {
                        Logger.error("Failed to switch car", Categories.ServiceBooking)
                        // Puts back the snapshot taken before the marks were applied, undoing both
                        // the selection and the disabled flags.
                        presentable.setSelectableCars(selectableCars)
                    }

                    if (result.isSuccess) {
                        Logger.debug("Successfully switched car", Categories.ServiceBooking)
                        navigation.navigateToBookingFlowFor(parmaCode)
                    }
                }
            } else {
                // Without a retailer code no marks are set and no switch is attempted, so the user
                // stays on this screen.
                Logger.error("Invalid parma code", Categories.ServiceBooking)
            }
        }
    }

    override fun onBack() {
        navigation.navigateBack()
    }
}
