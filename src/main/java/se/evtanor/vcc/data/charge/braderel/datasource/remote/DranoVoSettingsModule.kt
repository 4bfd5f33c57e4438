/*
 * Registers Koin factories for the charge settings data source and its mapper, either into a given
 * module or into a fresh one through createModule.
 */
package se.evtanor.vcc.data.charge.braderel.datasource.remote

import app.extensions.vehicleRepository
import app.dranovo.mapping.DranoVoMapper
import app.dranovo.mapping.createDranoVoMapper
import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeSettingsRemoteDataSource
import logging4.StackTraceLogger
import org.koin.dsl.module

fun defineModule(
    module: org.koin.core.module.Module,
) {

    // This is a factory, so each resolution builds a new instance; the mapper is resolved from the
    // mapper factory below.
    module.factory {
        ChargeSettingsRemoteDataSource.create(
            vehicleRepository = vehicleRepository(),
            getChargePropertiesUseCase = get(),
            remoteToDataMapper = get(),
            logger = StackTraceLogger
        )
    }

    module.factory {
        DranoVoMapper.createDranoVoMapper(
            StackTraceLogger
        )
    }

}

fun createModule(): org.koin.core.module.Module = module { defineModule(this) }
