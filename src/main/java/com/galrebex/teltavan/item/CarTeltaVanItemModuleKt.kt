/*
 * Builds a Koin module whose CarSoftwareNavigation scope registers a navigator, analytics, a
 * view-data mapper and an orchestrator. The orchestrator is built from get() calls for the
 * presentable, navigator, analytics, a status use case and a view coroutine scope. The mapper is
 * exposed as Presentable, so that get() can resolve to it.
 */
package com.galrebex.teltavan.item

import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.dsl.module

/**
 * Declared with a getter, so each read of module builds a new Module instance instead of reusing
 * one.
 */
val module
    get() = module {
        parchScope<CarSoftwareNavigation> {
            navigation {
                CarTeltaVanItemNavigator(
                    navigation = get(),
                    backNavigation = get(),
                )
            }
            analytics {
                CarTeltaVanItemAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                )
            }
            // Held by a view model; exposed to the scope as ViewDataSource and Presentable
            viewDataMapper<TeltaVanItemContract.ViewDataMapper> { coroutineScope ->
                TeltaVanItemContract.createViewDataMapper(coroutineScope)
            }
            orchestrator {
                // Resolves the scope's CarSoftwareNavigation only to read its vin, which picks the
                // car this orchestrator works on.
                val navigation = get<CarSoftwareNavigation>()
                CarTeltaVanItemOrchestrator.newOrchestrator(
                    vin = navigation.vin,
                    presentable = get(),
                    navigation = get(),
                    analytics = get(),
                    getTeltaVanStatusUseCase = get(),
                    viewCoroutineScope = get()
                )
            }
        }
    }
