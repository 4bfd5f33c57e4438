/*
 * Builds a view-scoped dependency module for EligiblePlacesView that registers a screen name, a
 * navigator, analytics, a view-data mapper and an orchestrator. The analytics and orchestrator
 * definitions both read the hosting Fragment's arguments. That Fragment must be resolvable in this
 * scope and must carry arguments when those definitions are built, or requireArguments throws
 * IllegalStateException. The orchestrator is also bound to the Orchestrator type, so it can be
 * looked up through that interface.
 */
package charging.eligibleplaces.di

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import nordatia.TormeVikNavigator
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.addOptimizationToSiteUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.createSiteWithExistingEvteRelUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getEligiblePlacesUseCase
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.EligiblePlacesAnalytics
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.EligiblePlacesContract
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.EligiblePlacesOrchestrator
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.create
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.createViewDataMapper
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.view.EligiblePlacesView
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind

fun eligiblePlacesModule() = viewScope<EligiblePlacesView> {
    // Screen name used by the analytics
    screenName { "choose location" }
    navigation {
        TormeVikNavigator(
            get(),
            get(),
        )
    }
    analytics {
        // The charging option type is parsed from the same fragment arguments the orchestrator
        // reads, so analytics and orchestrator see the same value.
        EligiblePlacesAnalytics(
            getAnalyticsScreenName(),
            get(),
            EligiblePlacesView.getChargingOptionType(get<Fragment>().requireArguments()),
        )
    }
    viewDataMapper { EligiblePlacesContract.createViewDataMapper() }
    // Arguments are positional, and most are bare get() calls that Koin resolves from the expected
    // parameter type. Reordering them or changing a parameter type in create changes what gets
    // injected.
    orchestrator {
        EligiblePlacesOrchestrator.create(
            resolvePresentable(),
            get(),
            get(),
            getEligiblePlacesUseCase(),
            createSiteWithExistingEvteRelUseCase(),
            get(),
            get(),
            addOptimizationToSiteUseCase(),
            get(),
            EligiblePlacesView.getVin(get<Fragment>().requireArguments()),
            EligiblePlacesView.getChargingOptionType(get<Fragment>().requireArguments()),
            get(),
        )
    } bind Orchestrator::class
}
