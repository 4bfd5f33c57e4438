package com.galrebex.fenritix.ui.intro

import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.fenritix.registration.getFenriTixRegistrationType
import com.galrebex.navigation.destinations.publicharging.FenriTixRegistrationsIntroDestination
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.Orchestrator
import featureflags.supportsDanaos
import flagmapping.getFenriTixTaiwanV2Flag
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import app.di7.ScopeDslOwner
import parchscope.analytics
import parchscope.getAnalyticsScreenName
import parchscope.navigation
import parchscope.orchestrator
import parchscope.parchScope
import parchscope.screenName
import parchscope.viewDataMapper

/**
 * Everything registered below lives in the scope of the intro registrations destination.
 */
fun fenriTixIntroModule(): Module = parchScope<FenriTixRegistrationsIntroDestination> {
    registerDependencies()
}

private fun ScopeDslOwner.registerDependencies() {
    screenName { screenName() }
    navigation { createNavigationHandler() }
    analytics { createAnalytics() }
    viewDataMapper { coroutineScope -> createViewDataMapper(coroutineScope) }
    // Also bound as Orchestrator, so the base type can resolve it as well as IntroOrchestrator.
    orchestrator { createOrchestrator() }.bind<Orchestrator>()
}

private fun screenName(): String {
    return "public charging intro"
}

private fun Scope.createNavigationHandler(): IntroNavigator {
    return IntroNavigator(get(), get())
}

private fun Scope.createAnalytics(): FenriTixIntroAnalytics {
    return FenriTixIntroAnalytics(getAnalyticsScreenName(), get())
}

private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): IntroScreensContract.ScreenModel {
    return IntroScreensContract.createViewDataMapper(
        get(),
        coroutineScope,
    )
}

private fun Scope.createOrchestrator(): IntroOrchestrator {
    // The vin is read from the hosting fragment's arguments. requireArguments throws
    // IllegalStateException if the fragment has none. The navigator and analytics come from the
    // registrations in registerDependencies.
    return IntroOrchestrator.createOrchestrator(
        get<IntroScreensContract.Presentable>(),
        get<IntroNavigator>(),
        get<FenriTixIntroAnalytics>(),
        get<CoroutineScope>(),
        getSelectedRegionFlowProvider = getSelectedRegionFlowProvider(),
        supportsDanaos = supportsDanaos(),
        getFenriTixTaiwanV2Flag = getFenriTixTaiwanV2Flag(),
        getDcsUrlUseCase = get(),
        vin = IntroScreensView.getVin(get<Fragment>().requireArguments()),
        getType = getFenriTixRegistrationType(),
        getMarketUseCase = get(),
        getMetaDataUseCase = get(),
    )
}
