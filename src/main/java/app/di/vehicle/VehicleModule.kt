/*
 * Registers fifteen Koin factory definitions. Each one builds a single functional wrapper type by
 * taking one state object or repository from the resolving scope and passing it to a builder
 * called on that wrapper type's companion. Every factory lambda forwards its scope and call-site
 * parameters to a private helper, and no helper reads those parameters. Four wrappers take
 * VinState and eight take BookingDraft, while BookingFormState, AppModuleManager and
 * VehicleFlagsRepository each feed exactly one. Because these are factories, each injection builds
 * a fresh wrapper, so any shared state lives in the looked-up objects rather than in the wrappers.
 */
package app.di.vehicle

import app.booking.api.BookingDraft
import app.booking.dropoff.BookingFormState
import app.booking.dropoff.VinState
import app.common.functional.AppConfigHolder
import app.common.functional.ClockHolder
import app.common.functional.DispatcherHolder
import app.common.functional.EligibilityChecker
import app.common.functional.ErrorHolder
import app.common.functional.FlagSupplier
import app.common.functional.LoggerHolder
import app.common.functional.PriceFlowSupplier
import app.common.functional.RepositoryHolder
import app.common.functional.ResultHolder
import app.common.functional.SessionHolder
import app.common.functional.StringSupplier
import app.common.functional.SuspendAction
import app.common.functional.TimerHolder
import app.common.functional.TitleSupplier
import appmodule.AppModuleManager
import com.galrebex.servicebooking.data.featureflags.serviceBookingTestVin
import com.galrebex.servicebooking.data.repository.VehicleFlagsRepository
import com.galrebex.servicebooking.data.usecases.vehicle.buildMileageUseCase
import com.galrebex.servicebooking.data.usecases.vehicle.buildVehicleFlagsUseCase
import com.galrebex.servicebooking.data.usecases.vehicle.buildVehicleImageUseCase
import com.galrebex.servicebooking.data.usecases.vehicle.createDsbUserHolder
import com.galrebex.servicebooking.data.usecases.vehicle.createDsbUserRepository
import com.galrebex.servicebooking.data.usecases.vehicle.createDsbUserSource
import com.galrebex.servicebooking.data.usecases.vehicle.createDsbUserStore
import com.galrebex.servicebooking.data.usecases.vehicle.createDsbUserUseCase
import com.galrebex.servicebooking.data.usecases.vehicle.createTestVinLoader
import com.galrebex.servicebooking.data.usecases.vehicle.createVehicleVinCache
import com.galrebex.servicebooking.data.usecases.vehicle.createVehicleVinUseCase
import com.galrebex.servicebooking.data.usecases.vehicle.dsbUserFlag
import com.galrebex.servicebooking.data.usecases.vehicle.dsbUserFlow
import com.galrebex.servicebooking.data.usecases.vehicle.dsbUserName
import com.galrebex.servicebooking.data.usecases.vehicle.vinSupplier
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.module

// Koin factories for the vehicle use cases.
val vehicleModule =
    module {
        // Inside factory, this is the resolving Koin Scope and it is the ParametersHolder given to
        // get or inject. A new instance is built on every resolution and nothing is cached by this
        // module.
        factory { createVehicleAvailabilityUseCase(this, it) }
        factory { createCheckVehicleFlagsUseCase(this, it) }
        factory { createVehicleNotificationUseCase(this, it) }
        factory { createVehicleImageUseCase(this, it) }
        factory { createVehicleServiceUseCase(this, it) }
        factory { createVehicleFeatureUseCase(this, it) }
        factory { createVehicleBookingUseCase(this, it) }
        factory { createVehicleMileageUseCase(this, it) }
        factory { createVehicleCacheUseCase(this, it) }
        factory { createVehicleSyncUseCase(this, it) }
        factory { createVehicleStatusUseCase(this, it) }
        factory { createVehicleDetailsUseCase(this, it) }
        factory { createVehicleOwnerUseCase(this, it) }
        factory { createVehicleSettingsUseCase(this, it) }
        // Every helper returns a different type, so each binding is found by type alone without a
        // qualifier. Adding another factory with one of these return types would collide with the
        // existing definition.
        factory { createVehicleFlagsUseCase(this, it) }
    }

/**
 * Wraps the scope's VinState as an AppConfigHolder. The parameters argument only matches the
 * factory lambda shape and is never read, which holds for every helper below.
 */
private fun createVehicleAvailabilityUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): AppConfigHolder {
    // Koin's get throws when no VinState definition is reachable, so this module only resolves
    // when the module declaring VinState is loaded as well.
    val vinState = scope.get<VinState>()
    return AppConfigHolder.createVehicleVinUseCase(vehicleVinCache = vinState)
}

