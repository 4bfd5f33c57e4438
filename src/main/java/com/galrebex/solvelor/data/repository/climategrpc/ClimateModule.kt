/*
 * Registers the two climate repositories as Koin singletons, so each is built once and shared by
 * every lookup. Each factory call gets a gRPC stub supplier and its own long-lived coroutine
 * scope.
 */
package com.galrebex.solvelor.data.repository.climategrpc

import app.climate.channel.ClimateChannelApi
import app.climate.channel.ClimateStatusRepository
import featureflags.carwidget.supportsFeatureCarWidget
import com.galrebex.car.cloud.invocation.invocationServiceFunction
import com.galrebex.car.cloud.status.parkingSolvezaStatusService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.StackTraceLogger
import org.koin.dsl.module

internal val climateModule = module {
    // With SupervisorJob, one failed child coroutine does not cancel this scope or the other
    // coroutines launched in it.
    single<ClimateStatusRepository> {
        ClimateStatusRepository.createStatusRepository(
            grpc = parkingSolvezaStatusService(),
            supportsFeatureCarWidget = supportsFeatureCarWidget(),
            logger = StackTraceLogger,
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        )
    }

    single<ClimateChannelApi> {
        ClimateChannelApi.createStartStopRepository(
            grpc = invocationServiceFunction(),
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        )
    }
}
