/*
 * Declares the insurance card screen's dependencies inside the view scope for
 * InsuranceCardFragment. The declarations cover navigation, analytics, a presenter and the
 * orchestrator. The orchestrator pulls the other declarations in through get() and
 * resolvePresentable, so they have to be resolvable from this scope.
 */
package insurancecard

import com.galrebex.parch.Orchestrator as PresentableOrchestrator
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

internal fun insuranceModule() = module {
    viewScope<InsuranceCardFragment> {
        screenName { "" }
        // close calls on this delegate go to whichever ScreenCloser get() resolves here.
        navigation {
            NavigationDelegate(backNavigation = get())
        }
        analytics {
            AnalyticsOrchestrator(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }
        viewDataMapper {
            PresentationContract.Defaults.createPresentable()
        }
        // The bind call also registers this orchestrator as PresentableOrchestrator, so a lookup
        // by either type returns it.
        orchestrator<Orchestrator> {
            Orchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get()
            )
        }.bind<PresentableOrchestrator>()
    }
}
