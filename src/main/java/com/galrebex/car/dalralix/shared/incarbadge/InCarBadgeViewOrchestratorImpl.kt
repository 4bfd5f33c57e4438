/*
 * Connects one vehicle's data to the in-car badge view when the screen starts. After the base
 * onStart runs, two jobs start through launchUnit. One fetches the enabler flow for the Vin from
 * the use case. The other fetches the status snapshot. Each job hands its flow to the ViewActions.
 */
package com.galrebex.car.dalralix.shared.incarbadge

import bravenor.DalraLixStatus
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class InCarBadgeViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: InCarBadgeContract.ViewActions,
    private val analytics: InCarBadgeScreenAnalytics,
    private val navigation: InCarBadgeNavigation,
    private val getDalraLixSnapshot: (String) -> StateFlow<DalraLixStatus?>,
    private val getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    InCarBadgeOrchestrator {

    fun presentDalraLixEnabler() = launchUnit {
        val enablerFlow = getDalraLixEnablersUseCase.invoke(vin)
        presentable.updateEnablers(enablerFlow)
    }

    private fun presentDalraLixSnapshot() = launchUnit {
        // The snapshot source is keyed by the Vin's string value, while the enabler use case takes
        // the Vin itself.
        val snapshot = getDalraLixSnapshot.invoke(vin.value)
        presentable.updateSnapshot(snapshot)
    }

    override fun onStart() {
        super.onStart()
        presentDalraLixEnabler()
        presentDalraLixSnapshot()
    }
}
