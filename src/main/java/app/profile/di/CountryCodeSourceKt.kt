/*
 * Builds a CountryCodeSource as an anonymous object implementing the member-less interface.
 */
package app.profile.di

import teltavan.consent.di.ConsentFactory

fun CountryCodeSource.Companion.createCountryCodeSource(
    countryCodeMapper: ConsentFactory
): CountryCodeSource {

    return object : CountryCodeSource {

    }
}
