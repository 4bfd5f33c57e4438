/*
 * Gives Koin a new PushAnalyticsTracker on every lookup, built from one injected dependency.
 */
package com.galrebex.pushhandling.analytics

import org.koin.dsl.module

internal val pushNotificationAnalyticsModule = module {
    factory { PushAnalyticsTracker(get()) }
}
