/*
 * Koin module that builds a new CountryCodeSource per injection from the resolved ConsentFactory.
 */
package app.profile.di

import org.koin.dsl.module
import teltavan.consent.di.ConsentFactory

val countryCodeModule = module {

    factory<CountryCodeSource> {
        CountryCodeSource.createCountryCodeSource(
            countryCodeMapper = get<ConsentFactory>(),
        )
    }
}