/**
 * Reads the same VinState source as the helper above but exposes it as a StringSupplier through
 * vinSupplier.
 */
private fun createVehicleNotificationUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): StringSupplier {
    val vinState = scope.get<VinState>()
    return StringSupplier.vinSupplier(vehicleVinCache = vinState)
}

/**
 * The only helper that depends on AppModuleManager rather than on booking or VIN state.
 */
private fun createVehicleImageUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): ResultHolder {
    val moduleManager = scope.get<AppModuleManager>()
    return ResultHolder.buildVehicleImageUseCase(appModuleManager = moduleManager)
}

/**
 * The BookingDraft is passed under the dsbUserRepository argument name and is the only input this
 * PriceFlowSupplier receives.
 */
private fun createVehicleServiceUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): PriceFlowSupplier {
    val bookingState = scope.get<BookingDraft>()
    return PriceFlowSupplier.dsbUserFlow(dsbUserRepository = bookingState)
}

/**
 * Third VinState consumer, built through createVehicleVinCache into a RepositoryHolder.
 */
private fun createVehicleFeatureUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): RepositoryHolder {
    val vehicleState = scope.get<VinState>()
    return RepositoryHolder.createVehicleVinCache(vehicleVinCache = vehicleState)
}

/**
 * Uses the same BookingDraft-as-dsbUserRepository pattern as the next five helpers, which differ
 * only in builder and return type.
 */
private fun createVehicleBookingUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): DispatcherHolder {
    val bookingState = scope.get<BookingDraft>()
    return DispatcherHolder.createDsbUserStore(dsbUserRepository = bookingState)
}

/**
 * The only consumer of BookingFormState, which is passed as bookingCache to buildMileageUseCase.
 */
private fun createVehicleMileageUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): ErrorHolder {
    val bookingState = scope.get<BookingFormState>()
    return ErrorHolder.buildMileageUseCase(bookingCache = bookingState)
}

/**
 * BookingDraft lookup wrapped into a TimerHolder by createDsbUserHolder.
 */
private fun createVehicleCacheUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): TimerHolder {
    val bookingState = scope.get<BookingDraft>()
    return TimerHolder.createDsbUserHolder(dsbUserRepository = bookingState)
}

/**
 * BookingDraft lookup wrapped into a TitleSupplier by dsbUserName.
 */
private fun createVehicleSyncUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): TitleSupplier {
    val bookingState = scope.get<BookingDraft>()
    return TitleSupplier.dsbUserName(dsbUserRepository = bookingState)
}

/**
 * BookingDraft lookup wrapped into a FlagSupplier by dsbUserFlag.
 */
private fun createVehicleStatusUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): FlagSupplier {
    val bookingState = scope.get<BookingDraft>()
    return FlagSupplier.dsbUserFlag(dsbUserRepository = bookingState)
}

/**
 * BookingDraft lookup wrapped into a ClockHolder by createDsbUserUseCase.
 */
private fun createVehicleDetailsUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): ClockHolder {
    val bookingState = scope.get<BookingDraft>()
    return ClockHolder.createDsbUserUseCase(dsbUserRepository = bookingState)
}

/**
 * BookingDraft lookup wrapped into a LoggerHolder by createDsbUserSource.
 */
private fun createVehicleOwnerUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): LoggerHolder {
    val bookingState = scope.get<BookingDraft>()
    return LoggerHolder.createDsbUserSource(dsbUserRepository = bookingState)
}

/**
 * Last of the eight BookingDraft consumers, producing a SessionHolder.
 */
private fun createVehicleSettingsUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): SessionHolder {
    val bookingState = scope.get<BookingDraft>()
    return SessionHolder.createDsbUserRepository(dsbUserRepository = bookingState)
}

/**
 * The only helper with two inputs: the value from the serviceBookingTestVin scope extension and
 * the VinState, both handed to createTestVinLoader.
 */
private fun createVehicleFlagsUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): SuspendAction {
    // Evaluated before the VinState lookup, and its value is passed on unchanged as
    // serviceBookingTestVin.
    val vinList = scope.serviceBookingTestVin()
    val vinState = scope.get<VinState>()
    return SuspendAction.createTestVinLoader(serviceBookingTestVin = vinList, vehicleVinCache = vinState)
}

/**
 * Registered second in the module, but registration order has no effect because Koin finds this
 * definition by its EligibilityChecker return type.
 */
private fun createCheckVehicleFlagsUseCase(
    scope: org.koin.core.scope.Scope,
    parameters: ParametersHolder,
): EligibilityChecker {
    // VehicleFlagsRepository must be defined in a loaded module, otherwise resolving
    // EligibilityChecker fails at this lookup.
    val repository = scope.get<VehicleFlagsRepository>()
    return EligibilityChecker.buildVehicleFlagsUseCase(vehicleFlagsRepository = repository)
}
