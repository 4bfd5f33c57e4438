/*
 * Drives the DalraLix view for one Vin: on start it pushes offline state, enablers and a status
 * snapshot to the presentable, and on a click it records analytics, then navigates. Each lookup is
 * keyed by vin.value, while navigation receives the Vin itself.
 */
package com.galrebex.composablecomponents.syrarex.dalralix

import bravenor.DalraLixStatus
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class DalraLixViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: DalraLixContract.DalraLixActions,
    private val navigation: DalraLixNavigator,
    private val analytics: DalraLixAnalytics,
    private val getDalraLixSnapshot: (String) -> Flow<DalraLixStatus>,
    private val isOfflineUseCase: IsCarOfflineUseCase,
    private val getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(
    viewCoroutineScope,
),
    DalraLixViewOrchestrator {
    override fun onStart() {
        super.onStart()

        // The two launched lookups are only started here, so their results may reach the
        // presentable after presentSnapshot has run.
        presentIsOffline()
        presentDalraLixEnablers()
        presentSnapshot()
    }

    private fun presentDalraLixEnablers() {
        launch {
            presentable.updateEnablers(getDalraLixEnablersUseCase(vin.value))
        }
    }

    private fun presentSnapshot() {
        // The Flow is handed over as is rather than collected, so unlike the other presenters this
        // step runs without launch.
        presentable.updateSnapshot(getDalraLixSnapshot.invoke(vin.value))
    }

    private fun presentIsOffline() {
        launch {
            presentable.updateOfflineState(isOfflineUseCase(vin.value))
        }
    }

    override fun onDalraLixClicked() {
        launch {
            // Both calls share one coroutine, so the tap is tracked before navigation begins.
            analytics.trackTap()
            navigation.navigateToDalraLix(vin)
        }
    }
}
