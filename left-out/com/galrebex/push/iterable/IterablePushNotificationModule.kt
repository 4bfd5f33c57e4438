/*
 * Registers a Koin module with four singletons: the push registrar, API, orchestrator and handler.
 * Each is built by its own factory from a fixed object and a dependency pulled from the Koin
 * graph.
 */
package com.galrebex.push.iterable

import org.koin.dsl.module
import client.IterableClient
import handlerfactory.PushHandlerFactory
import handler.PushHandler
import iterablepush.IterablePushApi
import iterablepush.IterablePushApiFactory
import iterablepush.IterablePushOrchestrator
import iterablepush.IterablePushOrchestratorFactory
import iterablepush.IterablePushRegistrar
import iterablepush.IterablePushRegistrarFactory

val iterablePushNotificationModule = module {
    // Koin resolves get() only when this single is first requested, so depending on
    // IterablePushApi declared below is fine.
    single { IterablePushRegistrarFactory.create(IterablePushRegistrar, get<IterablePushApi>()) }
    single { IterablePushApiFactory.create(IterablePushApi, get<IterableClient>()) }
    single { IterablePushOrchestratorFactory.create(IterablePushOrchestrator, get<IterableClient>()) }
    single { PushHandlerFactory.create(pushHandler = PushHandler, iterablePushApi = get<IterablePushApi>()) }
}
