/*
 * Koin factory that builds the vehicle info orchestrator from a screen scope. Presentable and
 * observable come through dedicated resolve helpers, and the unit system use case comes through
 * its provider extension. All other collaborators are resolved from the scope by type, so each
 * must be registered there before this runs.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import app.di7.resolveObservable
import app.di7.resolvePresentable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VehicleInfoOrchestratorFactory : (Scope, ParametersHolder) -> VehicleInfoView {
    override fun invoke(screen: Scope, parameters: ParametersHolder): VehicleInfoView {
        return VehicleInfoView.createOrchestrator(
            presentable = screen.resolvePresentable(),
            observable = screen.resolveObservable(),
            navigation = screen.get(),
            analytics = screen.get(),
            viewCoroutineScope = screen.get(),
            getPreferredRetailerUseCase = screen.get(),
            updateCachedVehicleInfo = screen.get(),
            bookingCache = screen.get(),
            getDistanceVolumeUnitSystemUseCase = screen.distanceVolumeUnitSystemProvider(),
        )
    }
}
