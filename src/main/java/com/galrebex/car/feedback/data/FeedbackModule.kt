/*
 * Registers the remote-control feedback wiring with Koin. The VehicleActionHandler and the
 * VinActionHandler are singletons, and the VehicleActionProvider is a factory. The
 * VinActionHandler pulls in the VehicleActionHandler through get(), so both work on one shared
 * feedback instance. The application coroutine scope comes from a named Koin qualifier, and any
 * dependency lookup without a matching definition fails when that binding is first created.
 */
package com.galrebex.car.feedback.data

import com.galrebex.car.feedback.data.usecase.VehicleActionProvider
import com.galrebex.car.feedback.data.usecase.build
import app.vehicle.actions.VehicleActionHandler
import app.vehicle.actions.VinActionHandler
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

val feedbackModule = module {
    // A singleton is needed because the handler keeps the current action in memory, so every
    // observer and dispatcher must resolve the same object.
    single<VehicleActionHandler> {
        provideRemoteControlFeedbackRepository()
    }

    single<VinActionHandler> {
        provideRemoteControlFeedbackTriggerRepository()
    }

    // A factory creates a new provider on every lookup, including each time the trigger repository
    // is built.
    factory<VehicleActionProvider> {
        provideCyviVexVehicleAction()
    }
}

private val appCoroutineScopeQualifier = named("AppCoroutineScope")

/**
 * The scope is looked up by its qualifier each time the property is read, not cached.
 */
val Scope.appCoroutineScope: CoroutineScope get() = get(qualifier = appCoroutineScopeQualifier)

private fun Scope.provideRemoteControlFeedbackRepository(): VehicleActionHandler {
    // The Calendar is created once at binding time, and the repository reads only its time zone.
    return VehicleActionHandler.createRemoteControlFeedbackRepository(
        applicationCoroutineScope = appCoroutineScope,
        calendar = Calendar.getInstance(),
    )
}

private fun Scope.provideRemoteControlFeedbackTriggerRepository(): VinActionHandler {
    // Each get() resolves by the parameter's declared type, so remoteControlFeedbackRepository
    // receives the VehicleActionHandler singleton bound above.
    return VinActionHandler.createRemoteControlFeedbackTriggerRepository(
        locksRepository = get(),
        remoteControlFeedbackRepository = get(),
        applicationCoroutineScope = appCoroutineScope,
        dalraLixRepository = get(),
        supportsSoldeRoRework = get(),
        getSoldeRoError = get(),
        getClimateNotificationUseCase = get(),
        isClimateSupported = get(),
        getChargePropertiesUseCase = get(),
        chargeLimitUseCase = get(),
        getEvteRelErrorsUseCase = get(),
        clearEvteRelErrorsUseCase = get(),
        getTelviMexErrorsUseCase = get(),
        clearTelviMexErrorsUseCase = get(),
        getCyviVexSettingsSaveStatusUseCase = get(),
        getClimateTimersVehicleAction = get(),
        honkAndFlashRepository = get(),
        sunroofControlRepository = get(),
        windowsControlRepository = get(),
        tailgateRepository = get(),
        sendToCarRepository = get(),
    )
}

private fun Scope.provideCyviVexVehicleAction(): VehicleActionProvider {
    // The error dependency is resolved by type from the same scope for each new provider.
    return VehicleActionProvider.build(getCyviVexError = get())
}
