/*
 * Wires the SoldeRoAboutView screen's dependencies inside a Koin view scope: two screen names, a
 * navigator, analytics, a view data mapper and an orchestrator. The orchestrator is built from
 * values resolved with get() plus the scope's presentable and back-press handler.
 */
package com.galrebex.car.soldero.ui.about.di

import com.galrebex.car.soldero.ui.about.AboutAnalytics
import com.galrebex.car.soldero.ui.about.AboutViewDataContract
import com.galrebex.car.soldero.ui.about.AboutViewDataMapper
import com.galrebex.car.soldero.ui.about.SoldeRoAboutView
import com.galrebex.car.soldero.ui.about.OrchestratorFactory
import com.galrebex.car.soldero.ui.about.build
import com.galrebex.car.soldero.ui.about.navigation.AboutNavigator
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.backPressHandler
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun soldeRoAboutViewModule() = module {
    viewScope<SoldeRoAboutView> {
        screenName { "engine_remote_start_about_view" }
        firebaseScreenName { "engine remote start about view" }
        navigation { AboutNavigator(get()) }
        // Takes its screen name from getScreenName() rather than repeating the literal above.
        analytics { AboutAnalytics(getScreenName(), get()) }
        viewDataMapper { AboutViewDataMapper.create(AboutViewDataContract) }
        // The trailing bind registers this orchestrator definition under BackPressHandler as well,
        // so lookups of that type resolve to it.
        orchestrator {
            // Named arguments keep each resolved dependency tied to its parameter; the get() calls
            // are resolved by type from the container.
            OrchestratorFactory.build(
                soldeRoUseCase = get(),
                presenter = presentable(),
                analytics = get(),
                navigator = get(),
                backPressHandler = backPressHandler(),
            )
        } bind BackPressHandler::class
    }
}
