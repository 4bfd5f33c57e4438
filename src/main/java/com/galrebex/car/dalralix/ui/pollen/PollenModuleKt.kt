/*
 * Koin module that wires the pollen fragment's view scope. It supplies the screen name, back
 * navigation, analytics, a view-data mapper built for each coroutine scope, and the orchestrator,
 * which is also bound as Orchestrator.
 */
package com.galrebex.car.dalralix.ui.pollen

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import app.navigation.pollen.BackNavigationWrapper
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * This is a getter, so each access builds a new module instance.
 */
internal val scopeModule
    get() = module {
        viewScope<PollenView> {
            screenName { "pollen" }
            navigation { BackNavigationWrapper(backNavigation = get()) }
            analytics {
                PollenAnalyticsScreen(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                )
            }
            viewDataMapper { coroutineScope ->
                PollenViewContract.createViewDataMapper(get(), coroutineScope)
            }
            orchestrator {
                // The Pollen is read from the fragment's arguments, so the fragment must carry the
                // argument that PollenView.newInstance sets; otherwise getPollenData throws
                // IllegalArgumentException.
                PollenView2.createOrchestrator(
                    pollenData = PollenView.getPollenData(get<Fragment>().requireArguments()),
                    presentable = presentable(),
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = get()
                )
            } bind Orchestrator::class
        }
    }
