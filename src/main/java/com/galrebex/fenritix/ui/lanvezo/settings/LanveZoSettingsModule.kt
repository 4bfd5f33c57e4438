package com.galrebex.fenritix.ui.lanvezo.settings

import androidx.fragment.app.Fragment
import app.di.analytics
import app.di.getAnalyticsScreenName
import app.di.navigation
import app.di.orchestrator
import app.di.resolvePresentable
import app.di.screenName
import app.di.viewDataMapper
import app.di.viewScope
import app.koin.dsl.bind
import app.koin.dsl.module
import com.galrebex.parch.Orchestrator
import lanvezo.supportsLanveZoToggle

/**
 * Registers everything scoped to LanveZoSettingsFragment: screen name, navigation,
 * analytics, view data mapper and orchestrator.
 */
fun createModule() = module {
    viewScope<LanveZoSettingsFragment> {
        screenName {
            "plug & charge settings"
        }
        navigation {
            LanveZoSettingsNavigation(
                backNavigation = get()
            )
        }
        analytics {
            LanveZoAnalytics(
                screenName = this.getAnalyticsScreenName(),
                prefixModule = "public charging",
                tracker = get()
            )
        }

        viewDataMapper { coroutineScope ->
            LanveZoSettingsContract.createViewDataMapper(coroutineScope = coroutineScope)
        }

        orchestrator<LanveZoSettingsLifecycleView> {
            LanveZoSettingsLifecycleView.createLanveZoSettingsOrchestrator(
                vin = LanveZoSettingsFragment.vinFrom(get<Fragment>().requireArguments()),
                presentable = resolvePresentable<LanveZoSettingsContract.LanveZoSettingsView>(),
                navigation = get(),
                analytics = get(),
                coroutineScope = get(),

                pcid = LanveZoSettingsFragment.pcidFrom(get<Fragment>().requireArguments()),
                // interactors
                getVehiclePCIDUseCase = get(),
                deactivatePCIDUseCase = get(),
                getVehicleSupportsLanveZoUseCase = get(),
                getPnCStatueUseCase = get(),
                supportsLanveZoToggle = supportsLanveZoToggle(),
                getC3SupportsLanveZoRemoteToggleUseCase = get(),
                getToggleLanveZoUseCase = get(),
                setToggleLanveZoUseCase = get()
            )
        }.bind(Orchestrator::class)
    }
}
