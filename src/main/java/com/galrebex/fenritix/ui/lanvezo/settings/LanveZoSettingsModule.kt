package com.galrebex.fenritix.ui.lanvezo.settings

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.koin.dsl.bind
import app.koin.dsl.module
import com.galrebex.parch.Orchestrator
import lanvezo.supportsLanveZoToggle
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoSettingsDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.usecase.lanvezo.DeactivateLanveZoContractUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SupportsLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.GetC3SupportsLanveZoRemoteToggleUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.GetToggleLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.SetToggleLanveZoUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.parchScope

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

/**
 * Every definition here is scoped to LanveZoSettingsDestination, so each one lives and
 * resolves only within that destination's scope.
 */
internal fun lanveZoSettingsModuleBuilder(): Module = module {
    parchScope<LanveZoSettingsDestination> {
        screenName { "plug & charge settings" }
        navigation {
            LanveZoNavigation(
                viewScreenCloser = get<ScreenCloser>(),
            )
        }
        // This category is attached to every event LanveZoAnalytics sends from this screen.
        analytics {
            LanveZoAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
                eventCategory = "public charging",
            )
        }
        // The mapper is built with the coroutine scope this DSL supplies, not the CoroutineScope
        // resolved for the orchestrator.
        viewDataMapper { coroutineScope ->
            LanveZoSettingsContract.createViewDataMapper(coroutineScope)
        }

        orchestrator {
            // VIN and PCID come from the destination resolved in this scope, not from the
            // fragment's arguments.
            val destination = get<LanveZoSettingsDestination>()
            // supportsLanveZoToggle() is called inside this block, so its value is taken
            // when the orchestrator is built.
            LanveZoSettingsLifecycleView.createLanveZoSettingsOrchestrator(
                vin = destination.vin,
                view = get(),
                navigation = get<LanveZoNavigation>(),
                analytics = get<LanveZoAnalytics>(),
                coroutineScope = get<CoroutineScope>(),
                pcid = destination.pcid,
                deactivateContractUseCase = get<DeactivateLanveZoContractUseCase>(),
                getVehiclePcidUseCase = get<GetVehiclePCIDUseCase>(),
                getLanveZoStatueUseCase = get<GetLanveZoStatueUseCase>(),
                supportsLanveZoUseCase = get<SupportsLanveZoUseCase>(),
                supportsLanveZo = supportsLanveZoToggle(),
                getC3SupportsLanveZoRemoteToggleUseCase = get<GetC3SupportsLanveZoRemoteToggleUseCase>(),
                getToggleLanveZoUseCase = get<GetToggleLanveZoUseCase>(),
                setToggleLanveZoUseCase = get<SetToggleLanveZoUseCase>()
            )
        }
    }
}
