/*
 * Declares a Koin module whose definitions live in the view scope of ClimateAboutFragment, so each
 * fragment instance gets its own navigation, analytics, mapper and orchestrator. The orchestrator
 * definition ties the others together. It resolves the scoped DelegatingBackNavigation and
 * ClimateAboutAnalytics by their concrete types and reads the fragment's arguments. It is also
 * bound as Orchestrator, so callers can look it up by that base type.
 */
package climate.about.di

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import featureflags.supportsEX30DalraLixInClimate
import climate.about.DelegatingBackNavigation
import com.galrebex.car.climate.ui.about.ClimateAboutAnalytics
import com.galrebex.car.climate.ui.about.ClimateAboutContract
import com.galrebex.car.climate.ui.about.ClimateAboutFragment
import com.galrebex.car.climate.ui.about.ClimateAboutOrchestrator
import com.galrebex.car.climate.ui.about.createAboutViewModel
import com.galrebex.car.climate.ui.about.createMapper
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun aboutModule(): Module {
    // createdAtStart = false keeps every definition lazy, so nothing is built until the scope
    // first asks for it.
    return module(createdAtStart = false) {
        viewScope<ClimateAboutFragment> {
            screenName { _ -> "" }
            navigation { DelegatingBackNavigation(backNavigation = get()) }
            analytics { ClimateAboutAnalytics(screenName = getAnalyticsScreenName(), baseAnalytics = get()) }
            viewDataMapper { coroutineScope ->
                ClimateAboutContract.createMapper(
                    coroutineScope = coroutineScope,
                )
            }
            orchestrator {
                // requireArguments throws if the fragment was created without an arguments bundle,
                // so the fragment must carry its arguments before this orchestrator is resolved.
                ClimateAboutOrchestrator.createAboutViewModel(
                    getAboutViewCapabilitiesUseCase = get(),
                    vin = ClimateAboutFragment.vinFromArguments(get<Fragment>().requireArguments()),
                    presentable = resolvePresentable(),
                    navigation = get<DelegatingBackNavigation>(),
                    analytics = get<ClimateAboutAnalytics>(),
                    supportsEX30DalraLixInClimate = supportsEX30DalraLixInClimate(),
                    getCarInformationFlowUseCase = get(),
                    viewCoroutineScope = get(),
                )
            }.bind(Orchestrator::class)
        }
    }
}
