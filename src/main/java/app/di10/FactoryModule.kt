/*
 * Registers a Koin factory, so each injection builds a fresh AnalyticsEnabledProvider.
 */
package app.di10

import app.analytics6.AnalyticsEnabledProvider
import app.analytics6.analyticsEnabledProvider
import org.koin.dsl.module

val factoryModule = module {
    factory<AnalyticsEnabledProvider> { AnalyticsEnabledProvider.analyticsEnabledProvider(get()) }
}
