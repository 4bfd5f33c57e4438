/*
 * Declares the dependencies that UserContactDetailsView resolves from its own scope: dialog and
 * fragment navigation, screen names, a navigation object, analytics, a view data mapper and an
 * orchestrator. Analytics reads the Firebase screen name declared here, and the orchestrator is
 * given the view's coroutine scope and presentable. Every type fetched with get() must be declared
 * in this scope or in one it can reach.
 */
package se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.dealer.getDealerProvider
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.DialogNavigationFactory
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

// Builds a new module with the dependencies scoped to UserContactDetailsView on each access.
val userContactDetailsViewModule
    get() = viewScope<UserContactDetailsView> {
        scopeDsl.declareDialogNavigation()

        scopeDsl.declareFragmentNavigation()

        // Both screen name definitions return the same value, so the screen reports one name under
        // both keys.
        screenName {
            ScreenNames.CUSTOMER_DETAILS.value
        }

        // The analytics definition below reads this value through getFirebaseScreenName(), so
        // changing it changes the screen name analytics uses.
        firebaseScreenName {
            ScreenNames.CUSTOMER_DETAILS.value
        }

        navigation {
            // The dialog navigation factory is created here from a resolved dependency rather than
            // injected as a finished object.
            AppointmentSummaryNavigation(
                navigator = get(),
                fragmentNavigator = get(),
                screenHelper = get(),
                dialogNavigationFactory = DialogNavigationFactory.create(get())
            )
        }

        analytics { UserContactDetailsAnalytics(firebaseScreenName = getFirebaseScreenName(), tracker = get(), dealerProvider = getDealerProvider()) }

        viewDataMapper { UserContactDetailsContract.createViewDataMapper() }

        // The orchestrator is also registered as the screen's back press handler.
        orchestrator {
            // Arguments are positional, and each get() takes its type from the parameter in that
            // position, so the argument list must stay in step with getOrchestrator's signature.
            ChargingSummaryOrchestrator.getOrchestrator(
                getViewCoroutineScope(),
                get(),
                get(),
                getPresentable(),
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
