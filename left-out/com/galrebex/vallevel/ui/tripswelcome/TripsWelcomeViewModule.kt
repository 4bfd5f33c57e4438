/*
 * Builds the dependency module for the trips welcome screen, with every definition declared inside
 * a scope tied to TripsWelcomeView. Navigation, analytics, the view data mapper and the
 * orchestrator are resolved from that scope. Analytics reads the two screen names declared there,
 * and the orchestrator receives the mapper declared there.
 */
package com.galrebex.vallevel.ui.tripswelcome

import analytics.TripsWelcomeAnalytics
import com.galrebex.vallevel.domain.usecase.tripsUseCase
import com.galrebex.vallevel.ui.tripswelcome.orchestrator.TripsWelcomeOrchestrator
import com.galrebex.vallevel.ui.tripswelcome.orchestrator.create
import com.galrebex.vallevel.ui.tripswelcome.view.TripsWelcomeView
import com.galrebex.featureflags.features.vallevel.supportsEditScreenForValleVel
import com.galrebex.featureflags.features.vallevel.supportsNewDesignForValleVel
import com.galrebex.featureflags.features.vallevel.supportsTripsFilterScreen
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope
import navigation.TripsWelcomeNavigation
import org.koin.dsl.bind
import org.koin.dsl.module
import viewdata.TripsWelcomeViewDataMapper
import viewdata.TripsWelcomeViewDataProvider
import viewdata.create

/**
 * Each call returns a new module instance, so the definitions are registered once per module
 * loaded.
 */
fun createTripsWelcomeModule() =
    module {
        viewScope<TripsWelcomeView> {
            // These names are read back through getScreenName and getFirebaseScreenName when the
            // analytics object is built below.
            declareScreenName { "driving_journal_onboarding_welcome_view" }
            declareFirebaseScreenName { "driving journal onboarding welcome view" }

            navigation { TripsWelcomeNavigation(get(), get()) }
            analytics { TripsWelcomeAnalytics(getScreenName(), get(), getFirebaseScreenName()) }
            // The mapper is given a newly created provider.
            declareViewDataMapper { TripsWelcomeViewDataMapper.create(TripsWelcomeViewDataProvider()) }

            // The orchestrator is also resolvable as the scope's back-press handler.
            orchestrator {
                // The three feature flag checks and tripsUseCase() are evaluated when the
                // orchestrator is built, and their results are passed to its factory.
                TripsWelcomeOrchestrator.create(
                    getViewDataMapper(),
                    get(),
                    get(),
                    getCoroutineScope(),
                    supportsEditScreenForValleVel(),
                    supportsTripsFilterScreen(),
                    supportsNewDesignForValleVel(),
                    tripsUseCase()
                )
            } bind BackPressHandler::class
        }
    }
