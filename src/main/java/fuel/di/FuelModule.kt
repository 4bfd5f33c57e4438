/*
 * Registers the fuel status chain in a Koin module: a singleton data source over the cloud fuel
 * status service, a singleton FuelStatusChannel built from that data source, and a mapper made
 * anew on each lookup. The repository pulls its data source and mapper from the container through
 * get, so those types must be resolvable when the channel is first requested.
 */
package fuel.di

import app.fuel.status.FuelStatusChannel
import com.galrebex.car.cloud.status.fuelStatusService
import com.galrebex.car.fuel.data.datasource.FuelStatusDataSource
import com.galrebex.car.fuel.data.datasource.createFuelStatusDataSource
import com.galrebex.car.fuel.data.repository.createFuelStatusRepository
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import fuel.status.mapping.FuelStatusMapper
import fuel.status.mapping.createFuelStatusMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.Logger
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

private fun registerFuelDefinitions(diModule: Module) {
   diModule.single<FuelStatusDataSource> {
      createFuelDataSource(
         scope = this,
      )
   }

   diModule.single<FuelStatusChannel> {
      createFuelRepository(
         scope = this,
      )
   }

   // factory rather than single, so each injection gets a fresh mapper instance.
   diModule.factory<FuelStatusMapper> {
      createFuelSettings()
   }
}

private fun Scope.createFuelRepository(
   scope: Scope = this,
): FuelStatusChannel = FuelStatusChannel.createFuelStatusRepository(
   fuelStatusDataSource = scope.get(),
   coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
   getCarInformationUseCase = scope.getCarInformationUseCase(),
   getUnitSystemUseCase = scope.distanceVolumeUnitSystemProvider(),
   c3DataToDomainFuelStatusMapper = scope.get(),
   logger = Logger,
)

private fun Scope.createFuelDataSource(
   scope: Scope = this,
): FuelStatusDataSource = FuelStatusDataSource.createFuelStatusDataSource(scope.fuelStatusService())

private fun createFuelSettings(): FuelStatusMapper = FuelStatusMapper.createFuelStatusMapper()

/**
 * A getter, so every read builds a new Module rather than returning a shared one.
 */
val fuelModule: Module
   get() = module {
      registerFuelDefinitions(this)
   }
