/*
 * Builds the Koin compose module for the export-actions screen, registering navigation, analytics,
 * a view-data mapper and the orchestrator. The orchestrator definition resolves its collaborators
 * with get() and reads its dates, trip selection, flags and token id from the ExportActionsArgs
 * instance held in the scope.
 */
package com.galrebex.composablecomponents.trip.export.action

import com.galrebex.composablecomponents.trip.export.action.orchestrator.ExportActionsOrchestrator
import com.galrebex.composablecomponents.trip.export.action.orchestrator.createExportActionsOrchestrator
import com.galrebex.vallevel.domain.usecase.exportTripsUseCase
import com.galrebex.vallevel.domain.usecase.tripDetailUseCase
import com.galrebex.vallevel.domain.usecase.tripDetailRepository
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import exportanalytics.ExportActionsAnalytics
import exportnavigation.ExportActionsNavigation
import exportviewdata.ExportActionsViewDataMapper
import exportviewdata.create
import org.koin.android.ext.koin.androidContext

// All definitions are scoped to the ExportActionsArgs scope.
fun exportActionsViewModule() = composeModule<ExportActionsArgs> {

    navigation {
        // androidContext() needs the Koin application to have been started with an Android
        // context; otherwise resolving this definition fails.
        ExportActionsNavigation(
            navigator = get(),
            screenHelper = get(),
            context = androidContext(),
        )
    }
    analytics {
        // The plain screen name and the Firebase screen name come from two separate module
        // helpers.
        ExportActionsAnalytics(
            screenName = getScreenName(),
            analyticsTracker = get(),
            firebaseScreenName = getFirebaseScreenName(),
        )
    }

    viewDataMapper {
        ExportActionsViewDataMapper.create()
    }

    orchestrator {
        // Resolving the orchestrator requires an ExportActionsArgs instance in the scope, and
        // every value taken from it below is read once, when the orchestrator is created.
        val args = get<ExportActionsArgs>()

        // The export and trip-detail use cases and the trip-detail repository come from direct
        // factory calls rather than from get(). The view-data mapper is taken from args.
        ExportActionsOrchestrator.createExportActionsOrchestrator(
            navigator = get(),
            exportActionsNavigation = get(),
            exportActionsAnalytics = get(),
            viewCoroutineScope = get(),
            startDate = args.startDate,
            endDate = args.endDate,
            selectedTripIds = args.selectedTripIds,
            notesIncluded = args.notesIncluded,
            refreshTokens = args.refreshTokenId,
            exportTripsRepository = get(),
            exportTripsUseCase = exportTripsUseCase(),
            tripDetailUseCase = tripDetailUseCase(),
            tripDetailRepository = tripDetailRepository(),
            viewDataMapper = args.viewDataMapper,
        )
    }
}
