/*
 * Declares the Koin bindings for the active services screen inside the scope keyed by
 * ActiveServicesView. Each binding delegates to one of the private Scope factories below. The
 * presenter factory then resolves the presentable, back navigation, analytics, coroutine scope and
 * both use cases from that same scope, so those bindings must be resolvable there.
 */
package com.galrebex.subscriptions.ui.activeservices

import androidx.fragment.app.Fragment
import com.galrebex.insurance.domain.usecase.LoadPoliciesUseCase
import com.galrebex.subscriptions.domain.usecase.FetchSubscriptionsUseCase
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import org.koin.dsl.module
import java.util.Locale

@Suppress("FunctionName")
internal fun activeServicesFragmentModule() = module {
    // Every bean from declareBeans is registered inside this view scope rather than at module
    // level.
    viewScope<ActiveServicesView> { declareBeans() }
}

private fun ScopeDslWrapper.declareBeans() {
    screenName { getScreenName() }
    analytics { createAnalytics() }

    navigation { createNavigation() }

    // createViewDataMapperInstance later resolves this state mapper by type with get.
    scoped { createFactory() }
    // The mapper uses the CoroutineScope handed in by viewDataMapper instead of resolving one from
    // the scope.
    viewDataMapper { coroutineScope -> createViewDataMapperInstance(coroutineScope) }

    orchestrator { createOrchestrator() }
}

private fun Scope.getScreenName(): String = "active services"

private fun Scope.createAnalytics(): ActiveServicesAnalytics =
    ActiveServicesAnalytics(
        getAnalyticsScreenName(),
        get(),
    )

private fun Scope.createNavigation(): ActiveServicesBackNavigation =
    ActiveServicesBackNavigation(backNavigation = get())

private fun Scope.createFactory(): ActiveServicesStateMapper = ActiveServicesStateMapper.createStateMapper()

/**
 * requireArguments throws IllegalStateException when the fragment has no arguments bundle, so
 * building this mapper fails without one.
 */
private fun Scope.createViewDataMapperInstance(
    coroutineScope: CoroutineScope,
): ActiveServicesContract.ActiveServicesPresentable =
    ActiveServicesContract.createViewDataMapper(
        vin = ActiveServicesView.getVin(get<Fragment>().requireArguments()),
        factory = get<ActiveServicesStateMapper>(),
        coroutineScope = coroutineScope,
    )

/**
 * The arguments are positional, so their order must match ActiveServicesPresenter.create. The last
 * one is the default locale as a BCP 47 tag, such as "en-US", read once when the presenter is
 * built.
 */
private fun Scope.createOrchestrator(): ActiveServicesPresenter =
    ActiveServicesPresenter.create(
        resolvePresentable(),
        get<ActiveServicesBackNavigation>(),
        get<ActiveServicesAnalytics>(),
        get<CoroutineScope>(),
        ActiveServicesView.getVin(get<Fragment>().requireArguments()),
        get<FetchSubscriptionsUseCase>(),
        get<LoadPoliciesUseCase>(),
        Locale.getDefault().toLanguageTag(),
    )
