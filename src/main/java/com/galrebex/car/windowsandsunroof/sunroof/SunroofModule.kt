/*
 * Registers one shared sunroof repository in Koin, wired to the invocation service, a background
 * coroutine scope and a stack-trace logger.
 */
package com.galrebex.car.windowsandsunroof.sunroof

import com.galrebex.car.cloud.invocation.invocationServiceFunction as getInvocationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.StackTraceLogger
import org.koin.dsl.module

val module = module {
    // single builds the repository once, so every caller shares the same instance and its scope.
    single<SunroofControlRepository> {
        // SupervisorJob keeps one failed child coroutine from cancelling the rest, and
        // Dispatchers.Default runs them off the main thread.
        SunroofControlRepository.create(
            grpc = getInvocationService(),
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            logger = StackTraceLogger,
        )
    }
}
