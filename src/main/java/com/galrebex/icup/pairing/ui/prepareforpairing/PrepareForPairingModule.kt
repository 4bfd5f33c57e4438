/*
 * Builds the Koin module for the pairing preparation screen's view scope. The scope declares a
 * screen name, a navigator, analytics, a presentation and an orchestrator. The orchestrator pulls
 * the navigator, analytics and coroutine scope back out with get(). Those entries must therefore
 * stay resolvable in this scope.
 */
package com.galrebex.icup.pairing.ui.prepareforpairing

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module as DiModule
import org.koin.dsl.bind
import org.koin.dsl.module
import Uo.NavigationController
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

internal fun createModule(): DiModule {
    return module {
        viewScope<PrepareForPairingView> {
            screenName { "icup pairing get started guide" }
            navigation {
                PrepareForPairingNavigator(
                    get<NavigationController>(),
                    get(),
                )
            }
            analytics {
                PrepareForPairingAnalytics(
                    getAnalyticsScreenName(),
                    get(),
                )
            }
            viewDataMapper { PrepareForPairingContract.createPresentation() }
            orchestrator {
                // The vin is read from the hosting fragment's arguments. requireArguments throws
                // if there are none, and vinFromArguments throws if the vin is missing or
                // unparseable, so building the orchestrator fails instead of holding an invalid
                // vin. The bind also exposes the result under the generic Orchestrator type.
                PrepareForPairingOrchestrator.createOrchestrator(
                    presentable = resolvePresentable(),
                    navigation = get(),
                    analytics = get(),
                    vin = get<Fragment>()
                        .requireArguments()
                        .let(PrepareForPairingView.ViewArguments::vinFromArguments),
                    viewCoroutineScope = get()
                )
            } bind Orchestrator::class
        }
    }
}
