/*
 * Registers Koin factory definitions for the charging request builders and request factories, plus
 * a VIN metadata provider. Each definition calls a creation function on the type's companion and
 * fills its parameters with get(), so Koin resolves every argument by its declared type from the
 * graph that loads this module. Factory scope builds a new instance on each injection, so no state
 * is shared between consumers. The order of definitions does not matter, because resolution
 * happens only when an instance is requested, but each type passed through get() must be defined
 * in some loaded module or that request fails.
 */
package app.charge.di2

import com.galrebex.car.charge.braderel.data.repository.builder.DranoVoBuilder
import com.galrebex.car.charge.braderel.data.repository.builder.EmptyTimerBuilder
import com.galrebex.car.charge.braderel.data.repository.builder.createDranoVoBuilder
import com.galrebex.car.charge.braderel.data.repository.builder.createEmptyTimerBuilder
import com.galrebex.car.cloud.grpccarextension.VinMetadataProvider
import com.galrebex.car.cloud.grpccarextension.toProvider
import org.koin.core.module.Module
import org.koin.dsl.module
import app.evterel.request.AddDepartureTimeToEvteRel
import app.evterel.request.AddTimerToEvteRel
import app.evterel.request.CreateAtTheCarLocation
import app.evterel.request.CreateEvteRel
import app.evterel.request.DeleteEvteRel
import app.evterel.request.DeleteDepartureTime
import app.evterel.request.DeleteTimer
import app.evterel.request.GetChargeLocations
import app.evterel.request.GetTelviMex
import app.evterel.request.IsAtLocationRequestFactory
import app.evterel.request.SetTelviMexRequestFactory
import app.evterel.request.UpdateEvteRelAliasRequestFactory
import app.evterel.request.UpdateEvteRelAmpLimitRequestFactory
import app.evterel.request.UpdateEvteRelDepartureTimeRequestFactory
import app.evterel.request.UpdateEvteRelMinimumSocRequestFactory
import app.evterel.request.UpdateEvteRelTimerRequestFactory
import app.evterel.request.UpdateOptimizedSettingRequestFactory
import app.evterel.request.addDepartureTime
import app.evterel.request.addTimer
import app.evterel.request.createAtTheCarLocation
import app.evterel.request.createEvteRel
import app.evterel.request.createIsAtLocationRequestFactory
import app.evterel.request.createSetTelviMexRequestFactory
import app.evterel.request.createUpdateEvteRelAliasRequestFactory
import app.evterel.request.createUpdateEvteRelAmpLimitRequestFactory
import app.evterel.request.createUpdateEvteRelDepartureTimeRequestFactory
import app.evterel.request.createUpdateEvteRelMinimumSocRequestFactory
import app.evterel.request.createUpdateOptimizedSettingRequestFactory
import app.evterel.request.deleteDepartureTime
import app.evterel.request.deleteEvteRel
import app.evterel.request.deleteTimer
import app.evterel.request.getChargeLocations
import app.evterel.request.telviMexRequestMapper
import app.evterel.request.updateEvteRelTimer

/** Koin module with factories for the remote charging request builders. */
fun bradeRelModule(): Module = module {
    factory<DranoVoBuilder> { DranoVoBuilder.createDranoVoBuilder(get()) }
    // This is the only definition here that takes nothing from the graph, so it can always be
    // built, whatever other modules are loaded.
    factory<VinMetadataProvider> { VinMetadataProvider.toProvider() }
    // A single get() fills the one parameter by its type. A missing binding surfaces only when a
    // GetChargeLocations is first injected, not when the module loads.
    factory<GetChargeLocations> { GetChargeLocations.getChargeLocations(get()) }
    factory<IsAtLocationRequestFactory> {
        IsAtLocationRequestFactory.createIsAtLocationRequestFactory(get())
    }
    factory<UpdateEvteRelAliasRequestFactory> {
        UpdateEvteRelAliasRequestFactory.createUpdateEvteRelAliasRequestFactory(get())
    }
    // Named arguments bind each get() to its parameter, so each is resolved by that parameter's
    // own type and reordering the function's parameters cannot swap them. The same pairing is used
    // for AddTimerToEvteRel and SetTelviMexRequestFactory.
    factory<UpdateEvteRelTimerRequestFactory> {
        UpdateEvteRelTimerRequestFactory.updateEvteRelTimer(
            chronosRequestBuilder = get(),
            timerMapper = get()
        )
    }
    factory<AddTimerToEvteRel> {
        AddTimerToEvteRel.addTimer(
            chronosRequestBuilder = get(),
            timerMapper = get()
        )
    }
    factory<DeleteEvteRel> { DeleteEvteRel.deleteEvteRel(get()) }
    factory<DeleteDepartureTime> { DeleteDepartureTime.deleteDepartureTime(get()) }
    factory<DeleteTimer> { DeleteTimer.deleteTimer(get()) }
    factory<CreateEvteRel> { CreateEvteRel.createEvteRel(get()) }
    factory<CreateAtTheCarLocation> { CreateAtTheCarLocation.createAtTheCarLocation(get()) }
    factory<UpdateEvteRelMinimumSocRequestFactory> {
        UpdateEvteRelMinimumSocRequestFactory.createUpdateEvteRelMinimumSocRequestFactory(get())
    }
    factory<UpdateEvteRelAmpLimitRequestFactory> {
        UpdateEvteRelAmpLimitRequestFactory.createUpdateEvteRelAmpLimitRequestFactory(get())
    }
    // Both positional get() calls are resolved independently, each by the type of the parameter in
    // its position. If the two parameters share a type, both receive the same binding.
    factory<AddDepartureTimeToEvteRel> {
        AddDepartureTimeToEvteRel.addDepartureTime(get(), get())
    }
    factory<UpdateEvteRelDepartureTimeRequestFactory> {
        UpdateEvteRelDepartureTimeRequestFactory.createUpdateEvteRelDepartureTimeRequestFactory(get(), get())
    }
    factory<UpdateOptimizedSettingRequestFactory> {
        UpdateOptimizedSettingRequestFactory.createUpdateOptimizedSettingRequestFactory(get())
    }
    factory<EmptyTimerBuilder> { EmptyTimerBuilder.createEmptyTimerBuilder(get()) }
    // Only chronosRequestBuilder is supplied here, unlike SetTelviMexRequestFactory below, which
    // also needs a timerMapper.
    factory<GetTelviMex> {
        GetTelviMex.telviMexRequestMapper(
            chronosRequestBuilder = get()
        )
    }
    factory<SetTelviMexRequestFactory> {
        SetTelviMexRequestFactory.createSetTelviMexRequestFactory(
            chronosRequestBuilder = get(),
            timerMapper = get()
        )
    }
}
