/*
 * Builds one Koin module that binds eight service-booking environment and availability types, each
 * as a factory. Every binding is built by a private Scope extension that calls a create function.
 * Four of them resolve DsbEnvironmentRepository from the graph and four resolve ToggleState, so
 * both must be declared in a module loaded with this one. Because these are factories rather than
 * singles, each get makes a new object, and any shared state lives in the repository or
 * ToggleState passed in. The module value is built once, when the object is first touched, and
 * getModule always returns that same instance.
 */
package servicebooking.di

import app.booking.dropoff.ToggleState
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getSelectedRegionProvider
import com.galrebex.servicebooking.data.repository.DsbEnvironmentRepository
import com.galrebex.servicebooking.data.usecases.environment.createBaseUrlProvider
import com.galrebex.servicebooking.data.usecases.environment.createEnvironmentConfigProvider
import com.galrebex.servicebooking.data.usecases.environment.createInitDsbEnvironmentUseCase
import com.galrebex.servicebooking.data.usecases.environment.createProdEnvironmentFlagProvider
import com.galrebex.servicebooking.data.usecases.environment.createProdEnvironmentFlagWriter
import com.galrebex.servicebooking.data.usecases.environment.createSaveDsbEnvironmentConfigUseCase
import com.galrebex.servicebooking.data.usecases.environment.createServiceBookingAvailabilityWriter
import com.galrebex.servicebooking.data.usecases.environment.createServiceBookingEnabledProvider
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import usecases.BaseUrlProvider
import usecases.EnvironmentConfigProvider
import com.galrebex.servicebooking.data.usecases.environment.InitDsbEnvironmentUseCase
import usecases.ProdEnvironmentFlagSource as ProdEnvironmentFlagProvider
import com.galrebex.servicebooking.data.usecases.environment.SaveDsbEnvironmentConfigUseCase
import usecases.SaveIsProdWithInternalBuildUseCase
import usecases.ServiceBookingAvailabilitySetter as ServiceBookingAvailabilityWriter
import usecases.ServiceBookingEnabledSource as ServiceBookingEnabledProvider

public object ServiceBookingDataModule {
    /**
     * Built once at object initialisation, so repeated getModule calls never redefine the
     * bindings.
     */
    private val module = org.koin.dsl.module {
        defineServiceBookingModule()
    }

    /**
     * Each factory key is the declared interface, not the concrete type. Several keys are import
     * aliases, so callers must ask for the real types: usecases.ProdEnvironmentFlagSource,
     * ServiceBookingAvailabilitySetter and ServiceBookingEnabledSource.
     */
    private fun Module.defineServiceBookingModule() {
        factory<EnvironmentConfigProvider> { provideEnvironmentRepositoryUseCase() }
        factory<BaseUrlProvider> { provideEnvironmentSelectionUseCase() }
        factory<ServiceBookingEnabledProvider> { provideEnvironmentDataUseCase() }
        factory<ProdEnvironmentFlagProvider> { provideEnvironmentSyncUseCase() }
        factory<SaveDsbEnvironmentConfigUseCase> { provideEnvironmentCacheUseCase() }
        // The SaveIsProdWithInternalBuildUseCase key is filled by createProdEnvironmentFlagWriter,
        // the write side of the same ToggleState that the ProdEnvironmentFlagProvider binding
        // reads.
        factory<SaveIsProdWithInternalBuildUseCase> { provideEnvironmentConfigUseCase() }
        factory<ServiceBookingAvailabilityWriter> { provideEnvironmentStateUseCase() }
        factory<InitDsbEnvironmentUseCase> { provideEnvironmentInfoUseCase() }
    }

    /**
     * The provide function names do not match their return types. Go by the return type and the
     * create function each one calls, not by its name.
     */
    private fun Scope.provideEnvironmentRepositoryUseCase(): EnvironmentConfigProvider {
        return createEnvironmentConfigProvider(
            dsbEnvironmentRepository = get<DsbEnvironmentRepository>()
        )
    }

    private fun Scope.provideEnvironmentSelectionUseCase(): BaseUrlProvider {
        return createBaseUrlProvider(
            dsbEnvironmentRepository = get<DsbEnvironmentRepository>()
        )
    }

    /**
     * Reads the enabled state from ToggleState, the same object the availability writer below
     * updates. Only a shared ToggleState instance in the graph would let a write become visible
     * here.
     */
    private fun Scope.provideEnvironmentDataUseCase(): ServiceBookingEnabledProvider {
        return createServiceBookingEnabledProvider(
            serviceBookingConfigCache = get<ToggleState>()
        )
    }

    private fun Scope.provideEnvironmentSyncUseCase(): ProdEnvironmentFlagProvider {
        return createProdEnvironmentFlagProvider(
            serviceBookingConfigCache = get<ToggleState>()
        )
    }

    private fun Scope.provideEnvironmentCacheUseCase(): SaveDsbEnvironmentConfigUseCase {
        return createSaveDsbEnvironmentConfigUseCase(
            dsbEnvironmentRepository = get<DsbEnvironmentRepository>()
        )
    }

    private fun Scope.provideEnvironmentConfigUseCase(): SaveIsProdWithInternalBuildUseCase {
        return createProdEnvironmentFlagWriter(
            serviceBookingConfigCache = get<ToggleState>()
        )
    }

    private fun Scope.provideEnvironmentStateUseCase(): ServiceBookingAvailabilityWriter {
        return createServiceBookingAvailabilityWriter(
            serviceBookingConfigCache = get<ToggleState>()
        )
    }

    /**
     * Only the repository comes from Koin. The build type, region and environment sources are made
     * by direct calls on each resolution, so they are never taken from or registered in the graph.
     */
    private fun Scope.provideEnvironmentInfoUseCase(): InitDsbEnvironmentUseCase {
        return createInitDsbEnvironmentUseCase(
            dsbEnvironmentRepository = get<DsbEnvironmentRepository>(),
            getBuildTypeUseCase = createBuildTypeProvider(),
            getSelectedRegion = getSelectedRegionProvider(),
            getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase()
        )
    }

    /**
     * Returns the cached module, so loading it twice into one Koin application declares the same
     * definitions twice.
     */
    public fun getModule(): Module {
        return module
    }
}
