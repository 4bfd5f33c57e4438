/*
 * Koin module that registers one shared tailgate repository, built from the invocation stub
 * provider, a supervised scope on the default dispatcher, and the stack-trace logger.
 */
package com.galrebex.car.tailgate

import com.galrebex.car.cloud.invocation.invocationServiceFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.StackTraceLogger
import org.koin.dsl.module

val tailgateModule = module {
    single {
        TailgateRepository.create(
            grpc = invocationServiceFunction(),
            coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            logger = StackTraceLogger
        )
    }
}
