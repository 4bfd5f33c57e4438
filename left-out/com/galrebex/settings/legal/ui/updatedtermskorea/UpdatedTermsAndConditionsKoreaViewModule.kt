/*
 * Builds a Koin module scoped to UpdatedTermsAndConditionsKoreaView that registers the screen's
 * two names, its navigation dependencies, analytics, view data mapper and orchestrator. The screen
 * names are declared first and then read back through getScreenName and getFirebaseScreenName when
 * the analytics object is built. The orchestrator takes the presentable, view data and terms use
 * cases from this setup. It is also bound as a BackPressHandler, so a request for that type here
 * returns the orchestrator.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.settings.legal.domain.termsandconditions.getTermsAndConditionsUseCases
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * A getter, so each read of this property runs module again and returns a new Module instance.
 */
val updatedTermsAndConditionsKoreaViewModule: Module
    get() =
        module {
            viewScope(UpdatedTermsAndConditionsKoreaView::class) {
                screenName { "updated_terms_for_services_view" }

                firebaseScreenName { "updated terms for services korea" }

                // Navigator, string provider and sign-out navigation are each resolved with get(),
                // so Koin fails at runtime if any has no definition.
                navigation {
                    UpdatedTermsAndConditionsKoreaDependencies(
                        navigator = get(),
                        contactVolvoStringProvider = get(),
                        signOutNavigation = get(),
                    )
                }

                analytics {
                    UpdatedTermsAndConditionsKoreaAnalytics(
                        screenName = getScreenName(),
                        analyticsTracker = get(),
                        firebaseAnalyticsScreenName = getFirebaseScreenName(),
                    )
                }

                viewDataMapper {
                    AppointmentSummaryViewDataMapper.create()
                }

                orchestrator {
                    TermsOrchestrator.create(
                        presentable = presentable(),
                        appointmentDetailsOrchestratorDependencies = get(),
                        analytics = get(),
                        appointmentDetailsUseCases = getTermsAndConditionsUseCases(),
                        viewData = viewData(),
                    )
                } bind BackPressHandler::class
            }
        }
