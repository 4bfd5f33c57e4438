/*
 * Registers a Koin module with two bindings: one save use case built from the vehicle repository
 * and shared as a singleton, and a cache settings provider built from a feature-flag check and a
 * cache.
 */
package valdadex.di

import cachesettings.MivaNorSettings
import cachesettings.createMivaNorSettings
import mivanor.getValdaDexCache
import mivanor.supportsValdaDexCache
import org.koin.dsl.module
import se.evtanor.vcc.domain.valdadex.usecase.CacheSettingsProvider
import se.evtanor.vcc.domain.valdadex.usecase.asCacheSettingsProvider
import se.evtanor.vcc.domain.valdadex.usecase.createSaveValdaDexUseCase

val module = module {
    single {
        createSaveValdaDexUseCase(
            vehicleRepository = get()
        )
    }

    // Factory, not single, so each request builds a new provider and reads the flag and cache
    // again.
    factory {
        CacheSettingsProvider.asCacheSettingsProvider(
            MivaNorSettings.createMivaNorSettings(
                featureFlagSupports = supportsValdaDexCache(this),
                cache = getValdaDexCache(this)
            )
        )
    }
}
