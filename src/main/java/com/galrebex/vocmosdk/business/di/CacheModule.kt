/*
 * Registers a Koin factory, so every request for CacheAnalytics builds a new CacheAnalyticsImpl
 * from the container's analytics helper and provider.
 */
package com.galrebex.vocmosdk.business.di

import com.galrebex.vocmosdk.api.CacheAnalytics
import com.galrebex.vocmosdk.api.CacheAnalyticsImpl
import com.galrebex.vocmosdk.api.VocmoAnalyticsProvider
import com.galrebex.vocmosdk.api.vocmoanalytics.VocmoAnalyticsHelper
import org.koin.dsl.module

val analyticsModule = module {
    factory<CacheAnalytics> {
        CacheAnalyticsImpl(
            get<VocmoAnalyticsHelper>(),
            get<VocmoAnalyticsProvider>(),
        )
    }
}
