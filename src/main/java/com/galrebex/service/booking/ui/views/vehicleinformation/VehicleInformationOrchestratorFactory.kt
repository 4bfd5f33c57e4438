/*
 * Builds the vehicle-information screen's VehicleInfoView by passing every collaborator unchanged
 * to VehicleInformationViewOrchestratorImpl, so callers see only the VehicleInfoView interface.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import app.booking.dropoff.BookingFormState
import com.galrebex.service.booking.ui.views.vehicleinformation.VehicleInformationContract.VehicleInformationObservable
import com.galrebex.service.booking.ui.views.vehicleinformation.VehicleInformationContract.VehicleInformationPresentable
import com.galrebex.settings.units.domain.entity.UnitSystem
import dealer.DealerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import booking.usecases.VehicleDetailsHandler

/**
 * Declared on the VehicleInfoView companion, so callers build the orchestrator without naming the
 * implementation class, and the implementation can change without touching them.
 */
internal fun VehicleInfoView.Companion.createOrchestrator(
    presentable: VehicleInformationPresentable,
    observable: VehicleInformationObservable,
    navigation: VehicleInformationNavigation,
    analytics: VehicleInformationScreenAnalytics,
    viewCoroutineScope: CoroutineScope,
    getPreferredRetailerUseCase: DealerProvider,
    updateCachedVehicleInfo: VehicleDetailsHandler,
    bookingCache: BookingFormState,
    getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
): VehicleInfoView {
    // Named arguments map each parameter to the constructor field of the same name, which keeps
    // the wiring correct if the constructor's parameter order changes.
    return VehicleInformationViewOrchestratorImpl(
        presentable = presentable,
        observable = observable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        getPreferredRetailerUseCase = getPreferredRetailerUseCase,
        updateCachedVehicleInfo = updateCachedVehicleInfo,
        bookingCache = bookingCache,
        getDistanceVolumeUnitSystemUseCase = getDistanceVolumeUnitSystemUseCase,
    )
}
