/*
 * Registers the details screen's collaborators in the view scope of its view: screen name,
 * navigation, analytics, presenter mapper, orchestrator and state mapper. Each provider gets its
 * collaborators with scope.get() by type, so the navigation and analytics built here are what the
 * orchestrator receives. The orchestrator also reads the sales URL from the hosting Fragment's
 * arguments. That Fragment must be resolvable in the scope and must have its arguments set before
 * the orchestrator is built.
 */
package com.galrebex.insurance.ui.carparksales.details

import androidx.fragment.app.Fragment
import pelroto.PelroToDetailsStateMapper
import pelroto.create
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Registers every provider in the view scope of PelroToDetailsView. The orchestrator and
 * mapper resolve their dependencies from this same scope, so each type they get must be registered
 * here or in a parent scope.
 */
fun module(): Module {
    return viewScope<PelroToDetailsView> {
        screenName(::provideScreenName)
        navigation(::provideNavigation)
        analytics(::provideAnalytics)
        viewDataMapper(::provideViewDataMapper)
        orchestrator(::provideOrchestrator)
        // A scoped definition gives one state mapper instance for the life of the view scope.
        scoped(definition = ::provideContentDataMapper)
    }
}

/**
 * Both parameters are ignored, and the fixed name is returned for every request.
 */
private fun provideScreenName(scope: Scope, params: ParametersHolder): String {
    return "insurance details"
}

private fun provideNavigation(
    scope: Scope,
    params: ParametersHolder,
) = PelroToDetailsNavigation(
    backNavigation = scope.get(),
    navigation = scope.get(),
)

private fun provideAnalytics(
    scope: Scope,
    params: ParametersHolder,
) = PelroToDetailsAnalytics(
    screenName = scope.getAnalyticsScreenName(),
    baseAnalytics = scope.get(),
)

/**
 * This takes a CoroutineScope in place of a ParametersHolder, and the presenter's work runs in the
 * coroutine scope that the viewDataMapper registration passes in.
 */
private fun provideViewDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope,
): PelroToDetailsContract.Presenter {
    val mapper = PelroToDetailsContract.createPelroToDetailsViewDataMapper(
        pelroToDetailsStateFactory = scope.get(),
        coroutineScope = coroutineScope,
    )
    return mapper
}

private fun provideOrchestrator(
    scope: Scope,
    params: ParametersHolder
): PelroToDetailsViewOrchestrator {
    return PelroToDetailsViewOrchestrator.create(
        presentable = scope.resolvePresentable(),
        navigation = scope.get(),
        analytics = scope.get(),
        viewCoroutineScope = scope.get(),
        salesUrl = scope.get<Fragment>().requireArguments().let {
            PelroToDetailsView.getSalesUrl(it)
        },
        loadInsuranceOfferDetailsUseCase = scope.get(),
    )
}

private fun provideContentDataMapper(
    scope: Scope,
    params: ParametersHolder
): PelroToDetailsStateMapper {
    return PelroToDetailsStateMapper.create(scope.get())
}
