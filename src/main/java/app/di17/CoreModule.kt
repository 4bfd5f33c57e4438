/*
 * Koin wiring for navigation: one shared cache, passed into each newly created navigation
 * controller.
 */
package app.di17

import navigation.dsb.DsbDrivenNavigation
import navigation.dsb.DsbNavigationCache
import navigation.dsb.DsbNavigationCacheFactory
import navigation.dsb.DsbNavigationControllerFactory
import org.koin.dsl.module

val coreModule = module {
    single<DsbNavigationCache> { DsbNavigationCacheFactory.create() }
    // Factory scope builds a fresh controller per request.
    factory<DsbDrivenNavigation> { DsbNavigationControllerFactory.create(get<DsbNavigationCache>()) }
}
