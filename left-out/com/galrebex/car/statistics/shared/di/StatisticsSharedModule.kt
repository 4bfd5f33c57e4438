/*
 * Registers four Koin singletons for shared statistics code, each created once by its type's
 * create function when first requested.
 */
package com.galrebex.car.statistics.shared.di

import nn.AnalyticsTest
import nn.AppointmentSummaryNavigation
import nn.AttemptLimitErrorOrchestrator
import nn.PushNotificationRepository
import nn.create
import org.koin.dsl.module

/**
 * Load this module into Koin before anything injects these types.
 */
val statisticsSharedModule = module {
    single { AppointmentSummaryNavigation.create() }

    single { PushNotificationRepository.create() }

    // Built from the two singletons registered above
    single { AttemptLimitErrorOrchestrator.create(get(), get()) }

    single { AnalyticsTest.create() }
}
