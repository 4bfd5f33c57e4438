/*
 * Declares the dependency scope for AddressSelectionView. It first pulls in the time slot query
 * and dialog navigation declarations, then registers the screen name, navigation, analytics, view
 * data mapper and orchestrator for that view. The orchestrator is built from the scope's
 * presentable and coroutine scope plus many collaborators resolved by type. It is also bound as a
 * BackPressHandler.
 */
package se.evtanor.vcc.servicebooking.view.fragments.addressselection

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

import org.koin.dsl.bind

import se.evtanor.vcc.servicebooking.ScreenNames
import com.galrebex.service.booking.ui.views.addressselection.AddressSelectionAnalytics
import dealer.getDealer
import se.evtanor.vcc.servicebooking.usecase.time.module.declareTimeSlotQueryModule
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation

internal fun addressSelectionViewModule() = viewScope<AddressSelectionView> {
    // Adds the time slot query definitions to this view scope, from which the orchestrator's
    // timeSlotQueryUseCase = get() can be resolved.
    scopeDsl.declareTimeSlotQueryModule()

    scopeDsl.declareDialogNavigation()

    screenName { ScreenNames.ADDRESS_SELECTION_SCREEN.value }

    // get() resolves the single constructor argument by its type from the Koin scope.
    navigation { AddressSelectionNavigation(get()) }

    // Analytics gets the screen name through getScreenName() and the selected dealer through
    // getDealer().
    analytics { AddressSelectionAnalytics(getScreenName(), get(), getDealer()) }

    viewDataMapper {
        AddressSelectionContract.createViewDataMapper()
    }

    // Each get() is resolved by its parameter's type, so navigation and analytics receive the
    // definitions registered above. The trailing bind makes this same instance resolvable as a
    // BackPressHandler, which lets back press handling reach the orchestrator.
    orchestrator {
        AddressSelectionViewOrchestratorImpl(
            presentable = presentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = viewCoroutineScope(),
            selectedDealerUseCase = get(),
            dealerCoverageAreaUseCase = get(),
            locationsFromUserInputUseCase = get(),
            lastUserLocationUseCase = get(),
            placeNameByCoordinatesUseCase = get(),
            retailersWithinCoverageUseCase = get(),
            fetchedTransportOptionsList = get(),
            saveCollectionLocationUseCase = get(),
            saveSelectedTransportOptionUseCase = get(),
            displaySelectedAppointmentUseCase = get(),
            timeSlotQueryUseCase = get()
        )
    } bind BackPressHandler::class
}
