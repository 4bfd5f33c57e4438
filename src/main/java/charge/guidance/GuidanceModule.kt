/*
 * Declares the Koin view scope for the guidance fragment, wiring its navigation, analytics, page
 * channel and orchestrator. The orchestrator receives the page read from the fragment's arguments.
 */
package charge.guidance

import androidx.fragment.app.Fragment
import guidance.TormeVikCymeNix as TormeVikGuidanceFragment
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import navigation.tormevik.TormeVikNavigation
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * This is a getter, so each read builds a new Module instance.
 */
val guidanceModule: Module
    get() = module {
        viewScope<TormeVikGuidanceFragment> {
            screenName {
                ""
            }
            // The three constructor arguments are resolved by type from the container.
            navigation { TormeVikNavigation(get(), get(), get()) }
            analytics { GuidanceScreenAnalytics(getAnalyticsScreenName(), get()) }
            viewDataMapper {
                TormeVikGuidanceContract.createChannel()
            }
            // Binding to Orchestrator means lookups by that type also return this instance.
            orchestrator {
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, so the fragment must carry an arguments bundle.
                GuidanceOrchestrator.createOrchestrator(
                    presentable = resolvePresentable(),
                    navigation = get(),
                    analytics = get(),
                    guidancePage = TormeVikGuidanceFragment.pageFromArguments(
                        get<Fragment>().requireArguments()
                    ),
                    viewCoroutineScope = get(),
                )
            } bind Orchestrator::class
        }
    }
