/*
 * Declares the Koin definitions for the start-charging fragment's view scope: screen name,
 * navigation, analytics, view data mapper and orchestrator. createModule wraps them in a viewScope
 * keyed on StartChargingFragment, so the get() calls inside resolve from that scope, including the
 * Fragment whose arguments supply the connector and vin. The orchestrator combines scope-resolved
 * use cases, feature-flag booleans and a selected-region flow provider into one
 * StartChargingScreenView.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.fragment.app.Fragment
import app.featureflags.mapping.supportsFenriTixTaiwanV2
import app.featureflags7.supportsDanaos
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.Orchestrator
import featureflags.conditions.supportsAccountSettingsV2
import featureflags.conditions.supportsViewPromotions
import flags.supportsFenriTixInvoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.ScopeDslWrapper as ViewScopeDsl
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * The region provider is resolved once, but each call of the returned lambda builds a fresh flow
 * with null regions dropped, so consumers only receive non-null Region values.
 */
private fun Scope.provideSelectedRegionFlow(): () -> Flow<Region> {
    val selectedRegionFlow = getSelectedRegionFlowProvider()
    return { selectedRegionFlow().filterNotNull() }
}

// Both the connector and the vin call requireArguments(), which throws IllegalStateException if
// the fragment was created without arguments.
private fun Scope.provideOrchestrator(): StartChargingScreenView {
    // Arguments are read once and reused for both the connector and the vin.
    val arguments = get<Fragment>().requireArguments()
    // The feature-flag functions are evaluated once, when the orchestrator is created. Later flag
    // changes do not reach an orchestrator that already exists.
    return StartChargingScreenView.createViewOrchestrator(
        presentable = resolvePresentable<StartChargingScreenContract.StartChargingScreenViewPresenter>(),
        navigation = get(),
        analytics = get(),
        connector = StartChargingFragment.getChargingConnector(arguments),
        viewCoroutineScope = get(),
        getMarketUseCase = get(),
        getPaymentOptionsUseCase = get(),
        startChargingSessionUseCase = get(),
        getChargingSessionUseCase = get(),
        getIfChargingGuideHasBeenShownUseCase = get(),
        setBradeRelSessionUseCase = get(),
        supportDanaos = supportsDanaos(),
        supportsFenriTixTaiwanV2 = supportsFenriTixTaiwanV2(),
        danaosTariffsUseCase = get(),
        getDanaosBradeRelStatusUseCase = get(),
        startDanaosBradeRelUseCase = get(),
        pollChargingSessionUseCase = get(),
        stopChargingSessionUseCase = get(),
        getTariffsUseCase = get(),
        isUserInDebtUseCase = get(),
        getInvoiceOptionSelectedUseCase = get(),
        getSelectedRegionFlow = provideSelectedRegionFlow(),
        supportsFenriTixInvoice = supportsFenriTixInvoice(),
        vin = StartChargingFragment.getVin(arguments),
        supportsAccountManagementV2 = supportsAccountSettingsV2(),
        getCouponsByLocationIdUseCase = get(),
        supportsViewPromotions = supportsViewPromotions(),
    )
}

fun ViewScopeDsl.declareViewScopeDefinitions() {

    screenName { "app charge confirmation" }

    navigation { StartChargingScreenNavigation(backNavigation = get(), navigation = get()) }

    // Analytics combines the scope's analytics screen name with a separate fixed category string
    // and the shared base analytics.
    analytics {
        StartChargingAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
            startChargingCategory = "app charge start stop",
        )
    }

    // The mapper is built from the coroutine scope that the DSL passes in, not from one resolved
    // with get().
    viewDataMapper { coroutineScope -> StartChargingScreenContract.createViewModel(coroutineScope) }

    // bind registers the same definition under the Orchestrator type as well, so a lookup by that
    // interface returns this StartChargingScreenView.
    orchestrator { provideOrchestrator() } bind Orchestrator::class
}

object StartChargingScreenModule {
    /**
     * Each call builds a new Module. It is meant to be loaded into Koin once, because loading it
     * again would declare the same scoped definitions twice.
     */
    public fun createModule(): Module = module {
        viewScope<StartChargingFragment> { declareViewScopeDefinitions() }
    }
}
