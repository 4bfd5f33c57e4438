/*
 * Builds two dependency-injection modules that wire the same screen. One is declared under the
 * view type and reads vin and pcid from the fragment's arguments. The other is declared under the
 * navigation destination and reads them from the destination object. Each registers a screen name,
 * a navigation that delegates to a screen closer, analytics carrying the screen name and a
 * category, a view data mapper created from a coroutine scope, and the orchestrator. The
 * orchestrator block resolves navigation, analytics and a coroutine scope from the same scope, so
 * those definitions must be available there.
 */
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
 * Registers everything scoped to LanveZoSettingsView: screen name, navigation,
 * analytics, view data mapper and orchestrator.
 */
fun createModule(): Module = module {
    // Definitions in this block are declared under the LanveZoSettingsView type;
    // createLanveZoSettingsModule declares the same set under the destination type instead.
    viewScope<LanveZoSettingsView> {
        screenName {
            "plug & charge settings"
        }
        navigation {
            // The untyped get() takes its type from the backNavigation parameter, which is a
            // ScreenCloser.
            LanveZoSettingsNavigation(
                backNavigation = get()
            )
        }
        analytics {
            LanveZoAnalytics(
                screenName = this.getAnalyticsScreenName(),
                baseAnalytics = get(),
                eventCategory = "public charging"
            )
        }

        // Each call receives a coroutine scope and returns a new presenter built by the contract's
        // factory, so the concrete mapper type never appears here.
        viewDataMapper { coroutineScope ->
            LanveZoSettingsContract.createViewDataMapper(coroutineScope = coroutineScope)
        }

        orchestrator<LanveZoSettingsLifecycleView> {
            // vin and pcid come from requireArguments(), which throws IllegalStateException if the
            // fragment was created without arguments. Every untyped get() below takes its type
            // from the matching parameter of createLanveZoSettingsViewOrchestrator.
            LanveZoSettingsLifecycleView.createLanveZoSettingsViewOrchestrator(
                vin = LanveZoSettingsView.getVin(get<Fragment>().requireArguments()),
                presentable = resolvePresentable<LanveZoSettingsContract.LanveZoSettingsView>(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),

                pcid = LanveZoSettingsView.getPcid(get<Fragment>().requireArguments()),
                // interactors
                deactivateLanveZoContractUseCase = get(),
                getVehiclePCIDUseCase = get(),
                c3SupportsLanveZoRemoteToggleUseCase = get(),
                getLanveZoStatusUseCase = get(),
                supportsLanveZoUseCase = get(),
                supportsLanveZoToggle = supportsLanveZoToggle(),
                getToggleLanveZoUseCase = get(),
                setToggleLanveZoUseCase = get()
            )
        }
    }
}

/**
 * Every definition here is scoped to LanveZoSettingsDestination, so each one lives and
 * resolves only within that destination's scope.
 */
fun createLanveZoSettingsModule(): Module = module {
    // The destination object itself is resolved inside this scope further down, where it supplies
    // vin and pcid.
    parchScope<LanveZoSettingsDestination> {
        screenName { "plug & charge settings" }
        navigation {
            // The type is given explicitly here, but it resolves the same ScreenCloser that the
            // first module's inferred get() does.
            LanveZoSettingsNavigation(
                backNavigation = get<ScreenCloser>(),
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
        // Same construction as in createModule, with the scope passed positionally.
        viewDataMapper { coroutineScope ->
            LanveZoSettingsContract.createViewDataMapper(coroutineScope)
        }

        orchestrator {
            // Resolved once and then read for both vin and pcid, so this module never touches
            // fragment arguments.
            val destination = get<LanveZoSettingsDestination>()
            // supportsLanveZoToggle() is called inside this block, so its value is taken
            // when the orchestrator is built.
            LanveZoSettingsLifecycleView.createLanveZoSettingsViewOrchestrator(
                vin = destination.vin,
                presentable = resolvePresentable<LanveZoSettingsContract.LanveZoSettingsView>(),
                navigation = get<LanveZoSettingsNavigation>(),
                analytics = get<LanveZoAnalytics>(),
                viewCoroutineScope = get<CoroutineScope>(),
                pcid = destination.pcid,
                deactivateLanveZoContractUseCase = get<DeactivateLanveZoContractUseCase>(),
                getVehiclePCIDUseCase = get<GetVehiclePCIDUseCase>(),
                getLanveZoStatusUseCase = get<GetLanveZoStatueUseCase>(),
                supportsLanveZoUseCase = get<SupportsLanveZoUseCase>(),
                supportsLanveZoToggle = supportsLanveZoToggle(),
                c3SupportsLanveZoRemoteToggleUseCase = get<GetC3SupportsLanveZoRemoteToggleUseCase>(),
                getToggleLanveZoUseCase = get<GetToggleLanveZoUseCase>(),
                setToggleLanveZoUseCase = get<SetToggleLanveZoUseCase>()
            )
        }
    }
}
