/*
 * Registers Koin factories for the analytics parameters store, the analytics repository, the
 * tracker and the session-id and app-instance-id use cases. Koin builds each one anew on every
 * resolution, so the feature-flag values passed in are read again each time. All
 * AnalyticsParameters instances share one preferences DataStore through a Context extension
 * property.
 */
package com.galrebex.analytics.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.galrebex.analytics.data.parameters.createAnalyticsParameters
import com.galrebex.analytics.data.repositories.createAnalyticsRepository
import com.galrebex.analytics.data.usecases.createGetAnalyticsAppInstanceIdUseCase
import com.galrebex.analytics.data.usecases.createGetAnalyticsSessionIdUseCase
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.AnalyticsTracker
import com.galrebex.analytics.parameters.AnalyticsParameters
import com.galrebex.analytics.parameters.analyticsGlobalParametersUseCases
import com.galrebex.featureflags.features.analytics.googleDataServicesConfiguration
import com.galrebex.featureflags.features.analytics.supportsEcommerceTracking
import com.galrebex.featureflags.features.analytics.supportsGoogleDataServicesConfiguration
import logging.Logger as Logger2
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import repository.AnalyticsRepository
import usecases.GetAnalyticsAppInstanceIdUseCase
import usecases.GetAnalyticsSessionIdUseCase

/**
 * The preferencesDataStore delegate keeps a single DataStore per process for this name. Opening a
 * second DataStore on the same file would fail, so every AnalyticsParameters shares this one.
 */
private val Context.analyticsParametersDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "analyticsParametersDataStore",
)

/**
 * androidContext() in the factories below throws unless Koin was started with an Android context.
 */
fun analyticsDataModule() = module {
    factory<AnalyticsParameters> {
        AnalyticsParameters.createAnalyticsParameters(androidContext().analyticsParametersDataStore, Logger2)
    }

    // The flag functions run inside the lambda, so a changed flag takes effect at the next
    // resolution, not when the module loads.
    factory<AnalyticsRepository> {
        AnalyticsRepository.createAnalyticsRepository(
            androidContext(),
            Logger2,
            supportsGoogleDataServicesConfiguration(),
            googleDataServicesConfiguration(),
        )
    }

    factory<AnalyticsTracker> {
        AnalyticsTracker.createAnalyticsTracker(
            get<Analytics>(),
            analyticsGlobalParametersUseCases(),
            supportsEcommerceTracking(),
        )
    }

    // Both use cases resolve FirebaseAnalytics from the Koin graph, and resolution throws if no
    // definition for it is loaded.
    factory<GetAnalyticsSessionIdUseCase> {
        GetAnalyticsSessionIdUseCase.createGetAnalyticsSessionIdUseCase(get<FirebaseAnalytics>())
    }

    factory<GetAnalyticsAppInstanceIdUseCase> {
        GetAnalyticsAppInstanceIdUseCase.createGetAnalyticsAppInstanceIdUseCase(get<FirebaseAnalytics>())
    }
}
