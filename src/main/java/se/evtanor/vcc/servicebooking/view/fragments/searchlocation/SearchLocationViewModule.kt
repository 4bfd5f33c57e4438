package se.evtanor.vcc.servicebooking.view.fragments.searchlocation

import com.galrebex.parch.ViewScopeMarker
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewIdentifier
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.viewScopeOwner
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation

/**
 * Koin scope tied to SearchLocationFragment; each scoped definition below is created once per
 * scope instance and shared within it.
 */
internal fun searchLocationViewModule() = viewScope<SearchLocationFragment> {
    scopeDsl.declareDialogNavigation()

    screenName {
        ScreenNames.SEARCH_LOCATION_FRAGMENT.value
    }

    scopeDsl.scoped {
        SearchLocationNavigation(
            backNavigation = get(),
            screenHelper = get(),
            dialogNavigation = get(),
            analytics = get()
        )
    }

    // viewId is taken from this scope's view identifier, not resolved from the container.
    scopeDsl.scoped {
        SearchLocationAnalytics(
            viewId = viewIdentifier,
            presenter = get(),
            analyticsTracker = get()
        )
    }

    viewDataMapper {
        SearchLocationContract.from(
            textResourcesPresenter = get()
        )
    }

    // Also bound as ViewScopeMarker, so resolving that type in this scope returns this same
    // orchestrator instance.
    scopeDsl.scoped {
        SearchLocationViewOrchestrator.create(
            presentable = presentable(),
            navigation = get(),
            analytics = get(),
            creatorContext = viewScopeOwner,
            getLuxeBookingUseCase = get(),
            locationsFromUserInput = get(),
            retailersWithinCoverage = get(),
            selectedDealer = get(),
            selectedPrimaryServices = get(),
            selectedTransportOptionUseCase = get(),
            fetchTimeSlotValet = get(),
            onJobLaunchedUseCase = get(),
            calculateDistanceOutsideZoneUseCase = get(),
        )
    } bind ViewScopeMarker::class
}
