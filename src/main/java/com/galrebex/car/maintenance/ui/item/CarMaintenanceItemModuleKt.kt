/*
 * Registers the maintenance item's navigator, analytics, view data mapper and orchestrator inside
 * a parch scope tied to CarSoftwareNavigation. The orchestrator is defined last and takes its
 * navigation, analytics and presentable through get() calls resolved in that same scope, with the
 * VIN read from the scoped CarSoftwareNavigation.
 */
package com.galrebex.car.maintenance.ui.item

import com.galrebex.car.maintenance.domain.usecase.getServiceAndWarningsUseCase
import org.koin.core.module.Module as DiModule
import org.koin.dsl.module
import app.featureflags.screens.supportsMaintenanceInCarTab
import maintenance.message.MaintenanceViewModel
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Private, so these definitions can only be installed through createModule's parchScope block.
 */
private fun ScopeDslOwner.defineDependencies() {
    navigation {
        CarMaintenanceItemNavigator(get(), get())
    }

    analytics {
        CarMaintenanceItemAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }

    // The viewDataMapper block supplies a coroutineScope, which is forwarded unchanged so the
    // mapper's work runs in that scope.
    viewDataMapper { coroutineScope ->
        MaintenanceViewModel.createViewDataMapper(
            getUnsupportedWarningTypes = get(),
            coroutineScope = coroutineScope,
        )
    }

    // The feature flag checker and the service-and-warnings use case come from extension calls on
    // this scope owner rather than from get().
    orchestrator {
        CarMaintenanceItemOrchestrator.createOrchestrator(
            vin = get<CarSoftwareNavigation>().vin,
            presentable = get(),
            navigation = get(),
            analytics = get(),
            supportsMaintenanceInCarTabFeatureFlag = this.supportsMaintenanceInCarTab(),
            getServiceAndWarningsUseCase = this.getServiceAndWarningsUseCase(),
            getSubscriptionAndDataSharingUseCase = get(),
            viewCoroutineScope = get(),
        )
    }
}

/** Module holding the maintenance item dependencies, scoped to [CarSoftwareNavigation]. */
fun createModule(): DiModule = module {
    parchScope<CarSoftwareNavigation> { defineDependencies() }
}
