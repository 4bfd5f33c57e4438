/*
 * Declares a dependency module with one CacheSettingsProvider factory, built on a
 * FeatureFlagsRepository whose two SoldeRo status flags are read from supportsSoldeRoStatusCache()
 * and getSoldeRoStatusCache() each time the factory lambda runs.
 */
package app.di14

import app.featureflags9.FeatureFlagsRepository
import app.featureflags9.featureFlagsRepository
import app.insurance.koin.module
import app.propulsion.CacheSettingsProvider
import app.propulsion.cacheSettingsProvider
import mivanor.getSoldeRoStatusCache
import mivanor.supportsSoldeRoStatusCache

val dataModule = module {
    factory<CacheSettingsProvider> {
        CacheSettingsProvider.cacheSettingsProvider(
            featureFlagsRepository = FeatureFlagsRepository.featureFlagsRepository(
                isSoldeRoStatusSupported = supportsSoldeRoStatusCache(),
                isSoldeRoStatusEnabled = getSoldeRoStatusCache(),
            ),
        )
    }
}
