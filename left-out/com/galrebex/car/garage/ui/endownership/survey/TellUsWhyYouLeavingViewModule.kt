/*
 * Registers the dependencies of TellUsWhyYouLeavingView in a Koin module under a per-view scope.
 * The screen names feed AnalyticsTest. ChargingSummaryOrchestrator, AnalyticsTest, the garage use
 * cases, the view coroutine scope and values read from the fragment's arguments all go into the
 * object that AppointmentSummaryOrchestratorFactory.instance creates, which is also exposed as a
 * BackPressHandler.
 */
package com.galrebex.car.garage.ui.endownership.survey

import app.tracking.ScreenEventTracker as AnalyticsTracker
import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.getGarageUseCases
import com.galrebex.navigation.Navigation
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getArgs
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.Navigator
import org.koin.dsl.bind
import org.koin.dsl.module
import session.UserSession

internal fun tellUsWhyYouLeavingViewModule() =
    module {
        viewScope<TellUsWhyYouLeavingView> {
            // The same label serves as both the screen name and the Firebase screen name, so
            // AnalyticsTest receives identical values for both.
            declareScreenName { "remove car feedback" }
            declareFirebaseScreenName { "remove car feedback" }

            viewScoped {
                // requireArguments throws if the fragment has no arguments, so the restart flag
                // and the VIN below must be supplied when this view is opened.
                ChargingSummaryOrchestrator(
                    navigator = get<Navigator>(),
                    userSession = get<UserSession>(),
                    navigation = get<Navigation>(),
                    shouldRestartApp = TellUsWhyYouLeavingView.getShouldRestartApp(get<Fragment>().requireArguments()),
                )
            }

            viewScoped {
                AnalyticsTest(screenName = getScreenName(), firebase = getFirebaseScreenName(), tracker = get<AnalyticsTracker>())
            }

            declareViewDataMapper {
                Analytics2.AppointmentDetailsPresentable.createViewDataMapper()
            }

            // The bind lets this definition also be requested as a BackPressHandler from this
            // scope.
            viewScoped<AppointmentSummaryOrchestratorFactory> {
                with(AppointmentSummaryOrchestratorFactory.instance) {
                    // The orchestrator and AnalyticsTest passed here are the definitions declared
                    // above in this scope.
                    create(
                        args = getArgs(),
                        chargingSummaryOrchestrator = get<ChargingSummaryOrchestrator>(),
                        analyticsTracker = get<AnalyticsTest>(),
                        garageUseCases = getGarageUseCases(),
                        vin = TellUsWhyYouLeavingView.getVin(get<Fragment>().requireArguments()),
                        coroutineScope = getViewCoroutineScope(),
                    )
                }
            } bind BackPressHandler::class
        }
    }
