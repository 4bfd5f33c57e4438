/*
 * Registers, in a Koin module, what NonConnectedVerifyGuideView's scope provides: two screen
 * names, navigation, analytics, a view data mapper and the orchestrator. The analytics reads the
 * screen names declared in the same scope, and the orchestrator is built from resolved
 * dependencies.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verifyguide

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun nonConnectedVerifyGuideViewModule() = module {
    viewScope<NonConnectedVerifyGuideView> {
        screenName { "nonConnectedVerifyGuide_view" }
        firebaseScreenName { "verify non-con ownership guide" }
        navigation { NonConnectedVerifyGuideNavigation(get()) }
        // Uses screenName() and firebaseScreenName(), so both names above must stay declared in
        // this scope.
        analytics { NonConnectedVerifyGuideAnalytics(screenName = screenName(), analyticsTracker = get(), firebaseScreenName = firebaseScreenName()) }
        viewDataMapper {
            NonConnectedVerifyGuideContract.createViewDataMapper()
        }
        // The bind also registers the orchestrator as a BackPressHandler, so lookups by that type
        // get this same definition.
        orchestrator {
            NonConnectedVerifyGuideOrchestrator.create(
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = viewCoroutineScope(),
                getAuthorizedUserUseCase = get()
            )
        } bind BackPressHandler::class
    }
}
