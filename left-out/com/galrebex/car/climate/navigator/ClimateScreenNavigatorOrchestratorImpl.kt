/*
 * Drives the climate card for one vehicle, passing its vin to every use case. onStart presents the
 * offline state, then starts the climate menu work in a coroutine, then presents the temperature.
 * The coroutine checks support, sets the card's visibility, and refreshes the calendar and
 * presents the menu state only for supported vehicles. A click records analytics and then
 * navigates to the climate screen.
 */
package com.galrebex.car.climate.navigator

import com.galrebex.car.climate.domain.usecase.GetClimateMenuStateUseCase
import com.galrebex.car.climate.domain.usecase.GetTemperatureInCarUseCase
import com.galrebex.car.climate.domain.usecase.IsClimateSupportedUseCase
import com.galrebex.car.climate.domain.usecase.RefreshCalendarUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ClimateScreenNavigatorOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ClimatePresentable,
    private val navigation: ClimateNavigation,
    private val analytics: ClimateAnalytics,
    private val isClimateSupported: IsClimateSupportedUseCase,
    private val getClimateMenuStateUseCase: GetClimateMenuStateUseCase,
    private val isCarOfflineUseCase: IsCarOfflineUseCase,
    private val refreshCalendarUseCase: RefreshCalendarUseCase,
    private val getTemperatureInCarUseCase: GetTemperatureInCarUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), ClimateScreenNavigatorOrchestrator {
    /**
     * super.onStart() runs first. The offline and temperature calls complete here, but the menu
     * work is launched, so the temperature may reach the presentable before visibility is set.
     */
    override fun onStart() {
        super.onStart()

        presentOfflineState()

        presentMenu()
        presentTemperature()
    }

    private fun presentOfflineState() {
        // This use case receives the raw vin.value, while the others take the Vin itself.
        presentable.present(isCarOfflineUseCase(vin.value))
    }

    private fun presentMenu() {
        launch {
            val isSupported = isClimateSupported(vin)
            presentable.setVisible(isSupported)
            // An unsupported vehicle gets setVisible(false) and no calendar refresh or menu state.
            if (isSupported) {
                // The calendar refresh is called before the menu state is read.
                refreshCalendar()
                presentMenuState()
            }
        }
    }

    private fun presentTemperature() {
        presentable.presentTemperature(getTemperatureInCarUseCase(vin))
    }

    private fun presentMenuState() {
        presentable.presentMenu(getClimateMenuStateUseCase(vin))
    }

    private fun refreshCalendar() {
        refreshCalendarUseCase(vin)
    }

    override fun onClimateClicked() {
        // The analytics event is recorded before navigation starts.
        analytics.onClimateClicked()
        navigation.navigateToClimate(vin)
    }
}
