/*
 * Builds the Koin module for the Privorio activation screen. Every definition lives in the
 * PrivorioActivationView scope, and the screen-name, factory, Analytics2 and view-data-mapper
 * definitions all feed into one orchestrator. That orchestrator also gets two Privorio use cases
 * and a coroutine scope. The screen names reach Analytics2 through getScreenName() and
 * getFirebaseScreenName().
 */
package com.galrebex.privorio.ui.activation

import app.tracking.ScreenEventTracker as AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.ViewScopeBuilder
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.privorio.domain.usecase.getActivatePrivorioUseCase
import com.galrebex.privorio.domain.usecase.getPrivorioStatusUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun createPrivorioActivationModule(): Module {
    return module {
        // Definitions living as long as the PrivorioActivationView scope
        scope<PrivorioActivationView> {
            // Plain scoped definitions go through the builder's scopeDsl, while its declare
            // helpers register the screen names and the mapper.
            ViewScopeBuilder(this).run {
                // The snake_case name and the spaced Firebase name are kept apart because
                // Analytics2 takes each as a separate argument.
                declareScreenName { "privorio_activation_view" }
                declareFirebaseScreenName { "privorio activation view" }
                scopeDsl.scoped {
                    // Being scoped, this single factory instance is the one the orchestrator gets
                    // through get<AppointmentSummaryOrchestratorFactory>().
                    AppointmentSummaryOrchestratorFactory(get<Navigator>(), get<AndroidScreenHelper>())
                }
                scopeDsl.scoped {
                    Analytics2(
                        screenName = getScreenName(),
                        analyticsTracker = get<AnalyticsTracker>(),
                        firebaseScreenName = getFirebaseScreenName()
                    )
                }
                declareViewDataMapper {
                    AppointmentSummaryViewDataMapper.createViewDataMapper()
                }
                // Scoped, so one orchestrator exists per PrivorioActivationView scope. The bind
                // makes a BackPressHandler lookup in that scope return this same instance, not a
                // second one.
                scopeDsl.scoped {
                    // Every dependency is resolved from this same scope, so the orchestrator
                    // shares the scope's mapper, factory and Analytics2 instances.
                    AttemptLimitErrorOrchestrator.createOrchestrator(
                        getViewDataMapper(),
                        get<AppointmentSummaryOrchestratorFactory>(),
                        get<Analytics2>(),
                        getActivatePrivorioUseCase(),
                        getPrivorioStatusUseCase(),
                        getCoroutineScope()
                    )
                } bind BackPressHandler::class
            }
        }
    }
}
