/*
 * Registers one shared VehicleStatusChannels in Koin, built on first lookup from the availability
 * gRPC supplier, a stack-trace logger and its own scope.
 */
package com.galrebex.car.availability.data

import com.galrebex.car.cloud.status.availabilityStatusService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.StackTraceLogger
import org.koin.dsl.module
import statuschannel.VehicleStatusChannels

val availabilityModule = module {
    single<VehicleStatusChannels> {
        // SupervisorJob keeps one failed child coroutine from cancelling the others in this
        // Default-dispatcher scope.
        VehicleStatusChannels.createAvailabilityRepository(
            grpc = this.availabilityStatusService(),
            logger = StackTraceLogger,
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        )
    }
}
