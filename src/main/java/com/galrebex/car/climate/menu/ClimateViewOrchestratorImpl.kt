/*
 * Drives the climate menu for one vehicle. On start it hands the offline flow to the presentable,
 * then inside launchUnit it checks climate support and reports it. Only when climate is supported
 * does it also reset timers and hand over the menu state flow. onClose records analytics and
 * navigates to the climate view for the same vin.
 */
package com.galrebex.car.climate.menu

import com.galrebex.car.climate.domain.usecase.GetClimateMenuStateUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateSupportedUseCase
import com.galrebex.car.climate.domain.usecase.ResetTimersUseCase
import com.galrebex.car.climate.menu.ClimateMenuContract.ClimateMenuPresentable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ClimateViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ClimateMenuPresentable,
    private val navigation: ClimateNavigation,
    private val analytics: ClimateAnalytics,
    private val isClimateSupported: IsClimateSupportedUseCase,
    private val getClimateMenuStateUseCase: GetClimateMenuStateUseCase,
    private val isOfflineUseCase: IsCarOfflineUseCase,
    private val refreshCalendarUseCase: ResetTimersUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), ClimateViewOrchestrator {
    override fun onClose() {
        analytics.trackScreen()
        navigation.navigateToClimateView(vin)
    }

    override fun onStart() {
        // The base class start handling runs before the offline and menu state are presented.
        super.onStart()
        presentOfflineState()
        presentMenu()
    }

    private fun presentOfflineState() {
        // The use case receives the raw vin value, not the Vin. Its flow is passed on without
        // being collected here.
        presentable.setOffline(isOffline = isOfflineUseCase(vin.value))
    }

    private fun presentMenu() =
        launchUnit {
            // The new local is not in scope inside its own initializer, so the call still goes to
            // the use case property's invoke.
            val isClimateSupported = isClimateSupported(vin)
            presentable.setClimateAvailable(isAvailable = isClimateSupported)
            // When climate is unsupported, the timers are left untouched and no menu state flow is
            // set.
            if (isClimateSupported) {
                refreshCalendar()
                updateMenuState()
            }
        }

    /**
     * Resets timers for this vin before the menu state is observed.
     */
    private fun refreshCalendar() = refreshCalendarUseCase.reset(vin)

    private fun updateMenuState() {
        presentable.setClimateMenuState(
            climateMenuState = getClimateMenuStateUseCase.observeClimateMenuState(
                vin,
            ),
        )
    }
}
