/*
 * Registers a Koin module with one build-version provider and one coordinates use case, whose
 * Geocoder uses the app Context and the device's default locale.
 */
package com.galrebex.car.locator.domain.usecase

import android.content.Context
import android.location.Geocoder
import java.util.Locale
import org.koin.dsl.module

val carLocatorDomainModule = module {
    single<BuildVersionProvider> { BuildVersionProvider() }
    // The default locale is read only when Koin first builds this singleton, so a later locale
    // change does not reach the Geocoder.
    single<GetCarCoordinatesUseCase> {
        GetCarCoordinatesUseCase(
            carCoordinatesRepositoryUseCase = getCarCoordinatesRepositoryUseCase(),
            geocoder = Geocoder(get<Context>(), Locale.getDefault()),
            buildVersionProvider = get(),
        )
    }
}
