/*
 * Registers one shared VehicleAlarmController in Koin, built from the invocation stub supplier, a
 * background coroutine scope and a stack-trace logger.
 */
package com.galrebex.car.locks.data

import app.vehicle.alarm.VehicleAlarmController
import com.galrebex.car.cloud.invocation.invocationServiceFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.StackTraceLogger
import org.koin.core.module.Module
import org.koin.dsl.module

val locksModule: Module = module {
    single<VehicleAlarmController> {
        // SupervisorJob keeps one failed child coroutine from cancelling the whole scope, which
        // runs on the Default dispatcher.
        VehicleAlarmController.createLocksRepository(
            invocationServiceFunction(),
            CoroutineScope(SupervisorJob() + Dispatchers.Default),
            StackTraceLogger,
        )
    }
}
