/*
 * Defines the Koin module that wires the support feature's storage, locale and session objects. A
 * single CacheStore named "support" is registered under diskCacheQualifier, and the article cache
 * factory looks it up by that same qualifier, so the two must stay matched. Factories build a
 * fresh object on each request, while the cache store and the session cache are singletons shared
 * by every caller.
 */
package app.support.resources

import app.articles.cache.SharedPrefsArticleCache
import app.articles.cache.VehicleArticleCache
import app.cache.CacheStore
import com.galrebex.presentation.support.session.SupportSessionPresenter
import app.locale2.LocaleUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import support.session.SupportSessionCache
import java.util.Locale

/**
 * One shared value keeps the registration and the lookup from drifting apart.
 */
val diskCacheQualifier = named("Support.DISK_CACHE")

val supportModule = module {
    single(diskCacheQualifier) {
        createSupportConfig(scope = this, parameters = it)
    }

    factory {
        createSupportInteractor(scope = this, parameters = it)
    }

    // The provider is a lambda, so the locale is read on each call rather than fixed when the
    // factory runs.
    factory<() -> Locale> {
        createLocaleProvider(scope = this, parameters = it)
    }

    factory {
        createSupportSessionPresenter(scope = this, parameters = it)
    }

    single { createSupportTracker(scope = this, parameters = it) }
}

private fun createSupportConfig(scope: Scope, parameters: ParametersHolder): CacheStore {
    return CacheStore(
        cacheName = "support",
        context = scope.androidContext()
    )
}

private fun createSupportInteractor(scope: Scope, parameters: ParametersHolder): VehicleArticleCache {
    return SharedPrefsArticleCache(
        diskCache = scope.get(
            qualifier = diskCacheQualifier
        )
    )
}

private fun createLocaleProvider(scope: Scope, parameters: ParametersHolder): () -> Locale {
    return { currentLocale() }
}

fun currentLocale(): Locale = LocaleUtils.getSupportedLocale()

/**
 * The first three dependencies must be registered. The fourth uses getOrNull, so if it is missing
 * the presenter receives null instead of resolution failing.
 */
private fun createSupportSessionPresenter(scope: Scope, parameters: ParametersHolder): SupportSessionPresenter {
    return SupportSessionPresenter(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.getOrNull()
    )
}

private fun createSupportTracker(scope: Scope, parameters: ParametersHolder): SupportSessionCache {
    return SupportSessionCache()
}
