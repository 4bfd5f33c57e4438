/*
 * Drives the manage-car screen. onStart loads the car for vehicleId and shows it, then fills in
 * digital-key support, the car image and the drivers count through further use cases. The click
 * handlers log analytics first, then select the car or navigate.
 */
package com.galrebex.car.garage.ui.managecar

import app.session.VehicleRemover as SelectAppModeByIdUseCase
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import vehicle2.VehicleFeatureCheck
import kotlinx.coroutines.CoroutineScope
import app.logging.debug
import ownership.LinkedAccount

/**
 * vehicleId keys the car load, the linked-account list and the selection call; the car's vin keys
 * the feature check, the image lookup and the driver and removal routes.
 */
internal class ManageCarViewOrchestratorImpl(
    private val presentable: ManageCarContract.ManageCarActions,
    private val navigation: ManageCarNavigation,
    private val analytics: ManageCarAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val vehicleId: String,
    private val selectAppModeByIdUseCase: SelectAppModeByIdUseCase,
    private val getLinkedAccountListUseCase: suspend (String) -> Result<List<LinkedAccount>>,
    private val getManageableCarUseCase: GetManageableCarUseCase,
    private val getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    private val supportsDigitalKeyUseCase: VehicleFeatureCheck,
) :
    BaseViewOrchestrator(navigation, viewCoroutineScope),
    ManageCarViewOrchestrator {

    override fun onSelectCarClicked(car: ManageableCar) {
        analytics.trackSelectCarTapped(car)

        // The selecting flag is set before the call and cleared on both failure and success, so
        // the screen leaves that state once the call returns.
        presentable.setSelecting(true)

        launchUnit {
            selectAppModeByIdUseCase(vehicleId)
                .onFailure {
                    presentable.setSelecting(false)
                }
                .onSuccess {
                    presentable.setSelecting(false)
                    navigation.restartOrNavigateToMainTab()
                }
        }
    }

    override fun onDigitalKeyClicked() {
        analytics.trackDigitalKeyTapped()
    }

    override fun onManageDriversClicked(car: ManageableCar) {
        analytics.trackConnectedDriversTapped()
        // If the car has no vin, the tap is still tracked but nothing navigates.
        car.vin?.let { vin -> navigation.navigateToManageDrivers(vin) }
    }

    override fun onRemoveCarClicked(car: ManageableCar) {
        analytics.trackRemoveCarTapped(car)
        // Owners and co-drivers get different removal routes; in either case a car without a vin
        // does not navigate.
        if (car.isOwner) {
            car.vin?.let { vin -> navigation.navigateToRemoveCar(vin) }
        } else {
            car.vin?.let { vin -> navigation.navigateToCodriverRemoveCar(vin) }
        }
    }

    override fun onStart() {
        super.onStart()

        launchUnit {
            // On failure the error is only logged, and nothing is set on the screen.
            val car = getManageableCarUseCase(vehicleId).getOrElse {
                debug("ManageCarViewOrchestratorImpl", "getManageableCarUseCase failed with error ${it.message}")
                return@launchUnit
            }

            analytics.trackCarViewed(car)
            presentable.setCar(car)

            // Digital-key support is checked in its own launchUnit block; a failed check leaves
            // support unset.
            car.vin?.let { vin ->
                launchUnit {
                    supportsDigitalKeyUseCase.checkVinFeature(Vin(vin))
                        .onSuccess {
                            applyDigitalKeySupport(it)
                        }
                }
            }
            // An order shows its own image, or an empty string if it has none. Other cars look up
            // the image by vin and market, and a car with no vin gets no image.
            if (car.isOrder) {
                presentable.setCarImageUrl(car.image.orEmpty())
            } else car.vin?.let { vin ->
                launchUnit {
                    getZalveDorGarageUseCase(vin, car.market.orEmpty())
                        .onSuccess {
                            presentable.setCarImageUrl(it.carSideLeftUrl)
                        }
                }
            }

            // For example, an order gets a null count with no lookup. A linked, fully paired car
            // with three linked accounts shows 3, and a failed lookup shows null.
            if (car.isIncompletePairing || car.isOrder || !car.isUserLinked) {
                presentable.setDriversCount(null)
                return@launchUnit
            }

            getLinkedAccountListUseCase(vehicleId)
                .onSuccess {
                    presentable.setDriversCount(it.size)
                }
                .onFailure {
                    presentable.setDriversCount(null)
                    debug("ManageCarViewOrchestratorImpl", "getLinkedAccountListUseCase failed with error ${it.message}")
                }
        }
    }

    /**
     * Tracks the digital key as displayed whether support is true or false.
     */
    private fun applyDigitalKeySupport(supportsDigitalKey: Boolean) {
        presentable.setSupported(supportsDigitalKey)
        analytics.trackDigitalKeyDisplayed()
    }
}
