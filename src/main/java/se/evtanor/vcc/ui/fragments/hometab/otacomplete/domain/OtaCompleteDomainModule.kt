/*
 * Registers the OTA-complete objects with Koin, with the data source built from a preferences
 * DataStore tied to the application context.
 */
package se.evtanor.vcc.ui.fragments.hometab.otacomplete.domain

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import otacomplete.AnalyticsSource
import otacomplete.AnalyticsSourceFactory
import otacomplete.AnalyticsWrapper
import otacomplete.AnalyticsWrapperFactory
import se.evtanor.vcc.ui.fragments.hometab.otacomplete.data.Analytics2Factory
import se.evtanor.vcc.ui.fragments.hometab.otacomplete.data.OtaCompleteDataSource
import se.evtanor.vcc.ui.fragments.hometab.otacomplete.data.OtaCompleteDataSourceFactory

/**
 * The preferencesDataStore delegate keeps one DataStore per file name for the process, so every
 * access shares one instance.
 */
private val Context.OtaCompleteDataSource: DataStore<Preferences> by preferencesDataStore(
    name = "otaCompleteDataStore"
)

internal fun OtaCompleteDomain.domainModule() = module {
    // The otaCompleteDataSource argument is resolved by get() from the other definitions in this
    // module.
    single { OtaCompleteRepository.Analytics2Factory(otaCompleteDataSource = get()) }
    single { OtaCompleteDataSource.OtaCompleteDataSourceFactory(androidContext().OtaCompleteDataSource) }
    // Unlike single, factory builds a new instance on every injection, and analytics is resolved
    // again each time.
    factory { AnalyticsWrapper.AnalyticsWrapperFactory(analytics = get()) }
    factory { AnalyticsSource.AnalyticsSourceFactory(analytics = get()) }
}
