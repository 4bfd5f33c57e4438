/*
 * Declares the Koin dependencies scoped to TransportWithValetView: screen names, navigation,
 * analytics, the view data mapper and the orchestrator. Shared fragment, dialog and time-slot
 * query declarations are added to the same scope first. The orchestrator resolves the navigation
 * and analytics declared here through get(), along with several use cases.
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportwithvalet

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.dealer.dealerProvider
import se.evtanor.vcc.servicebooking.usecase.time.module.declareTimeSlotQueryModule
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

fun transportWithValetViewModule() = viewScope<TransportWithValetView> {
    // The shared declarations are registered in this view scope before the view-specific ones
    // below.
    scopeDsl.declareFragmentNavigation()
    scopeDsl.declareDialogNavigation()
    scopeDsl.declareTimeSlotQueryModule()
    // Both the screen name and the Firebase screen name use the TRANSPORT_SELECTION_FRAGMENT
    // entry, so this screen is reported under that name.
    screenName { ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value }
    firebaseScreenName { ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value }

    navigation {
        TransportWithValetNavigation(
            navigator = get(),
            fragmentNavigator = get(),
            dialogNavigator = get()
        )
    }
    analytics {
        // getFirebaseScreenName() reads back the value set by firebaseScreenName above.
        TransportWithValetAnalytics(
            screenName = getFirebaseScreenName(),
            tracker = get(),
            dealerProvider = dealerProvider()
        )
    }
    // The first view data comes from mapping TransportWithValetViewData.initial.
    viewDataMapper { TransportWithValetViewDataMapper.map(TransportWithValetViewData.initial) }

    // The orchestrator also handles back presses for this view.
    orchestrator {
        // navigation and analytics resolve to the instances declared above in this scope.
        // dependencies receives the view's coroutine scope, so the orchestrator's coroutines run
        // in that scope.
        TransportWithValetOrchestratorFactory.create(
        TransportWithValetOrchestrator.factory,
        presentable(),
        navigation = get(),
        analytics = get(),
        dependencies = getViewCoroutineScope(),
        privacyPolicyUseCase = get(),
        fetchedDropOffOptionsUseCase = get(),
        selectedDealerUseCase = get(),
        pricePresenter = get(),
        pickUpLocationUseCase = get(),
        selectedTransportOptionUseCase = get(),
        collectionAddressUseCase = get(),
        saveSelectedTransportOptionUseCase = get(),
        timeSlotQueryUseCase = get()
        )
    } bind BackPressHandler::class
}
