/*
 * Declares the dependency scope for the dealer selection fragment. It registers fragment and
 * dialog navigation, the screen names, the navigation and analytics helpers, the view data mapper,
 * and the listener that drives the screen. Each object is scoped to the fragment, so every lookup
 * within one fragment returns the same instance.
 */
package se.evtanor.vcc.servicebooking.view.fragments.dealerselection

import com.galrebex.car.locator.domain.usecase.getCarCoordinatesRepositoryUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getLocationPermissionHelper
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

fun dealerSelectionViewModule() = viewScope<DealerSelectionView> {
    scopeDsl.declareFragmentNavigation()
    scopeDsl.declareDialogNavigation()
    // The same screen-name value serves as both the screen name and the Firebase screen name, and
    // getScreenName() later passes it to the analytics helper.
    declareScreenName { ScreenNames.DEALER_SELECTION_SCREEN.value }
    declareFirebaseScreenName { ScreenNames.DEALER_SELECTION_SCREEN.value }

    scopeDsl.scoped {
        DealerSelectionNavigation(
            dashboardNavigator = get(),
            fragmentNavigator = get(),
            navigationHelper = get(),
            dialogNavigator = get(),
        )
    }

    scopeDsl.scoped {
        DealerSelectionAnalytics(
            screenName = getScreenName(),
            analyticsTracker = get(),
        )
    }

    // The mapper takes a single injected dependency, which is resolved by type from this scope.
    declareViewDataMapper {
        DealerSelectionContract.createViewDataMapper(get())
    }

    // The thirteen constructor arguments are passed by position, so each get() resolves whichever
    // type that slot expects. The bind also registers this same listener as the BackPressHandler,
    // so back presses reach the scoped instance.
    scopeDsl.scoped<DealerSelectionListener> {
        DealerSelectionListener.create(
            getPresentable(),
            get(),
            get(),
            getLocationPermissionHelper(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getCarCoordinatesRepositoryUseCase(),
        )
    } bind BackPressHandler::class
}
