/*
 * Registers, in a scope keyed on ConsentView, how the consent screen's screen names, navigation,
 * analytics, view data mapper and orchestrator are built. Each binding is a lambda, so its get()
 * lookups run when that binding is built, not when this function is called.
 */
package se.evtanor.vcc.servicebooking.view.fragments.consent

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getView
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.dealer.getDealer

/**
 * The Koin module for the consent view, which binds the screen
 * properties and dependencies of its view scope.
 */
fun consentViewModule() =
    viewScope<ConsentView> {
        screenName { ScreenNames.CONSENT_FRAGMENT.value }
        // Both names come from the same ScreenNames entry, so the name analytics reads through
        // getFirebaseScreenName() matches the screen name.
        firebaseScreenName { ScreenNames.CONSENT_FRAGMENT.value }

        navigation { ConsentNavigation(get(), get()) }
        analytics { ConsentAnalytics(getFirebaseScreenName(), get(), getDealer()) }

        viewDataMapper { ConsentContract.createViewDataMapper() }

        orchestrator {
            // Arguments are matched by constructor position: the view, six resolved dependencies,
            // then a coroutine scope.
            ConsentOrchestrator(
                getView(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                getCoroutineScope(),
            )
        }
    }
