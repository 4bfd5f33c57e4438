/*
 * Declares the Koin view scope for the climate About screen, binding its screen name, navigation,
 * analytics, view-data mapper and orchestrator. Each block runs when the scope resolves that
 * dependency, and its get() calls pull in other bindings. The orchestrator is built from the
 * fragment's VIN argument and the view's coroutine scope. It is also bound as a BackPressHandler,
 * so back presses can be resolved to it.
 */
package com.galrebex.car.climate.ui.about.di

import androidx.fragment.app.Fragment
import com.galrebex.car.climate.ui.about.AboutAnalytics
import com.galrebex.car.soldero.ui.about.AboutContract
import com.galrebex.car.soldero.ui.about.AboutOrchestrator
import com.galrebex.car.climate.ui.about.ClimateAboutView
import com.galrebex.car.climate.ui.about.create
import com.galrebex.car.climate.ui.about.map
import com.galrebex.car.climate.ui.home.ClimateHomeView
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import navigation.AboutNavigation
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun climateAboutViewModule(): Module = module {
    viewScope<ClimateAboutView> {
        screenName { "climateAbout_view" }

        navigation {
            AboutNavigation(
                navigator = get(),
                androidScreenHelper = get()
            )
        }

        // Reuses the screenName declared above, so analytics reports under the same name as the
        // scope.
        analytics { AboutAnalytics(screenName, get()) }

        viewDataMapper { AboutContract.map(get()) }

        orchestrator<AboutOrchestrator> {
            // requireArguments throws if the fragment has no arguments, so the fragment must be
            // built through newInstance, which sets them.
            AboutOrchestrator.create(
                get(),
                ClimateHomeView.getVin(get<Fragment>().requireArguments()),
                presentable(),
                get(),
                get(),
                viewCoroutineScope()
            )
        } bind BackPressHandler::class
    }
}
