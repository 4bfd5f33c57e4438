/*
 * Builds the Koin module for the charge limit settings screen, scoped to ChargeLimitSettingsView.
 * It registers the screen names, navigation, analytics, view data mapper and orchestrator, plus
 * the data source and repository the mapper reads. Later definitions resolve earlier ones:
 * analytics reads both screen names, and the orchestrator pulls in the navigation and analytics.
 * Because the module is exposed through a getter, each read of the property builds a new Module.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.settings.di

import com.galrebex.car.charge.braderel.domain.usecase.ChargeLimitCommand
import com.galrebex.car.charge.braderel.domain.usecase.ChargeStatusQuery
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsAnalytics
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsContract
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsOrchestrator
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsView
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.createOrchestrator
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.createViewDataMapper
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.navigation.ChargeLimitSettingsNavigation
import com.galrebex.car.garage.domain.garage.getGarageUseCases
import logging.Logger
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.Navigator
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.tracking.ScreenEventTracker as AnalyticsTracker
import rj.ChargeLimitDataSource
import rj.createDataSource
import vj.ChargeLimitRepository
import vj.createRepository

/**
 * The given feature's view presentation layer as a Koin module.
 *
 * This Koin module is scoped with [ChargeLimitSettingsView].
 */
public val chargeLimitSettingsViewModule: Module
    get() = viewScope<ChargeLimitSettingsView> {
        // Read back through getScreenName() when the analytics instance is built.
        screenName { "charge_limit" }
        // Read back through getFirebaseScreenName() and passed as the last analytics argument.
        firebaseScreenName { "charge limit" }
        // Wraps the Navigator already available in the Koin graph.
        navigation { ChargeLimitSettingsNavigation(get<Navigator>()) }
        analytics {
            // Argument order is screen name, tracker, Firebase screen name.
            ChargeLimitSettingsAnalytics(getScreenName(), get<AnalyticsTracker>(), getFirebaseScreenName())
        }
        // The lambda receives the view coroutine scope, and the data source and repository come
        // from the scoped definitions at the end of this block.
        viewDataMapper { viewCoroutineScope ->
            ChargeLimitSettingsContract.createViewDataMapper(
                viewCoroutineScope,
                get<ChargeLimitDataSource>(),
                get<ChargeLimitRepository>(),
            )
        }
        // The orchestrator is additionally exposed as a back press handler.
        orchestrator {
            // Combines the presentable, the navigation and analytics defined above, the garage use
            // cases, the charge status query and command, Logger and the view coroutine scope.
            ChargeLimitSettingsOrchestrator.createOrchestrator(
                getPresentable(),
                get<ChargeLimitSettingsNavigation>(),
                get<ChargeLimitSettingsAnalytics>(),
                getGarageUseCases(),
                get<ChargeStatusQuery>(),
                get<ChargeLimitCommand>(),
                Logger,
                getViewCoroutineScope(),
            )
        } bind BackPressHandler::class
        // Koin resolves definitions only when asked, so declaring these after the mapper that
        // needs them still works, with one instance for each scope.
        scopeDSL.scoped { ChargeLimitDataSource.createDataSource() }
        scopeDSL.scoped { ChargeLimitRepository.createRepository() }
    }
