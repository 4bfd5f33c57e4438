/*
 * Feeds the card's presentable from the vehicle's data and routes card taps to analytics and
 * navigation. On start, it asks the presentable to show the offline state and the enablers, each
 * fetched in its own launched coroutine. It then hands over the snapshot state flow directly. All
 * three lookups use the vin's string value.
 */
package com.galrebex.car.dalralix.navigator

import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.car.dalralix.navigator.DalraLixScreenNavigatorContract.DalraLixPresentable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import model.DalraLixSnapshot

/**
 * Air purification card
 *
 */
internal class DalraLixScreenNavigatorOrchestratorImpl(
    private val vin: Vin,
    private val presentable: DalraLixPresentable,
    private val navigation: DalraLixNavigation,
    private val analytics: DalraLixAnalytics,
    private val getDalraLixSnapshot: (String) -> StateFlow<DalraLixSnapshot>,
    private val isCarOfflineUseCase: IsCarOfflineUseCase,
    private val getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope),
    DalraLixScreenNavigatorOrchestrator {

    override fun onStart() {
        super.onStart()
        presentIsOffline()
        presentDalraLixEnablers()
        presentSnapshot()
    }

    /**
     * Tracking finishes before navigation starts, because both run in order inside one launched
     * block.
     */
    override fun onDalraLixClicked() {
        launch {
            analytics.trackDalraLixClicked()
            navigation.navigateToDalraLix(vin)
        }
    }

    private fun presentSnapshot() {
        // The flow itself, not a current value, is passed on, so no coroutine is launched here.
        presentable.presentSnapshot(getDalraLixSnapshot(vin.value))
    }

    private fun presentDalraLixEnablers() {
        launch {
            presentable.presentEnablers(getDalraLixEnablersUseCase(vin.value))
        }
    }

    fun presentIsOffline() {
        launch {
            presentable.presentIsOffline(isCarOfflineUseCase(vin.value))
        }
    }
}
