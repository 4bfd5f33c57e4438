/*
 * Registers the dependencies for the force-update view inside a view scope: a screen name,
 * navigation, analytics, a view data mapper and an orchestrator. The screen name defined first is
 * read back when analytics is built.
 */
package se.evtanor.vcc.servicebooking.view.fragments.forceupdate

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.dealer.dealerProvider

val forceUpdateViewModule
    get() = viewScope<ForceUpdateView> {
        firebaseScreenName { ScreenNames.FORCE_UPDATE_FRAGMENT.value }
        navigation { ForceUpdateNavigation(get()) }
        // Analytics receives the screen name registered just above via getFirebaseScreenName.
        analytics { ForceUpdateAnalytics(getFirebaseScreenName(), get(), dealerProvider()) }
        viewDataMapper { ForceUpdateContract.textResourcesBasedNavigationAction(get()) }
        orchestrator {
            // The orchestrator gets the view's coroutine scope. Koin's bind also registers it as a
            // BackPressHandler.
            ForceUpdateOrchestrator.create(presentable(), get(), get(), viewCoroutineScope(), get())
        } bind BackPressHandler::class
    }
