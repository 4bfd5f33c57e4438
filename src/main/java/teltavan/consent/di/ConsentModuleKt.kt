/*
 * Binds ConsentFactory in Koin, building a new one per request from the Android context.
 */
package teltavan.consent.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module providing [ConsentFactory].
 */
val consentModule: Module =
    module {
        factory<ConsentFactory> {
            // androidContext() needs Koin to have been started with an Android context.
            ConsentFactory.createConsent(
                context = androidContext(),
            )
        }
    }
