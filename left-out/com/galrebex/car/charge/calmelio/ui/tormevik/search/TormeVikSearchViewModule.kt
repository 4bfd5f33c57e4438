/*
 * Registers with Koin what the search screen needs: two screen names, an analytics object built
 * from them, a navigation object, a view data mapper and the orchestrator. The orchestrator is
 * assembled from container lookups with get(), the two mapper getters and two use cases for
 * suggestions and their coordinates, and is also exposed as the screen's back-press handler.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.search

import com.galrebex.car.charge.calmelio.domain.usecase.createGetSearchSuggestionsUseCase
import com.galrebex.car.charge.calmelio.domain.usecase.createGetSuggestionCoordinatesUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getRxViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun tormeVikSearchViewModule(): Module =
    module {
        // Every definition below lives only as long as a TormeVikSearchView scope.
        viewScope<TormeVikSearchView> {
            // screenName is read back by getScreenName() as the analytics view uid, and
            // firebaseScreenName is read back by getFirebaseScreenName() in the same analytics
            // definition.
            screenName {
                "smart_charging_search_view"
            }

            firebaseScreenName {
                "smart charging set up location search"
            }

            analytics {
                AnalyticsTest(
                    viewUid = getScreenName(),
                    analyticsTracker = get(),
                    firebaseScreenName = getFirebaseScreenName()
                )
            }

            navigation {
                ChargingSummaryOrchestrator(
                    navigator = get(),
                    screenHelper = get()
                )
            }

            // The coroutine scope handed to the mapper factory is not needed here
            viewDataMapper {
                Analytics.createViewDataMapper()
            }

            // bind BackPressHandler::class lets this same orchestrator definition also be resolved
            // as a BackPressHandler within the scope.
            orchestrator {
                // The two use cases come from direct factory calls each time this definition runs,
                // not from the container.
                AppointmentSummaryOrchestratorFactory.create(
                    chargingSummaryOrchestrator = get(),
                    analytics = get(),
                    viewData = getViewDataMapper(),
                    rxViewData = getRxViewDataMapper(),
                    getSearchSuggestionsUseCase = createGetSearchSuggestionsUseCase(),
                    getSuggestionCoordinatesUseCase = createGetSuggestionCoordinatesUseCase()
                )
            } bind BackPressHandler::class
        }
    }
