/*
 * Builds the Koin module for the services list screen, with every definition declared inside a
 * scope tied to ServicesListView. Navigation, analytics, the view data mapper and the orchestrator
 * are registered there, and their constructor arguments are resolved from that scope. The screen
 * names set here feed the analytics and dialog navigation definitions through
 * getFirebaseScreenName().
 */
package se.evtanor.vcc.servicebooking.view.fragments.serviceslist

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getViewDataUpdater
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.dealer.getDealerProvider
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.DialogNavigationFactory
import se.evtanor.vcc.servicebooking.view.navigation.NavigationDialogs
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

fun createServicesListModule(): Module {
    return viewScope<ServicesListView> {

        scopeDsl.declareDialogNavigation()

        scopeDsl.declareFragmentNavigation()

        // Both names use the same value, so anything reading either the screen name or the
        // Firebase screen name reports the same services screen.
        screenName { ScreenNames.SERVICES_SCREEN.value }
        firebaseScreenName { ScreenNames.SERVICES_SCREEN.value }

        navigation {
            // Each get() is resolved by Koin from the expected parameter type, so reordering the
            // constructor's parameters changes which dependency lands where.
            ServicesListNavigation(
                get(),
                get(),
                get(),
                DialogNavigationFactory.create(get(), getFirebaseScreenName()),
                NavigationDialogs.create(get())
            )
        }
        analytics { ServicesListAnalytics(getFirebaseScreenName(), get(), getDealerProvider()) }

        viewDataMapper { ServicesListViewData.createMapper() }

        orchestrator {
            // The bind also registers this definition under BackPressHandler, so lookups of that
            // type in this scope return the orchestrator.
            ServicesListOrchestrator.create(
                getViewDataUpdater(),
                get(),
                get(),
                getViewCoroutineScope(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        } bind BackPressHandler::class
    }
}
