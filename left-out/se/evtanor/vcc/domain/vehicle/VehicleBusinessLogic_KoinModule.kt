/*
 * Wires the vehicle domain's use cases and helpers into Koin; every binding is a factory, so each
 * lookup builds a new instance.
 */
package se.evtanor.vcc.domain.vehicle

import com.galrebex.codev.domain.usecases.isCodevCarUseCase
import com.galrebex.featureflags.domain.fetchCarFeatureFlagsUseCase
import org.koin.dsl.module
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import app.subscriptions.SubscriptionStatusApi as VocSubscriptionRepository

val vehicleBusinessLayerModule = module {
    // Each get() is resolved by its parameter type from other modules, while the feature-flag and
    // codev use cases are passed directly.
    factory<SelectVehicleUseCase> {
        SelectVehicleUseCase(
            vehicleRepository = get<VehicleRepository>(),
            settings = get(),
            cbvSession = get(),
            getAuthorizedUserUseCase = get(),
            widgetService = get(),
            fetchCarFeatureFlagsUseCase = fetchCarFeatureFlagsUseCase,
            isCodevCarUseCase = isCodevCarUseCase,
        )
    }
    factory<VehicleChangeObservable> {
        createVehicleChangeObservable(get<VehicleRepository>())
    }
    // Relies on the helper factory below; order within the module is irrelevant because Koin
    // resolves on demand.
    factory<FetchLuxeBookingDetailsUseCase> {
        createFetchLuxeBookingDetailsUseCase(get<TspVehicleNicknameUpdateHelper>())
    }
    factory<TspVehicleNicknameUpdateHelper> {
        // The lambda calls SessionImpl.instance() only when the helper asks for a session.
        TspVehicleNicknameUpdateHelper(sessionProvider = { SessionImpl.instance() })
    }
    // VocSubscriptionRepository is an import alias, so this resolves the SubscriptionStatusApi
    // binding.
    factory<GetVocSubscriptionStatusUseCase> {
        GetVocSubscriptionStatusUseCase.create(get<VocSubscriptionRepository>())
    }
    factory<AppointmentSummaryOrchestratorFactory> {
        AppointmentSummaryOrchestratorFactory.create(get<VehicleRepository>())
    }
}
