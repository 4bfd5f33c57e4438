/*
 * Koin module that supplies one shared HonkAndFlashService built on the invocation gRPC function.
 */
package com.galrebex.car.honkandflash

import com.galrebex.car.cloud.invocation.invocationServiceFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.StackTraceLogger
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module =
    module {
        single {
            // SupervisorJob stops one failed child coroutine from cancelling its siblings, and the
            // IO scope lives as long as the singleton does.
            HonkAndFlashService.create(
                grpc = invocationServiceFunction(),
                coroutineApplicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
                logger = StackTraceLogger,
            )
        }
    }
