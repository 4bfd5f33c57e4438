package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.business.availability.FunctionAvailabilityRepository
import com.galrebex.vocmosdk.business.channel.ChannelTimeoutHandler
import com.galrebex.vocmosdk.business.solveza.SolvezaRepository
import com.galrebex.vocmosdk.business.datasharing.DataSharingRepository
import com.galrebex.vocmosdk.business.lockunlock.ActiveEntryRepository
import com.galrebex.vocmosdk.business.precleaning.PreCleaningRepository
import com.galrebex.vocmosdk.business.precleaning.http.AirQualityGateway
import com.galrebex.vocmosdk.common.CallbackStorage
import org.koin.dsl.module

/**
 * Every definition here except one is a factory, so each lookup builds a new instance. Callers
 * must pass parameters in the exact order each definition reads them.
 */
val repositoryModule = module {
    factory<ActiveEntryRepository> { params ->
        ActiveEntryRepositoryDefinition(this, params)
    }
    factory<DataSharingRepository> { params ->
        DataSharingRepositoryDefinition(this, params)
    }
    factory<PreCleaningRepository> { params ->
        PreCleaningRepositoryDefinition(this, params)
    }
    factory<SolvezaRepository> { params ->
        SolvezaRepositoryDefinition(this, params)
    }
    factory<ChannelTimeoutHandler> { params ->
        ChannelTimeoutHandlerDefinition(this, params)
    }
    factory<CallbackStorage.Factory> { params ->
        CallbackStorageFactoryDefinition(this, params)
    }
    // This is the only single. Its definition ignores parameters, so every lookup shares the first
    // instance built in the Koin context.
    single<FunctionAvailabilityRepository> { params ->
        FunctionAvailabilityRepositoryDefinition(this, params)
    }
    factory<AirQualityGateway> { params ->
        AirQualityGatewayDefinition(this, params)
    }
}
