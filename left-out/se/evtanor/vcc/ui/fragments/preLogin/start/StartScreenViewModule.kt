/*
 * Builds a Koin module that, in a scope tied to StartScreenView, registers the start screen's
 * name, navigation, analytics, default view data and orchestrator. Analytics reads the name back
 * through viewScreenName(), and the orchestrator is built from the presentable, two container
 * lookups and the view's coroutine scope.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import com.galrebex.parch.ViewOrchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.viewScreenName
import org.koin.dsl.bind
import org.koin.dsl.module

fun createStartScreenModule() =
    module {
        viewScope<StartScreenView> {
            screenName { "startScreen_view" }
            navigation { StartScreenNavigation(get()) }
            analytics { StartScreenAnalytics(viewScreenName(), get()) }
            viewDataMapper { StartScreenContract.defaultViewData() }
            // The bind adds ViewOrchestrator as a second type, so code asking for that interface
            // gets this same orchestrator.
            orchestrator {
                StartScreenViewOrchestrator.create(
                    presentable(),
                    get(),
                    get(),
                    viewCoroutineScope()
                )
            } bind ViewOrchestrator::class
        }
    }
