/*
 * Gives NonConnectedVerifyOrchestrator a companion-level factory, so callers receive the interface
 * type while the concrete type built here is NonConnectedVerifyViewOrchestratorImpl. Every
 * argument is forwarded by name, unchanged. The vin and the two use cases decide which car the
 * header image and the connection check refer to, and viewCoroutineScope is passed on to
 * BaseViewOrchestrator.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import se.evtanor.vcc.domain.car.images.usecase.CarLeftSideImageUseCase
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.CheckNonConnectedVehicleUseCase
import kotlinx.coroutines.CoroutineScope

fun NonConnectedVerifyOrchestrator.Companion.createNonConnectedVerifyViewOrchestrator(
    presentable: NonConnectedVerifyViewData.ViewStateMutator,
    navigation: NonConnectedVerifyNavigation,
    analytics: NonConnectedVerifyAnalytics,
    viewCoroutineScope: CoroutineScope,
    vin: String,
    getCarLeftSideImageUseCase: CarLeftSideImageUseCase,
    checkNonConnectedVehicleUseCase: CheckNonConnectedVehicleUseCase,
): NonConnectedVerifyOrchestrator =
    NonConnectedVerifyViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        vin = vin,
        getCarLeftSideImageUseCase = getCarLeftSideImageUseCase,
        checkNonConnectedVehicleUseCase = checkNonConnectedVehicleUseCase,
    )
