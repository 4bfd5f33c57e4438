/*
 * Sets up the analytics dependency graph for Koin. A Context-scoped preferences DataStore backs
 * the global-parameters repository, and factory bindings build the analytics settings flag, the
 * ecommerce tracker, and the storage-size and user-id providers. Every binding is a factory, so
 * each injection creates a new instance. Values pulled with get() (Analytics, the in-app messages
 * tracker and Firebase analytics) must be provided by some module loaded into the same Koin
 * container, or resolution fails when the object is injected.
 */
package com.galrebex.analytics.data

import analytics.createAnalyticsSettingsRepository
import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.analytics.data.parameters.createGlobalParametersRepository
import com.galrebex.analytics.data.usecases.build
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.analytics.parameters.AnalyticsGlobalParametersRepository
import com.galrebex.analytics.parameters.getAnalyticsGlobalParameterUseCase
import com.galrebex.featureflags.features.analytics.getAnalyticsConfiguration
import app.featureflags10.supportsEcommerceTracking
import app.feature.flag.FeatureFlag
import logging.Logger
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.analytics6.StorageSizeProvider
import app.analytics6.UserIdProvider

/**
 * The delegate keeps a single DataStore per process for this name, and the name is the backing
 * file, so renaming it leaves previously stored parameters behind.
 */
val Context.analyticsParametersDataStore
    by preferencesDataStore(name = "analyticsParametersDataStore")

/**
 * Because this is a getter, each read of analyticsModule builds a new Module object rather than
 * returning a shared one.
 */
val analyticsModule
    get() =
        module {
            factory<AnalyticsGlobalParametersRepository> {
                // androidContext() only works if the Koin application was started with an Android
                // context.
                AnalyticsGlobalParametersRepository.createGlobalParametersRepository(
                    dataStore = androidContext().analyticsParametersDataStore,
                    logger = Logger,
                )
            }

            factory<FeatureFlag> {
                FeatureFlag.createAnalyticsSettingsRepository(
                    logger = Logger,
                    getAnalyticsConfiguration = getAnalyticsConfiguration(),
                )
            }

            factory<EcommerceTracker> {
                // supportsEcommerceTracking() is evaluated on every factory call, while the
                // parameter use case is passed as a function value rather than resolved from Koin.
                EcommerceTracker.createEcommerceAnalytics(
                    analytics = get(),
                    getAnalyticsGlobalParameterUseCase = getAnalyticsGlobalParameterUseCase,
                    supportsEcommerceTracking = supportsEcommerceTracking(),
                    inAppMessagesAnalytics = get(),
                )
            }

            factory<StorageSizeProvider> {
                // StorageSizeProvider and UserIdProvider both build on whatever Firebase analytics
                // instance Koin resolves.
                StorageSizeProvider.build(
                    firebaseAnalytics = get(),
                )
            }

            factory<UserIdProvider> {
                UserIdProvider.build(
                    firebaseAnalytics = get(),
                )
            }
        }
