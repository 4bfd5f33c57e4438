/*
 * Builds a Koin module whose view scope for BradaTroView supplies the lock/unlock info screen's
 * name, back navigation, analytics, view data mapper and orchestrator. Each block is a lambda
 * resolved inside that scope, so the ScreenCloser, ScreenEventTracker, VinFlowSupplier,
 * CarInformationFlowRepository and CoroutineScope it asks for must be reachable from the scope.
 * The orchestrator block asks for a BackNavigationWrapper, the same type the navigation block
 * builds.
 */
package bradatro

import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import featurechecks.requireTailGateControlEnabled as supportsTailgateControl
import locks.ui.navigation.BackNavigationWrapper
import app.session.VinFlowSupplier
import app.tracking.ScreenEventTracker
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.locks.ui.about.AboutScreen
import com.galrebex.car.locks.ui.about.BradaTroContract
import com.galrebex.car.locks.ui.about.AboutView
import com.galrebex.car.locks.ui.about.BradaTroView
import com.galrebex.car.locks.ui.about.createBradaTroOrchestrator
import com.galrebex.car.locks.ui.about.createAboutScreenEntry
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun bradaTroModule() = module {
    viewScope<BradaTroView> {
        screenName { "lock unlock info view" }

        navigation {
            // Wraps the scope's ScreenCloser, so closing goes through the injected screen closer.
            BackNavigationWrapper(backNavigation = get<ScreenCloser>())
        }

        analytics {
            AboutScreen(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get<ScreenEventTracker>()
            )
        }

        // Maps screen input of type BradaTroContract.AboutScreenInput using the entry built by
        // createAboutScreenEntry.
        viewDataMapper<BradaTroContract.AboutScreenInput> {
            BradaTroContract.createAboutScreenEntry()
        }

        orchestrator {
            // supportsTailgateControl is the imported alias of requireTailGateControlEnabled,
            // called when this block runs. The bind call makes the orchestrator resolvable as
            // Orchestrator as well as its own type.
            AboutView.createBradaTroOrchestrator(
                navigation = get<BackNavigationWrapper>(),
                vin = get<VinFlowSupplier>(),
                carInformationUseCase = get<CarInformationFlowRepository>(),
                viewCoroutineScope = get<CoroutineScope>(),
                supportsTailgateControl = supportsTailgateControl()
            )
        }.bind(Orchestrator::class)
    }
}
