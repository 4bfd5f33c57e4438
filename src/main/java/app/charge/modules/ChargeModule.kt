/*
 * Registers the charge-now dependency graph as a Koin module. Its factory definitions build a
 * fresh instance on every resolution: request builders, mappers, an analytics screen and a remote
 * data source. One single definition builds a repository that is shared once created. Each get()
 * is resolved from the type of the parameter it fills, and only when an instance is first
 * requested, so the order of declarations here does not matter, but every requested type must be
 * declared in some loaded module.
 */
package app.charge.modules

import app.battery.GetEnabledOverrideDranoVoActionResponseMapper
import app.battery.OverrideDranoVoActionMapper
import app.battery.OverrideDranoVoStateMapper
import app.battery.StartOverrideDranoVoResponseMapper
import app.battery.DepartureTimeMapper
import app.battery.createStartOverrideDranoVoResponseMapper
import app.battery.newDepartureTimeMapper
import app.battery.newGetEnabledOverrideActionResponseMapper
import app.battery.newOverrideDranoVoActionMapper
import app.battery.newOverrideDranoVoStateMapper
import app.charge.analytics.ChargeNowFailureScreen
import app.evterel.request.GetEnabledOverrideDranoVoAction
import app.evterel.request.StartOverrideDranoVoRequestFactory
import app.evterel.request.createStartOverrideDranoVoRequestFactory
import app.evterel.request.getEnabledOverrideDranoVoAction
import app.remotecontrol.api.ChargeNowApi
import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeNowRemoteDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.createChargeNowRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.ChargeNowStatusMapper
import com.galrebex.car.charge.braderel.data.mapper.createChargeNowStatusMapper
import com.galrebex.car.charge.braderel.data.repository.createChargeNowRepository
import com.galrebex.car.cloud.chronos.chargeNowService
import logging4.LoggerHolder
import org.koin.dsl.module
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun chargeModule() = module {
    // A new instance is built for each injection. The screen name is fixed to "charge", while the
    // analytics dependency comes from the graph.
    factory {
        ChargeNowFailureScreen(
            screenName = "charge",
            baseAnalytics = get()
        )
    }
    factory { GetEnabledOverrideDranoVoAction.getEnabledOverrideDranoVoAction(get()) }
    factory { StartOverrideDranoVoRequestFactory.createStartOverrideDranoVoRequestFactory(get()) }
    factory { OverrideDranoVoActionMapper.newOverrideDranoVoActionMapper() }
    factory { OverrideDranoVoStateMapper.newOverrideDranoVoStateMapper() }
    factory { GetEnabledOverrideDranoVoActionResponseMapper.newGetEnabledOverrideActionResponseMapper(get(), get()) }
    factory { StartOverrideDranoVoResponseMapper.createStartOverrideDranoVoResponseMapper() }
    factory { DepartureTimeMapper.newDepartureTimeMapper(get(), get()) }
    // The named arguments show the role of each injected dependency, but Koin still matches every
    // get() by type alone. chargeNowService() is called directly each time this factory runs
    // instead of being injected.
    factory {
        ChargeNowRemoteDataSource.createChargeNowRemoteDataSource(
            chargeNowService = chargeNowService(),
            remoteToDataOverrideDranoVoMapper = get(),
            remoteToDataSetStartOverrideDranoVoResponseMapper = get(),
            getEnabledOverrideDranoVoRequestActionBuilder = get(),
            setStartOverrideDranoVoRequestBuilder = get(),
            headerBuilder = get(),
            analytics = get(),
            logger = LoggerHolder.logger
        )
    }
    factory { ChargeNowStatusMapper.createChargeNowStatusMapper() }
    // The repository is created on first request and then shared. Its coroutine scope combines a
    // SupervisorJob, so one failing child coroutine does not cancel the others, with
    // Dispatchers.IO for blocking work. The scope is created once, together with this single
    // instance.
    single {
        ChargeNowApi.createChargeNowRepository(
            get(),
            get(),
            get(),
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            LoggerHolder.logger,
            get()
        )
    }
}
