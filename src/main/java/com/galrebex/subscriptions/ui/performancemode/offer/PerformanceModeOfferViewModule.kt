/*
 * Declares the dependency-injection scope for PerformanceModeOfferView, supplying its screen name,
 * analytics, navigator, state factory, view-data mapper and orchestrator. The orchestrator is
 * built from the presentable, the view's coroutine scope, the VIN stored in the fragment's
 * arguments, and helpers for best offers, the registration-box feature flag and market
 * information. It is also bound as BackPressHandler, so back presses for this view resolve to it.
 */
package com.galrebex.subscriptions.ui.performancemode.offer

import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.subscriptions.supportsPerformanceModeRegistrationBox
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.payment.domain.usecase.marketInformationUseCase
import com.galrebex.subscriptions.domain.usecase.bestOfferByProductRef
import org.koin.dsl.bind
import tu.PerformanceModeOfferStateFactory
import tu.createPerformanceModeOfferStateFactory

fun performanceModeOfferModule() = viewScope<PerformanceModeOfferView> {
    // Analytics reads this name back through getScreenName(), so changing it changes the reported
    // screen name.
    screenName { "performance_mode_offer" }

    analytics {
        PerformanceModeOfferAnalytics(getScreenName(), get(), get(), get())
    }

    navigation { PerformanceModeOfferNavigator(get(), get(), get()) }

    // Scoped, so one factory instance is shared by everything in this view scope.
    scoped { PerformanceModeOfferStateFactory.createPerformanceModeOfferStateFactory() }

    // The mapper receives the scope itself as well as one injected dependency.
    viewDataMapper { scope -> PerformanceModeOfferContract.createViewDataMapper(get(), scope) }

    orchestrator {
        PerformanceModeOfferOrchestrator.createOrchestrator(
            presentable(),
            get(),
            get(),
            getViewCoroutineScope(),
            PerformanceModeOfferView.getVin(get<Fragment>().requireArguments()),
            bestOfferByProductRef(),
            supportsPerformanceModeRegistrationBox(),
            marketInformationUseCase(),
        )
    } bind BackPressHandler::class
}
