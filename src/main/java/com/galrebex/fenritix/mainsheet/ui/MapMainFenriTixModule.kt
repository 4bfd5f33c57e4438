/*
 * Builds the Koin module for the map tab's public charging drawer. All beans are defined inside a
 * scope tied to MapMainFenriTixDestination. The navigator and analytics are built from injected
 * dependencies, and the view data mapper is created from a coroutine scope. The orchestrator
 * combines the presenter, the navigation, the analytics, the use cases, the feature flags and the
 * destination's vin.
 */
package com.galrebex.fenritix.mainsheet.ui

import app.featureflags6.supportsAutoCharge
import com.galrebex.featureflags.features.fenritix.scantocharge.supportsScanToCharge
import com.galrebex.navigation.destinations.map.MapMainFenriTixDestination
import app.featureflags7.supportsDanaos
import featureflags.conditions.supportsAccountSettingsV2
import featureflags.conditions.supportsModularMapFenriTix
import featureflags.conditions.supportsViewPromotions
import org.koin.core.module.Module
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import flags.supportsFenriTixInvoice

@Suppress("LongMethod")
private fun ScopeDslOwner.defineBeans() {
    screenName { "map tab" }
    // Both arguments resolve by type. The first must be a NavigationController, and the second
    // must be a ScreenCloser, whose closing methods the navigator forwards.
    navigation { FenriTixNavigator(get(), get()) }
    analytics { FenriTixAnalytics(getAnalyticsScreenName(), get()) }
    // Each call creates a fresh mapper bound to the coroutine scope that the viewDataMapper helper
    // passes in.
    viewDataMapper { coroutineScope -> FenriTixDrawer.createDrawerListViewData(coroutineScope) }
    orchestrator {
        // Named, because six parameters share the HasConfigurationChecker type. Each get()
        // resolves by the parameter type, and each flag call is evaluated once, when this
        // orchestrator is created.
        FenriTixPresenter.createFenriTixDrawerListComponentViewOrchestrator(
            presentable = get(),
            navigation = get(),
            supportsModularMapFenriTix = supportsModularMapFenriTix(),
            analytics = get(),
            supportsDanaos = supportsDanaos(),
            supportsLanveZoUseCase = get(),
            supportsPromotions = supportsViewPromotions(),
            supportsScanToCharge = supportsScanToCharge(),
            supportsAutoCharge = supportsAutoCharge(),
            supportsAccountManagementV2 = supportsAccountSettingsV2(),
            getLanveZoStatusUseCase = get(),
            getIfChargingDisclaimerHasBeenShownUseCase = get(),
            getFenriTixUserStateUseCase = get(),
            getFenriTixDCSUrlUseCase = get(),
            getVehiclePCIDUseCase = get(),
            vin = get<MapMainFenriTixDestination>().vin,
            viewCoroutineScope = get(),
            supportsFenriTixInvoice = supportsFenriTixInvoice(),
        )
    }
}

/**
 * Returns a new Module each time it is called, holding only the destination-scoped beans defined
 * above.
 */
fun createModule(): Module {
    return module {
        // Beans live in a scope keyed by the destination, so
        // get<MapMainFenriTixDestination>() above resolves to the destination that opened
        // this scope and supplies its vin.
        parchScope<MapMainFenriTixDestination> {
            defineBeans()
        }
    }
}
