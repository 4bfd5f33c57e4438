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
import request.ChargeLocationDataSource
import app.evterel.request.CreateAtTheCarLocation
import app.evterel.request.CreateEvteRel
import app.evterel.request.DeleteEvteRel
import app.evterel.request.DeleteDepartureTime
import app.evterel.request.DeleteTimer
import app.evterel.request.GetTelviMex
import app.evterel.request.IsAtLocationRequestFactory
import app.evterel.request.SetTelviMexRequestFactory
import app.evterel.request.UpdateEvteRelAliasRequestFactory
import app.evterel.request.UpdateEvteRelAmpLimitRequestFactory
import app.evterel.request.UpdateEvteRelDepartureTimeRequestFactory
import app.evterel.request.UpdateEvteRelMinimumSocRequestFactory
import app.evterel.request.UpdateEvteRelTimerRequestFactory
import app.evterel.request.UpdateOptimizedSettingRequestFactory
import request.addDepartureTime
import request.addTimer
import request.createAtTheCarLocation
import request.createChargeLocation
import request.createIsAtLocationRequestFactory
import request.createSetGlobalChargeTimerRequestFactory
import request.createUpdateChargeLocationAliasRequestFactory
import request.createUpdateChargeLocationAmpLimitRequestFactory
import request.createUpdateChargeLocationDepartureTimeRequestFactory
import request.createUpdateChargeLocationMinimumSocRequestFactory
import request.createUpdateOptimizedSettingRequestFactory
import request.deleteChargeLocation
import request.deleteDepartureTime
import request.deleteTimer
import request.getChargeLocations
import request.globalChargeTimerRequestMapper
import request.updateChargeLocationTimer

/** Koin module with factories for the remote charging request builders. */
fun bradeRelModule(): Module = module {
    // Every definition here is a factory, so Koin builds a new instance each time one is injected
    // and consumers never share one. Switching an entry to single would make one instance serve
    // every consumer.
    factory<DranoVoBuilder> { DranoVoBuilder.createDranoVoBuilder(get()) }
    factory<VinMetadataProvider> { VinMetadataProvider.toProvider() }
    // Koin resolves each get() lazily, by the parameter type the builder function expects. A
    // missing binding fails only when this type is first requested, not when the module is loaded.
    factory<ChargeLocationDataSource> { ChargeLocationDataSource.getChargeLocations(get()) }
    factory<IsAtLocationRequestFactory> {
        IsAtLocationRequestFactory.createIsAtLocationRequestFactory(get())
    }
    factory<UpdateEvteRelAliasRequestFactory> {
        UpdateEvteRelAliasRequestFactory.createUpdateChargeLocationAliasRequestFactory(get())
    }
    factory<UpdateEvteRelTimerRequestFactory> {
        // Named arguments only decide which parameter receives which value. Koin still resolves
        // each get() by type alone, with no qualifier, so the names never select a binding.
        UpdateEvteRelTimerRequestFactory.updateChargeLocationTimer(
            chronosRequestFactory = get(),
            dranoVoMapper = get()
        )
    }
    factory<AddTimerToEvteRel> {
        AddTimerToEvteRel.addTimer(
            chronosRequestFactory = get(),
            dranoVoMapper = get()
        )
    }
    factory<DeleteEvteRel> { DeleteEvteRel.deleteChargeLocation(get()) }
    factory<DeleteDepartureTime> { DeleteDepartureTime.deleteDepartureTime(get()) }
    factory<DeleteTimer> { DeleteTimer.deleteTimer(get()) }
    factory<CreateEvteRel> { CreateEvteRel.createChargeLocation(get()) }
    factory<CreateAtTheCarLocation> { CreateAtTheCarLocation.createAtTheCarLocation(get()) }
    factory<UpdateEvteRelMinimumSocRequestFactory> {
        UpdateEvteRelMinimumSocRequestFactory.createUpdateChargeLocationMinimumSocRequestFactory(get())
    }
    factory<UpdateEvteRelAmpLimitRequestFactory> {
        UpdateEvteRelAmpLimitRequestFactory.createUpdateChargeLocationAmpLimitRequestFactory(get())
    }
    factory<AddDepartureTimeToEvteRel> {
        // Both positional get() calls are resolved by the type of their parameter. If the two
        // parameters ever share a type, they are filled from the same definition.
        AddDepartureTimeToEvteRel.addDepartureTime(get(), get())
    }
    factory<UpdateEvteRelDepartureTimeRequestFactory> {
        UpdateEvteRelDepartureTimeRequestFactory.createUpdateChargeLocationDepartureTimeRequestFactory(get(), get())
    }
    factory<UpdateOptimizedSettingRequestFactory> {
        UpdateOptimizedSettingRequestFactory.createUpdateOptimizedSettingRequestFactory(get())
    }
    // This builder is resolved through get() like every other entry, so its dependency must also
    // be bound somewhere in the running Koin graph.
    factory<EmptyTimerBuilder> { EmptyTimerBuilder.createEmptyTimerBuilder(get()) }
    factory<GetTelviMex> {
        GetTelviMex.globalChargeTimerRequestMapper(
            chronosRequestFactory = get()
        )
    }
    factory<SetTelviMexRequestFactory> {
        SetTelviMexRequestFactory.createSetGlobalChargeTimerRequestFactory(
            chronosRequestFactory = get(),
            telviMexMapper = get()
        )
    }
}
