/*
 * Registers a single shared FeedbackAnalytics in Koin, built from ConfigureUserMarketUseCase.
 */
package com.galrebex.car.network.c3

import org.koin.dsl.module

val c3DependenciesModule = module {
    single { FeedbackAnalytics.create(ConfigureUserMarketUseCase) }
}
