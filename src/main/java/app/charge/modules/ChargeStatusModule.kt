/*
 * Registers the battery-status Koin module. Its factories build a remote data source over the
 * battery status service, a local data source and two mappers, each created anew per resolution. A
 * single definition builds one shared status repository from four injected dependencies, the
 * unit-system provider, an IO coroutine scope and the default logger.
 */
package app.charge.modules

import app.battery.BatteryResponseConverter
import app.battery.createBatteryResponseMapper
import app.remotecontrol.api.StatusRepository
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.createChargeStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeStatusRemoteDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.createChargeStatusRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.ChargeStatusMapper
import com.galrebex.car.charge.braderel.data.mapper.createChargeStatusMapper
import com.galrebex.car.charge.braderel.data.repository.createChargeStatusRepository
import com.galrebex.car.cloud.status.batteryStatusService
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import logging4.LoggerHolder
import org.koin.dsl.module
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun statusModule() = module {
    // batteryStatusService() is called directly every time this factory runs, while the mapper is
    // resolved by type from the graph.
    factory {
        ChargeStatusRemoteDataSource.createChargeStatusRemoteDataSource(
            grpc = batteryStatusService(),
            remoteToDataMapper = get(),
            logger = LoggerHolder.getDefaultLogger()
        )
    }
    factory { ChargeStatusDataSource.createChargeStatusDataSource() }
    factory { BatteryResponseConverter.createBatteryResponseMapper() }
    factory { ChargeStatusMapper.createChargeStatusMapper(get(), LoggerHolder.getDefaultLogger()) }

    // Each positional get() is resolved from the type of the parameter it fills, so no binding
    // names appear. The scope is created once with this single and is separate from the charge-now
    // repository's scope.
    single {
        StatusRepository.createChargeStatusRepository(
            get(),
            get(),
            get(),
            get(),
            distanceVolumeUnitSystemProvider(),
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            LoggerHolder.getDefaultLogger()
        )
    }
}
