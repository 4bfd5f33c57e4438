/*
 * Registers the Koin bindings for the safety coach article screen, all inside a scope tied to
 * TeltaVanArticleDestination. Values carried by the destination feed the graph:
 * startFlowDestination builds the state mapper, while vin, articleId and partnerId go to the
 * orchestrator. The orchestrator resolves its presentable, navigation wrapper, consent use case
 * and coroutine scope by type from the same scope, so those bindings must exist there. None of the
 * helpers that take a ParametersHolder read it.
 */
package com.galrebex.teltavan.ui.safetycoacharticle

import com.galrebex.navigation.destinations.teltavan.TeltaVanArticleDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.teltavan.ui.TeltaVanStateMapper
import app.teltavan.ui.createStateMapper

/**
 * Every binding sits inside a parchScope keyed by TeltaVanArticleDestination, so the factories
 * below can resolve the destination itself with get().
 */
fun teltaVanArticleModule() = module {
    parchScope<TeltaVanArticleDestination> {
        screenName { screenName(it) }
        analytics { createAnalytics(it) }
        scoped { createStateFactory(it) }
        // Registers the view model and binds it to the view data and presentable contracts
        viewDataMapper { createViewDataMapper(it) }
        navigation { createNavigation(it) }
        orchestrator { createOrchestrator(it) }
    }
}

/**
 * Returns the same literal name for every instance, whatever the parameters.
 */
private fun Scope.screenName(parameters: ParametersHolder): String = "Safety coach article"

private fun Scope.createAnalytics(parameters: ParametersHolder) =
    TeltaVanArticleAnalyticsScreen(getAnalyticsScreenName(), get())

/**
 * The state mapper depends only on the destination's startFlowDestination.
 */
private fun Scope.createStateFactory(parameters: ParametersHolder): TeltaVanStateMapper =
    TeltaVanStateMapper.createStateMapper(get<TeltaVanArticleDestination>().startFlowDestination)

/**
 * Takes a CoroutineScope rather than parameters because viewDataMapper passes its lambda a scope.
 * get() resolves the TeltaVanStateMapper registered by scoped above.
 */
private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): TeltaVanArticleContract.TeltaVanArticleViewModel =
    TeltaVanArticleContract.createViewDataMapper(get(), coroutineScope)

private fun Scope.createOrchestrator(parameters: ParametersHolder): TeltaVanArticleOrchestrator {
    val destination = get<TeltaVanArticleDestination>()
    // Arguments follow the order of create. The four get() calls resolve the presentable,
    // BackNavigationWrapper, PartnerConsentUseCase and CoroutineScope by parameter type, and
    // articleId is parsed into a TeltaVanArticleId here.
    return TeltaVanArticleOrchestrator.create(
        destination.vin,
        TeltaVanArticleId.fromId(destination.articleId),
        destination.partnerId,
        get(),
        get(),
        get(),
        get(),
    )
}

/**
 * Wraps whichever ScreenCloser the scope provides.
 */
private fun Scope.createNavigation(parameters: ParametersHolder): BackNavigationWrapper =
    BackNavigationWrapper(get<ScreenCloser>())
