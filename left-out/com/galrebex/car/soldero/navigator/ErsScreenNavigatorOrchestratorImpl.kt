/*
 * Feeds the presenter with remote start data for one car, identified by `vin`, and handles taps on
 * its card. `onStart` pushes the supported flag and the menu status from a coroutine, and it
 * pushes the offline flow directly. A tap logs analytics before it navigates. The presenter is the
 * only place results go, and this class keeps no state of its own beyond its dependencies.
 */
package com.galrebex.car.soldero.navigator

import com.galrebex.car.soldero.domain.usecase.GetSoldeRoMenuStatusUseCase
import com.galrebex.car.soldero.domain.usecase.IsSoldeRoSupported
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ErsScreenNavigatorOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ErsScreenNavigatorContract.ErsScreenNavigatorPresenter,
    private val navigation: ErsScreenNavigation,
    private val analytics: ErsScreenAnalytics,
    private val getSoldeRoMenuStatusUseCase: GetSoldeRoMenuStatusUseCase,
    private val isSoldeRoSupported: IsSoldeRoSupported,
    private val isOffline: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope),
    ErsScreenNavigatorOrchestrator {
    /**
     * Logging comes first, so the click is recorded even if navigation leaves this screen.
     */
    override fun onSoldeRoClicked() {
        analytics.logRemoteStartClicked()
        navigation.openSoldeRoScreen(vin = vin)
    }

    /**
     * The base start runs first, before this method launches any coroutine in the view scope.
     */
    override fun onStart() {
        super.onStart()
        presentSoldeRoStatus()
        presentOfflineState()
    }

    private fun presentOfflineState() {
        // The use case takes the raw vin value, and its result is passed to the presenter
        // unchanged, without waiting for the coroutine launched just before.
        presentable.setOffline(isOffline(vin.vin))
    }

    fun presentSoldeRoStatus() {
        launch {
            // When support is false, no menu status is ever set, so the presenter keeps whatever
            // default it started with.
            val isAvailable = isSoldeRoSupported(vin)
            // The menu status is only observed for cars that support remote start.
            if (isAvailable) {
                presentable.setMenuStatus(
                    getSoldeRoMenuStatusUseCase(vin)
                )
            }
            // This runs in both branches, so a false result still reaches the presenter and hides
            // the card.
            presentable.setAvailable(
                isAvailable
            )
        }
    }
}
