package insurancecard

import com.galrebex.parch.PresentableOrchestrator
import org.koin.dsl.bind
import org.koin.dsl.module
import scopedsl.analytics
import scopedsl.getAnalyticsScreenName
import scopedsl.navigation
import scopedsl.orchestrator
import scopedsl.resolvePresentable
import scopedsl.screenName
import scopedsl.viewDataMapper
import scopedsl.viewScope

internal fun insuranceModule() = module {
    // Everything below is scoped to one InsuranceCardFragment view, so each screen gets its own
    // instances.
    viewScope<InsuranceCardFragment> {
        screenName { "" }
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
        // Also bound as PresentableOrchestrator, so a lookup by either type returns this same
        // instance. Navigation resolves to the NavigationDelegate above.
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
