/*
 * Builds a Koin module that wires the time slot selection screen inside a scope tied to
 * TimeSlotSelectionView. The scope holds the screen names, a navigation object, an analytics
 * object, the initial view data and the orchestrator. The orchestrator receives the presentable
 * and many use cases resolved from Koin. Koin creates scoped definitions lazily on first request,
 * so the order of the declarations here does not affect resolution.
 */
package se.evtanor.vcc.servicebooking.view.fragments.timeslotselection

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.Navigator
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerProvider
import se.evtanor.vcc.servicebooking.view.navigation.NavigationDialogs
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

fun timeSlotSelectionViewModule() = module {
    viewScope<TimeSlotSelectionView> {
        scopeDsl.declareFragmentNavigation()
        screenName { ScreenNames.TIME_SLOT_SELECTION.value }
        // Both names use the same ScreenNames value. The dialogs and analytics read the Firebase
        // name, while the orchestrator reads the plain screen name.
        firebaseScreenName { ScreenNames.TIME_SLOT_SELECTION.value }
        // Scoped, so one navigation instance is shared for the lifetime of this view scope.
        scopeDsl.scoped {
            TimeSlotSelectionNavigation(
                navigator = get<Navigator>(),
                fragmentNavigator = get(),
                navigationDialogs = NavigationDialogs.create(
                    androidScreenHelper = get(),
                    screenName = getFirebaseScreenName()
                )
            )
        }

        // DealerProvider receives the scope itself, so the dealer is resolved from within it.
        scopeDsl.scoped {
            TimeSlotSelectionAnalytics(
                screenName = getFirebaseScreenName(),
                analyticsTracker = get(),
                dealer = DealerProvider.provide(this)
            )
        }

        // The first view data comes from mapping the contract's INITIAL_STATE.
        viewDataMapper { TimeSlotSelectionMapper.map(TimeSlotSelectionContract.INITIAL_STATE) }

        // The explicit type parameter registers the instance under TimeSlotSelectionOrchestrator.
        // The bind also exposes that same instance as BackPressHandler.
        scopeDsl.scoped<TimeSlotSelectionOrchestrator> {
            TimeSlotOrchestratorFactory.create(
                name = TimeSlotSelectionOrchestrator.NAME,
                presentable = this.presentable(),
                navigation = get(),
                analytics = get(),
                screenName = getScreenName(),
                timeProvider = get(),
                onMonthMapUpdatedUseCase = get(),
                textResourcesPresenter = get(),
                selectedTransportOptionUseCase = get(),
                cancelPreviousJobUseCase = get(),
                fetchNewTimeSlotListUseCase = get(),
                onJobLaunchedUseCase = get(),
                appointmentSubmitter = get(),
                saveUserSelectedTimeSlotUseCase = get(),
                selectedDealerUseCase = get(),
                onFetchTimeSlotErrorUseCase = get(),
                pstAvailableUseCase = get()
            )
        } bind BackPressHandler::class
    }
}
