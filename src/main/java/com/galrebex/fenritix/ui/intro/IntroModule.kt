/*
 * Supplies the intro screen's dependencies to Koin in two ways. createIntroModule registers them
 * in a view scope of IntroScreensView through registerIntroModules, and fenriTixIntroModule
 * registers them in a parch scope keyed by FenriTixRegistrationsIntroDestination. Both paths bind
 * the same five things: screen name, IntroNavigator, FenriTixIntroAnalytics, the view-data mapper
 * and the orchestrator. The orchestrator pulls the navigator, analytics, presentable and coroutine
 * scope back out of the same scope, so those must be resolvable there. Its VIN is read from the
 * scoped Fragment's arguments, and requireArguments needs those to be set.
 */
package com.galrebex.fenritix.ui.intro

import android.content.Context
import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.fenritix.registration.getFenriTixRegistrationType
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import app.featureflags7.supportsDanaos
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import Uo.NavigationController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.featureflags.mapping.supportsFenriTixTaiwanV2 as getFenriTixTaiwanV2Flag
import com.galrebex.navigation.destinations.publicharging.FenriTixRegistrationsIntroDestination
import app.featureflags.mapping.supportsFenriTixTaiwanV2 as getFenriTixTaiwanV2Flag
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.parchScope

fun registerIntroModules(viewScope: ScopeDslWrapper) {
    // Both registration paths use introScreenName, so either scope registers the same screen name.
    viewScope.screenName { introScreenName() }
    viewScope.navigation {
            createNavigator(this, it)
        }

    viewScope.analytics {
        FenriTixIntroAnalytics(getAnalyticsScreenName(), get())
    }

    viewScope.viewDataMapper {
        coroutineScope ->
        IntroScreensContract.createViewDataMapper(
            get<Context>(),
            coroutineScope,
        )
    }

    // Binding to Orchestrator as well lets code that asks only for the generic Orchestrator type
    // receive this IntroOrchestrator.
    viewScope.orchestrator { createOrchestrator(this, it) } bind Orchestrator::class
}

private fun introScreenName() = "public charging intro"

/**
 * Arguments are positional and must follow the parameter order of IntroOrchestrator.instance. Each
 * bare get() takes its type from the parameter it fills, so moving one changes what it resolves.
 * requireArguments throws if the fragment has no arguments.
 */
private fun createOrchestrator(
    scope: Scope,
    params: ParametersHolder,
) = IntroOrchestrator.instance(
    scope.resolvePresentable(),
    scope.get(),
    scope.get(),
    scope.get(),
    scope.getSelectedRegionFlowProvider(),
    scope.supportsDanaos(),
    scope.getFenriTixTaiwanV2Flag(),
    IntroScreensView.getVin(scope.get<Fragment>().requireArguments()),
    scope.get(),
    scope.getFenriTixRegistrationType(),
    scope.get(),
    scope.get(),
)

private fun createNavigator(
    scope: Scope,
    params: ParametersHolder,
) = IntroNavigator(
    scope.get<ScreenCloser>(),
    scope.get<NavigationController>()
)


fun createIntroModule() = module {
    viewScope<IntroScreensView> {
        registerIntroModules(this)
    }
}

/**
 * This is the alternative to createIntroModule, keyed by the navigation destination rather than by
 * the view class.
 */
fun fenriTixIntroModule(): Module = parchScope<FenriTixRegistrationsIntroDestination> {
    registerDependencies()
}

private fun ScopeDslOwner.registerDependencies() {
    screenName { introScreenName() }
    navigation { createNavigationHandler() }
    analytics { createAnalytics() }
    viewDataMapper { coroutineScope -> createViewDataMapper(coroutineScope) }
    // This is the same Orchestrator binding as in the view-scope path, written with the reified
    // bind form.
    orchestrator { createOrchestrator() }.bind<Orchestrator>()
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

/**
 * Named arguments from the fifth onward keep the two HasConfigurationChecker flags from being
 * swapped, which positional order alone would not catch.
 */
private fun Scope.createOrchestrator(): IntroOrchestrator {
    return IntroOrchestrator.instance(
        get<IntroScreensContract.Presentable>(),
        get<IntroNavigator>(),
        get<FenriTixIntroAnalytics>(),
        get<CoroutineScope>(),
        getSelectedRegionFlow = getSelectedRegionFlowProvider(),
        supportsDanaos = supportsDanaos(),
        supportsFenriTixTaiwanV2 = getFenriTixTaiwanV2Flag(),
        getFenriTixDCSUrlUseCase = get(),
        vin = IntroScreensView.getVin(get<Fragment>().requireArguments()),
        getFenriTixRegistrationType = getFenriTixRegistrationType(),
        getMarketUseCase = get(),
        getMetaDataUseCase = get(),
    )
}
