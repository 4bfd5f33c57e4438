/*
 * Registers the status-notification bindings in Koin: one shared repository, plus factories that
 * expose its flow and its registration.
 */
package com.galrebex.root.statusnotification.data

import app.contentslots.ContentSource
import app.contentslots.SlotPrefetcher
import org.koin.dsl.module

val statusNotificationDataModule = module {
    // There is one instance, so the adapter and the registrar reach the same notification map.
    single<StatusNotificationRepository> {
        StatusNotificationRepository.createStatusNotificationRepository()
    }
    factory<ContentSource> {
        StatusNotificationFlowAdapter(
            get<StatusNotificationRepository>()::statusNotification,
        )
    }
    factory<SlotPrefetcher> {
        StatusNotificationRegistrar(scope = this@factory)
    }
}
