/*
 * Registers two Koin singletons: one service for climate status and one for command invocations.
 * Each service gets its own coroutine scope on the Default dispatcher. Because the scope uses a
 * SupervisorJob, one failed child coroutine does not cancel its siblings. The climate service also
 * receives the car widget feature flag and the logger.
 */
package com.galrebex.solvelor.data.repository.climategrpc

import com.galrebex.car.cloud.invocation.invocationsServiceFactory
import com.galrebex.car.cloud.status.climateServiceFactory
import com.galrebex.featureflags.features.widget.supportsFeatureCarWidget
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module
import service.ClimateService
import service.InvocationsService

val parkingSolvezaModule = module {
    // The factory calls run when the singleton is first resolved.
    single<ClimateService> {
        ClimateService(
            climateServiceImplementation = climateServiceFactory(),
            isCarWidgetFeatureEnabled = supportsFeatureCarWidget(),
            logger = Logger,
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        )
    }
    single<InvocationsService> {
        InvocationsService(
            invocationServiceImplementation = invocationsServiceFactory(),
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        )
    }
}
