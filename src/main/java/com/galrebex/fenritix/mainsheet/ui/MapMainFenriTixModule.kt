package com.galrebex.fenritix.mainsheet.ui

import app.featureflags6.supportsAutoCharge
import com.galrebex.featureflags.features.fenritix.scantocharge.supportsScanToCharge
import com.galrebex.navigation.destinations.map.MapMainFenriTixDestination
import app.featureflags7.supportsDanaos
import featureconditions.accountSettingsV2Flag
import featureflags.conditions.supportsModularMapFenriTix
import featureconditions.viewPromotionsFlag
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
import publicchargingflags.fenriTixFeatureFlag

/**
 * The orchestrator factory takes eighteen arguments in one call, which is why the length check is
 * suppressed here.
 */
@Suppress("LongMethod")
private fun ScopeDslOwner.defineBeans() {
    screenName { "map tab" }
    navigation { FenriTixNavigator(get(), get()) }
    analytics { FenriTixAnalytics(getAnalyticsScreenName(), get()) }
    viewDataMapper { coroutineScope -> FenriTixDrawer.createDrawerListViewData(coroutineScope) }
    orchestrator {
        // Arguments are positional, so their order must match the factory's parameter list. Each
        // get() resolves by the parameter type, and each flag call is evaluated once, when this
        // orchestrator is created.
        FenriTixPresenter.createFenriTixDrawerListComponentViewOrchestrator(
            get(),
            get(),
            viewPromotionsFlag(),
            get(),
            supportsDanaos(),
            get(),
            supportsModularMapFenriTix(),
            supportsScanToCharge(),
            supportsAutoCharge(),
            accountSettingsV2Flag(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get<MapMainFenriTixDestination>().vin,
            get(),
            fenriTixFeatureFlag(),
        )
    }
}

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
