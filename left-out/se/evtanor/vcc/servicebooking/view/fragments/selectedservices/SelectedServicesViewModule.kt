/*
 * Builds the bindings for the selected-services screen inside a scope tied to
 * SelectedServicesView. The scope holds the screen names, navigation, analytics, the view-data
 * mapper and the orchestrator. Navigation and analytics are built from objects looked up with
 * get(), and the orchestrator then takes those along with presenters, use cases and a feature
 * flag. Most constructor arguments are resolved by type, so each one needs a binding that this
 * scope or a parent can reach.
 */
package se.evtanor.vcc.servicebooking.view.fragments.selectedservices

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getLifecycle
import com.galrebex.parch.dependencyinjection.getSelectedServicePresenter
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator

import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.featureflags.supportsDisplayPriceDisclaimer
import se.evtanor.vcc.servicebooking.usecase.dealer.getDealer
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.DialogNavigationFactory
import se.evtanor.vcc.servicebooking.view.navigation.FragmentNavigator
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation
import se.evtanor.vcc.servicebooking.view.dialog.DialogNavigator

internal fun selectedServicesViewModule() =
    viewScope<SelectedServicesView> {
        screenName { ScreenNames.SELECTED_SERVICES_SCREEN.value }

        // Both names use the same value, so analytics and the screen share one identifier.
        firebaseScreenName { ScreenNames.SELECTED_SERVICES_SCREEN.value }

        // Dialog and fragment navigation are declared in this scope so that the lookups in the
        // navigation factory below can resolve.
        scopeDsl.declareDialogNavigation()

        scopeDsl.declareFragmentNavigation()

        // The three navigators are resolved by type from the scope. The dialog factory is built
        // directly from AndroidScreenHelper instead.
        navigation<SelectedServicesNavigation> {
            val navigator = get<Navigator>()
            val fragmentNavigator = get<FragmentNavigator>()
            val dialogNavigator = get<DialogNavigator>()

            SelectedServicesNavigation(
                navigator,
                fragmentNavigator,
                dialogNavigator,
                dialogNavigatorFactory = DialogNavigationFactory.create(get<AndroidScreenHelper>()),
            )
        }

        analytics<SelectedServicesAnalytics> {
            // The screen name is read back from the firebaseScreenName binding above. The unnamed
            // middle argument is resolved by its parameter type.
            SelectedServicesAnalytics(
                screenName = getFirebaseScreenName(),
                get(),
                dealer = getDealer(),
            )
        }

        viewDataMapper {
            // The mapper comes from the contract's own factory and takes no scoped dependencies.
            SelectedServicesContract.createViewDataMapper()
        }

        orchestrator<SelectedServicesListener> {
            // Only presentable, lifecycle and supportsDisclaimer are supplied through dedicated
            // helpers or a value. Every other argument uses get(), whose type is inferred from the
            // matching parameter. supportsDisclaimer is read when this factory runs, not when the
            // module is declared.
            SelectedServicesListener.create(
                presentable = getSelectedServicePresenter(),
                navigation = get(),
                analytics = get(),
                lifecycle = getLifecycle(),
                selectedPrimaryServicesUseCase = get(),
                selectedAdditionalServicesUseCase = get(),
                pricePresenter = get(),
                selectedDealerUseCase = get(),
                fetchedDropOffOptionUseCase = get(),
                fetchDropoffOptionsUseCase = get(),
                saveSelectedServicesUseCase = get(),
                updateSelectedAdditionalServicesUseCase = get(),
                supportsDisclaimer = supportsDisplayPriceDisclaimer,
                disclaimerButtonText = get(),
            )
        }
    }
