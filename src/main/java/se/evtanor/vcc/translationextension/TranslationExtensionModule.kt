/*
 * Registers one Koin singleton: an AnalyticsTest instance built from the Android context.
 */
package se.evtanor.vcc.translationextension

import analytics.AnalyticsTest
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext

val translationExtensionModule = module {
    single {
        AnalyticsTest.getInstance(androidContext())
    }
}
