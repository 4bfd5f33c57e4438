/*
 * Drives the climate quick action for one vehicle. It feeds a presentable with offline, support,
 * menu and capability state, and turns button clicks into start and stop requests plus analytics
 * events. Every use case is called with the VIN given at construction. onStart is the entry point:
 * it calls the base class first, then pushes the offline state, the menu state from inside
 * launchInViewScope, and the capabilities.
 */
package com.galrebex.car.climate.quickaction

import com.galrebex.car.climate.domain.usecase.GetClimateMenuStateUseCase
import com.galrebex.car.climate.domain.usecase.GetCurrentClimateSettingsUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateSupportedUseCase
import com.galrebex.car.climate.domain.usecase.RefreshCalendarUseCase
import com.galrebex.car.climate.domain.usecase.StartClimateUseCase
import com.galrebex.car.climate.domain.usecase.StopClimateUseCase
import com.galrebex.car.climate.domain.usecase.GetClimateSettingsCapabilitiesUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * viewCoroutineScope is both the base orchestrator's scope and the scope that settings-based start
 * analytics run in.
 */
class ClimateQuickActionOrchestratorImpl(
    private val vin: Vin,
    private val presentable: TripSummary.CancelAutoRenewSheetPresentable,
    private val navigation: Navigation,
    private val analytics: ClimateQuickActionAnalytics,
    private val isClimateSupported: IsClimateSupportedUseCase,
    private val getClimateMenuStateUseCase: GetClimateMenuStateUseCase,
    private val isCarOfflineUseCase: IsCarOfflineUseCase,
    private val refreshCalendarUseCase: RefreshCalendarUseCase,
    private val startClimate: StartClimateUseCase,
    private val stopClimate: StopClimateUseCase,
    private val getCurrentClimateSettingsUseCase: GetCurrentClimateSettingsUseCase,
    private val getClimateSettingsCapabilitiesUseCase: GetClimateSettingsCapabilitiesUseCase,
    private val viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope = viewCoroutineScope),
    ConnectYourAppNavigation {

    private fun presentClimateMenu() {
        presentable.updateClimateMenuState(
            getClimateMenuStateUseCase(vin = vin),
        )
    }

    private fun presentCarOfflineState() {
        presentable.updateCarOffline(
            isCarOfflineUseCase(vin.value),
        )
    }

    /**
     * Support is checked first and always reported. The calendar refresh and the menu state follow
     * only for a supported vehicle, in that order, so an unsupported car never receives a menu
     * state.
     */
    private fun presentMenu() {
        launchInViewScope {
            val isSupported = isClimateSupported(vin)
            presentable.updateClimateSupported(isSupported)
            if (isSupported) {
                refreshCalendar()
                presentClimateMenu()
            }
        }
    }

    private fun refreshCalendar() {
        refreshCalendarUseCase(vin = vin)
    }

    override fun startClimate(
        supportsDirectStartSettings: Boolean,
    ) {
        // The named argument vin makes this call resolve to the start use case property rather
        // than to this override. The start request is sent before analytics are recorded.
        startClimate(vin = vin)
        trackStartClimateAnalytics(
            supportsDirectStartSettings = supportsDirectStartSettings,
        )
    }

    fun trackStartClimateAnalytics(
        supportsDirectStartSettings: Boolean,
    ) {
        // With direct-start settings, tracking waits in a coroutine for the current settings, so
        // the event may be recorded after this method returns. Example: true launches a settings
        // lookup and tracks with its result; false tracks the plain event at once.
        if (supportsDirectStartSettings) {
            viewCoroutineScope.launch {
                val currentClimateSettings = getCurrentClimateSettingsUseCase.invoke(vin)
                analytics.trackStartClimateWithSettings(currentClimateSettings)
            }
        } else {
            analytics.trackStartClimate()
        }
    }

    override fun onStopClimate() {
        // Stop is tracked before the request is sent, which is the reverse of the start order.
        analytics.trackStopClimate()
        stopClimate(vin = vin)
    }

    fun presentClimateSettingsCapabilities() {
        presentable.updateClimateSettingsCapabilities(
            getClimateSettingsCapabilitiesUseCase(vin = vin),
        )
    }

    /**
     * super.onStart runs first. The offline state and capabilities are pushed directly, while the
     * menu state comes through launchInViewScope, so the presentable may receive capabilities
     * before support.
     */
    override fun onStart() {
        super.onStart()
        presentCarOfflineState()
        presentMenu()
        presentClimateSettingsCapabilities()
    }
}
