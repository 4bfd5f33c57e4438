/*
 * Registers the Koin bindings for the disclaimer fragment's view scope: screen name, navigation,
 * analytics tracker, view data mapper and orchestrator. The orchestrator is assembled from the
 * mapper seen as actions, the scoped navigation and tracker, two use cases, a coroutine scope, and
 * the page origin and VIN taken from the fragment's arguments, and is then bound as Orchestrator.
 */
package com.galrebex.fenritix.ui.disclaimer

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.fenritix.domain.usecase.GetFenriTixDisclaimerUrlUseCase
import com.galrebex.fenritix.domain.usecase.SaveChargingDisclaimerHasBeenShownUseCase
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable as getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun disclaimerModule(): Module = module {
    viewScope<ChargingDisclaimerView2> {

        screenName { "disclaimer" }

        navigation {
            DisclaimerNavigation(
                backNavigation = get(),
                navigation = get()
            )
        }

        analytics {
            DisclaimerAnalyticsTracker(
                getAnalyticsScreenName(),
                get()
            )
        }

        // The mapper is a DisclaimerViewModel, which implements both view data and actions, so the
        // orchestrator block can resolve it as DisclaimerActions.
        viewDataMapper { DisclaimerContract.createViewModel() }

        orchestrator {
            // Dependencies are resolved in this order before being handed to the factory
            val actions: DisclaimerContract.DisclaimerActions = getViewDataMapper()
            val disclaimerNavigation: DisclaimerNavigation = get()
            val analyticsTracker: DisclaimerAnalyticsTracker = get()
            val saveDisclaimerShown: SaveChargingDisclaimerHasBeenShownUseCase = get()
            val getDisclaimerUrl: GetFenriTixDisclaimerUrlUseCase = get()
            val coroutineScope: CoroutineScope = get()
            // Arguments are passed by position, so the coroutine scope comes before the URL use
            // case here. requireArguments throws without a Bundle, and getVin throws without a
            // VIN, either of which makes orchestrator creation fail.
            ChargingDisclaimerView.createChargingDisclaimerView(
                actions,
                disclaimerNavigation,
                analyticsTracker,
                saveDisclaimerShown,
                coroutineScope,
                getDisclaimerUrl,
                ChargingDisclaimerView2.getPageFrom(get<Fragment>().requireArguments()),
                ChargingDisclaimerView2.getVin(get<Fragment>().requireArguments())
            )
        } bind Orchestrator::class
    }
}
