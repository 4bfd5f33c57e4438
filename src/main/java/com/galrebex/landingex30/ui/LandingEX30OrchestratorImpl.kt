/*
 * Drives the landing screen. On start it logs the redirect and the install state, then sends that
 * state to the presentable. When the user continues, it logs the open or get tap to match the
 * install state, then hands off to navigation.
 */
package com.galrebex.landingex30.ui

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class LandingEX30OrchestratorImpl(
    private val presentable: LandingEX30Contract.Presentable,
    private val navigation: LandingEX30Navigation,
    private val analytics: LandingEX30Analytics,
    private val previousStep: String,
    hasEX30AppInstalledUseCase: () -> Boolean,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), LandingEX30Orchestrator {
    /**
     * The use case runs once, on first read, and the result is cached; installs or removals after
     * that are not seen by this instance.
     */
    private val hasEx30AppInstalled: Lazy<Boolean> = lazy { hasEX30AppInstalledUseCase() }

    private val isEx30AppInstalled: Boolean get() = hasEx30AppInstalled.value

    override fun continueToEx30App() {
        // Both branches then call the same openEx30App, which makes its own intent check to choose
        // between the app and the store.
        if (isEx30AppInstalled) analytics.logOpenEx30App() else analytics.logGetEx30App()
        navigation.openEx30App()
    }

    override fun onStart() {
        super.onStart()
        analytics.logRedirect(previousStep)
        analytics.logEx30AppInstallCheck(isEx30AppInstalled)
        presentable.setHasEx30App(isEx30AppInstalled)
    }
}
