/*
 * Koin module that registers the non-connected use cases and their attribute store as singletons.
 * Each get() is resolved by type from the loaded modules, so every requested type needs exactly
 * one matching definition.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import org.koin.dsl.module
import se.evtanor.vcc.vehicle.nonconnected.domain.createVehicleAttributesStore

internal val module = module {
    single { createUpdateMarketUseCase() }
    single { createUpdateModelYearUseCase() }
    single { createUpdateOdometerUseCase() }
    // One store holds the attributes that vehicle creation saves and its completion reads.
    single { createVehicleAttributesStore() }
    single { createVehicleCreationUseCase(get(), get()) }
    // Named arguments keep this call correct even if the factory's parameter order changes.
    single { createCompleteVehicleCreationUseCase(vehicleRepository = get(), brisaVoDataSource = get(), vehicleCreationAttributesRepository = get()) }
    single { createVehicleRepositoryAccess(get()) }
    single { createCheckNonConnectedVehicleUseCase(get()) }
    // The explicit type binds the implementation under the interface, so requests for
    // UpdateVehicleRegistrationUseCase resolve to it.
    single<UpdateVehicleRegistrationUseCase> { UpdateVehicleRegistrationUseCaseImpl() }
}
