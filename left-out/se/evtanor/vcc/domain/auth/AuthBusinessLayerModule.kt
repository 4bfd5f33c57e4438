/*
 * Registers the sign-in, sign-out and vehicle-selection use cases as Koin singletons, each built
 * on first request from dependencies that get() resolves.
 */
package se.evtanor.vcc.domain.auth

import app.shared.core.auth.signin.SignInUsecaseImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.managers.sessionFromScope

val authBusinessLayerModule: Module = module {
    // Consumers asking for SignInUseCase receive the SignInUsecaseImpl built here, since the
    // definition is bound to the interface type.
    single<SignInUseCase> {
        SignInUsecaseImpl(
            authRepository = get(),
            remoteRepository = get(),
            remoteRaptorRepository = get(),
            selectVehicleUseCase = get(),
        )
    }

    single<SignOutUseCase> {
        SignOutUseCase(
            clearFeatureToggleUseCase = get(),
            remoteRepository = get(),
            analyticTracker = get(),
            cbvSession = get(),
            settings = get(),
            analyticsSetup = get(),
            authRepository = get(),
            sessionCleaner = get()
        )
    }

    // If the scoped session is any other implementation, the cast throws ClassCastException when
    // this singleton is first created. The same instance supplies both the session argument and
    // the vehicle list, and the positional arguments must follow the constructor's parameter
    // order.
    single<SelectVehicleUseCase> {
        // The session resolved from the scope must be a SessionImpl
        val sessionImpl = sessionFromScope() as SessionImpl
        // Create use case with all required dependencies,
        // including SessionImpl- object
        SelectVehicleUseCase(
            get(),
            sessionImpl,
            get(),
            get(),
            sessionImpl.vehicleList(),
            get(),
            get(),
            get()
        )
    }
}
