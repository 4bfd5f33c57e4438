/*
 * Loads the vehicle's status for its vin when started and hands it to the presentable. On tap it
 * logs analytics and then navigates based on that same stored status, so presentable.status is the
 * state shared between loading and clicking.
 */
package com.galrebex.teltavan.item

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.teltavan.domain.model.TeltaVanStatus
import com.galrebex.teltavan.domain.usecase.GetTeltaVanStatusUseCase
import com.galrebex.teltavan.item.TeltaVanItemContract.Presentable
import kotlinx.coroutines.CoroutineScope

public class CarTeltaVanItemViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: Presentable,
    private val navigation: CarTeltaVanItemNavigator,
    private val analytics: CarTeltaVanItemAnalytics,
    private val getTeltaVanStatusUseCase: GetTeltaVanStatusUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    CarTeltaVanItemOrchestrator {

    override fun onStart() {
        super.onStart()
        // Runs after the base start logic, so a new status fetch is launched on every start.
        presentTeltaVanStatus()
    }

    override fun onTeltaVanClick() {
        analytics.trackTeltaVanTap()
        // NEEDS_ACTIVATION opens the description screen. Any other status opens the score
        // overview.
        when (presentable.status) {
            TeltaVanStatus.NEEDS_ACTIVATION -> navigation.navigateToDescription(vin)
            else -> navigation.navigateToScoreOverview(vin)
        }
    }

    private fun presentTeltaVanStatus() = launchUnit {
        // Only a success updates the status. On failure, the previous value stays in place.
        getTeltaVanStatusUseCase(vin).onSuccess { status ->
            presentable.status = status
        }
    }
}
