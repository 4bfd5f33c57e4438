/*
 * Registers the service booking dependencies with Koin, binding fourteen distinct interface types
 * as singletons. Each single definition passes its scope and parameters to a private helper, and
 * each helper ignores both and returns whatever a static create() on a provider or factory yields.
 * Because nothing is resolved from the scope, the bindings do not depend on one another, and their
 * order does not matter. The helper names do not describe what they build; each helper's return
 * type is the binding it backs.
 */
package app.di11

import app.booking.dropoff.AgreementStore
import app.booking.dropoff.AgreementStoreFactory
import app.booking.dropoff.AppointmentState
import app.booking.dropoff.AppointmentStateProvider
import app.booking.dropoff.BookingFormState
import app.booking.dropoff.CompletionState
import app.booking.dropoff.CompletionStateProvider
import app.booking.dropoff.CompletionStore
import app.booking.dropoff.CompletionStoreFactory
import app.booking.dropoff.CustomerState
import app.booking.dropoff.CustomerStateFactory
import app.booking.dropoff.DropOffFormFactory
import app.booking.dropoff.EnvironmentStore
import app.booking.dropoff.EnvironmentStoreFactory
import app.booking.dropoff.JobHolder
import app.booking.dropoff.JobHolderFactory
import app.booking.dropoff.PendingStateFactory
import app.booking.dropoff.PushState
import app.booking.dropoff.PushStateProvider
import app.booking.dropoff.ServiceDetailsStore
import app.booking.dropoff.ServiceHistoryState
import app.booking.dropoff.ServiceHistoryStateProvider
import app.booking.dropoff.ToggleState
import app.booking.dropoff.ToggleStateProvider
import app.booking.dropoff.VehicleDetailsState
import app.booking.dropoff.VehicleDetailsStateProvider
import app.booking.dropoff.VinState
import app.booking.dropoff.VinStateProvider
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Consumers resolve these by the declared interface type, for example get<VinState>(), so each
 * type is bound only once here.
 */
public val serviceBookingModule: Module = module {
    
    // A single is built on its first request and then reused for the life of the Koin container.
    // this is the Scope and it is the ParametersHolder from that first request, so parameters
    // passed on later requests are never seen.
    single<CompletionState> { createRepository(this, it) }
    
    single<BookingFormState> { createUseCase(this, it) }
    
    single<AppointmentState> { createCache(this, it) }
    
    single<CustomerState> { createClient(this, it) }
    
    single<CompletionStore> { createConfig(this, it) }
    
    single<EnvironmentStore> { createMapper(this, it) }
    
    single<JobHolder> { createLoader(this, it) }
    
    single<AgreementStore> { createTracker(this, it) }
    
    // ServiceDetailsStore is backed by PendingStateFactory through createFormatter, not by a
    // factory named after the type.
    single<ServiceDetailsStore> { createFormatter(this, it) }
    
    single<PushState> { createValidator(this, it) }
    
    single<ServiceHistoryState> { createStateHolder(this, it) }
    
    single<VehicleDetailsState> { createEventSource(this, it) }
    
    single<VinState> { createSession(this, it) }
    
    single<ToggleState> { createPreferences(this, it) }
}

/**
 * The helpers accept scope and params only to match the definition lambda's shape and never read
 * them, so passing parameters to get() for these types has no effect.
 */
private fun createRepository(
    scope: Scope,
    params: ParametersHolder,
): CompletionState {
    return CompletionStateProvider.create()
}

private fun createUseCase(scope: Scope, params: ParametersHolder): BookingFormState {
    return DropOffFormFactory.create()
}

private fun createStateHolder(scope: Scope, params: ParametersHolder): ServiceHistoryState {
    return ServiceHistoryStateProvider.create()
}

private fun createEventSource(scope: Scope, params: ParametersHolder): VehicleDetailsState {
    return VehicleDetailsStateProvider.create()
}

private fun createSession(scope: Scope, params: ParametersHolder): VinState {
    return VinStateProvider.create()
}

private fun createPreferences(scope: Scope, params: ParametersHolder): ToggleState {
    return ToggleStateProvider.create()
}

private fun createCache(scope: Scope, params: ParametersHolder): AppointmentState {
    return AppointmentStateProvider.create()
}

private fun createClient(scope: Scope, params: ParametersHolder): CustomerState {
    return CustomerStateFactory.create()
}

/**
 * This builds the CompletionStore, which is a separate singleton from the CompletionState that
 * createRepository makes.
 */
private fun createConfig(scope: Scope, params: ParametersHolder): CompletionStore {
    return CompletionStoreFactory.create()
}

private fun createMapper(scope: Scope, params: ParametersHolder): EnvironmentStore {
    return EnvironmentStoreFactory.create()
}

private fun createLoader(scope: Scope, params: ParametersHolder): JobHolder {
    return JobHolderFactory.create()
}

private fun createTracker(scope: Scope, params: ParametersHolder): AgreementStore {
    return AgreementStoreFactory.create()
}

private fun createFormatter(scope: Scope, params: ParametersHolder): ServiceDetailsStore {
    return PendingStateFactory.create()
}

private fun createValidator(scope: Scope, params: ParametersHolder): PushState {
    return PushStateProvider.create()
}
