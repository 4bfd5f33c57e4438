/*
 * Drives the quick-action view for one car: on start it passes the offline status, the enablers
 * and the snapshot stream to the presenter. User start and stop actions are first tracked in
 * analytics and then forwarded to the start or stop function. Every call uses the same vin.value,
 * so one orchestrator serves exactly one car.
 */
package com.galrebex.car.dalralix.quickaction

import dalralix.DalraLixSnapshot
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class DalraLixQuickActionViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: LoadPoliciesUseCase.DalraLixPresenter,
    private val navigation: ConnectYourAppNavigation,
    private val analytics: DalraLixAnalytics,
    private val getDalraLixSnapshot: (String) -> Flow<DalraLixSnapshot>,
    private val isCarOfflineUseCase: IsCarOfflineUseCase,
    private val getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    private val startDalraLix: (vin: String) -> Unit,
    private val stopDalraLix: (vin: String) -> Unit,
    viewCoroutineScope: CoroutineScope,
) : DalraLixQuickActionViewOrchestrator, BaseOrchestrator(viewCoroutineScope) {

    private fun presentDalraLixEnablers() {
        launch {
            presentable.showEnablers(
                enablers = getDalraLixEnablersUseCase(vin.value),
            )
        }
    }

    override fun onStartDalraLix() {
        analytics.trackStartDalraLix()
        startDalraLix(vin.value)
    }

    override fun onStopDalraLix() {
        analytics.trackStopDalraLix()
        stopDalraLix(vin.value)
    }

    /**
     * The Flow is handed to the presenter without being collected, so no launch is needed here;
     * collecting it is left to the presenter.
     */
    private fun presentDalraLixSnapshot() {
        presentable.showSnapshot(getDalraLixSnapshot(vin.value))
    }

    private fun presentIsOffline() {
        launch {
            presentable.showOffline(isCarOfflineUseCase(vin.value))
        }
    }

    /**
     * super.onStart() runs first. The offline and enablers lookups are then started through
     * launch, before the snapshot Flow is passed on.
     */
    override fun onStart() {
        super.onStart()
        presentIsOffline()
        presentDalraLixEnablers()
        presentDalraLixSnapshot()
    }
}
