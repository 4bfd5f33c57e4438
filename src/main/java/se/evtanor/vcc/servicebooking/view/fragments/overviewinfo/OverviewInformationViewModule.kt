/*
 * Registers Koin definitions tied to OverviewInformationFragment's view scope: a screen name,
 * navigation, analytics, a view data mapper and the orchestrator. The screen name feeds analytics,
 * while the orchestrator combines the fragment, seen as a FeedbackPresentable, with scoped
 * dependencies and the view's coroutine scope.
 */
package se.evtanor.vcc.servicebooking.view.fragments.overviewinfo

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames

// View scope definitions for the overview information screen.
fun overviewInformationViewModule(): Module = module {
    // Definitions in this block are bound to OverviewInformationFragment's view scope rather than
    // declared at module level.
    viewScope<OverviewInformationFragment> {
        screenName { ScreenNames.OVERVIEW_FRAGMENT.value }

        navigation {
            OverviewInformationNavigation(
                get(),
                get(),
                get()
            )
        }

        analytics {
            // getScreenName() reads the value registered by screenName above, so analytics carries
            // the same screen identifier.
            OverviewInformationAnalytics(
                getScreenName(),
                get(),
                get()
            )
        }

        viewDataMapper {
            OverviewInformationContract.createViewDataMapper(get())
        }

        orchestrator {
            // Only the orchestrator receives the fragment as a presentable and the view coroutine
            // scope; its two other arguments are resolved by type.
            OverviewInformationViewOrchestrator.create(
                presentable<OverviewInformationContract.FeedbackPresentable>(),
                get(),
                get(),
                viewCoroutineScope()
            )
        }
    }
}
