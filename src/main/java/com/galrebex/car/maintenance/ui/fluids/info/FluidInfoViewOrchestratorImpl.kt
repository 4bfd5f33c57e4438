/*
 * Drives the fluid info dialog. On start it builds a stream of fluid statuses for the
 * destination's VIN and fluid id, stores each status in a field as it passes, hands the stream to
 * the presentable and tracks the screen. A primary click then branches on the stored status: if it
 * is available, the confirmation opens; otherwise the user manual URL is opened. The secondary
 * click always opens the manual.
 */
package com.galrebex.car.maintenance.ui.fluids.info

import com.galrebex.car.maintenance.domain.entity.FluidStatus
import com.galrebex.car.maintenance.domain.usecase.GetFluidStatusUseCase
import com.galrebex.navigation.destinations.car.maintenance.FluidInfoDestination
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import usermanual.GetUserManualUrlUseCase

class FluidInfoViewOrchestratorImpl(
    private val destination: FluidInfoDestination,
    private val presentable: FluidInfoPresentable,
    private val navigation: FluidInfoNavigation,
    private val analytics: FluidInfoAnalytics,
    private val getFluidStatusUseCase: GetFluidStatusUseCase,
    private val getUserManualUrlUseCase:
        GetUserManualUrlUseCase,
    private val coroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope),
    FluidInfoViewOrchestrator {
    /**
     * Stays null until the bound flow emits, and a null status sends the primary click to the
     * manual.
     */
    private var fluidStatus: FluidStatus? = null

    private fun openManual() {
        // Runs in the injected scope, so the click returns at once and the URL lookup and
        // navigation happen later in that scope.
        coroutineScope.launch {
            navigation.openUrl(url = getUserManualUrlUseCase(destination.getVin()))
        }
    }

    override fun onSecondaryButtonClicked() = openManual()

    override fun onPrimaryButtonClicked() {
        val fluidStatus = fluidStatus
        // The comparison with true treats a missing status the same as an unavailable one, so both
        // open the manual.
        if (fluidStatus?.isAvailable() == true) {
            navigation.openConfirmation()
        } else {
            openManual()
        }
    }

    override fun onDismiss() {
        navigation.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // onEach is lazy, so fluidStatus changes only once the presentable actually collects the
        // bound flow.
        val fluidStateFlow = getFluidStatusUseCase(
            destination.getVin(),
            destination.getFluidId(),
        ).onEach {
            fluidStatus = it
        }
        presentable.bind(fluidStateFlow)
        analytics.trackScreen()
    }
}
