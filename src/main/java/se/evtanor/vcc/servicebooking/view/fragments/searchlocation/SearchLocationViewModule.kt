/*
 * Declares the dependency definitions for SearchLocationFragment's view scope: dialog navigation,
 * screen name, navigation, analytics, view data mapper and orchestrator. Each scoped definition is
 * created once per scope instance, on first request, and its get() arguments are resolved from the
 * container at that time.
 */
package se.evtanor.vcc.servicebooking.view.fragments.searchlocation

import com.galrebex.parch.Orchestrator as ViewScopeMarker
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation

internal fun searchLocationViewModule() = viewScope<SearchLocationFragment> {
    scopeDsl.declareDialogNavigation()

    screenName {
        ScreenNames.SEARCH_LOCATION_FRAGMENT.value
    }

    // One SearchLocationNavigation is shared by everything in the same fragment scope.
    scopeDsl.scoped {
        SearchLocationNavigation(
            backNavigation = get(),
            screenHelper = get(),
            dialogNavigation = get(),
            analytics = get()
        )
    }

    // viewId is the screen name declared above, not resolved from the container.
    scopeDsl.scoped {
        SearchLocationAnalytics(
            viewId = getScreenName(),
            presenter = get(),
            analyticsTracker = get()
        )
    }

    // The mapper is built through the contract's factory, with only the text resources presenter
    // injected.
    viewDataMapper {
        SearchLocationContract.from(
            textResourcesPresenter = get()
        )
    }

    // bind also registers this same scoped instance under ViewScopeMarker, which is parch's
    // Orchestrator, so lookups by that type receive it too.
    scopeDsl.scoped {
        SearchLocationViewOrchestrator.create(
            presentable = presentable(),
            navigation = get(),
            analytics = get(),
            creatorContext = getViewCoroutineScope(),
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
