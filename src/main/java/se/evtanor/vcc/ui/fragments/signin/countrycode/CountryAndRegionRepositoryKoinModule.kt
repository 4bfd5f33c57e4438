/*
 * Registers one shared CountryAndRegionRepository in Koin, built by the factory from the injected
 * Context.
 */
package se.evtanor.vcc.ui.fragments.signin.countrycode

import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.module

val countryAndRegionRepositoryModule: Module = module {
    single<CountryAndRegionRepository> {
        CountryAndRegionRepositoryFactory.create(get<Context>())
    }
}
