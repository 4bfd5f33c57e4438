/*
 * Registers, inside the FactoryResetGuideIcupSecondView scope, the screen name, navigation,
 * analytics, view-data mapper and orchestrator that the view resolves.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second

import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun createModule(): Module = module {
    viewScope<FactoryResetGuideIcupSecondView> {
        screenName { "icup factory reset second guide" }
        // The orchestrator block below gets its navigation and analytics through get(), so it
        // depends on these blocks making those types resolvable in this scope.
        navigation {
            FactoryResetGuideIcupSecondNavigation(
                navigation = get(),
                backNavigation = get(),
            )
        }
        // getAnalyticsScreenName() supplies the name handed to ScreenAnalytics, and the tracked
        // event also passes the same literal as its screenName param.
        analytics { FactoryResetGuideIcupSecondAnalytics(getAnalyticsScreenName(), get()) }
        viewDataMapper { CarSoftwareNavigation.create() }
        // bind also registers the instance as the generic Orchestrator type, so lookups that do
        // not know the concrete interface still find it.
        orchestrator {
            CarSoftwareFailureOrchestrator.create(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
            )
        } bind Orchestrator::class
    }
}
