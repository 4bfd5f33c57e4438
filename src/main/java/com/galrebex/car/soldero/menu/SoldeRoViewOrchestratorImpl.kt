/*
 * Drives the remote-start menu. On start, it checks whether remote start is allowed for the VIN.
 * If it is, it binds the live menu-status flow to the presentable, and it always reports the
 * availability result. It also binds the car's offline flow. Dismissing records a screen view and
 * then navigates to the remote-start screen for the same VIN.
 */
package com.galrebex.car.soldero.menu

import com.galrebex.car.soldero.domain.usecase.GetSoldeRoMenuStatusUseCase
import com.galrebex.car.soldero.domain.usecase.RemoteStartAllowedUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class SoldeRoViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: MenuContract.MenuPresentable,
    private val navigation: MenuNavigation,
    private val analytics: MenuAnalytics,
    private val getSoldeRoMenuStatusUseCase: GetSoldeRoMenuStatusUseCase,
    private val isSoldeRoSupported: RemoteStartAllowedUseCase,
    private val isOffline: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), SoldeRoMenu {

    /**
     * Analytics is tracked before navigation.
     */
    override fun dismiss() {
        analytics.trackScreenView()
        navigation.navigateToSoldeRo(vin)
    }

    override fun onStart() {
        super.onStart()
        presentSoldeRoStatus()
        presentOfflineState()
    }

    fun presentSoldeRoStatus() {
        launchUnit {
            // When support is false, no status flow is bound, so the presentable keeps its initial
            // status.
            val isSoldeRoEnabled = isSoldeRoSupported(vin)
            // The menu status is only observed when remote start is supported for this car.
            if (isSoldeRoEnabled) {
                presentable.bindMenuStatus(getSoldeRoMenuStatusUseCase.observeSoldeRoMenuStatus(vin))
            }
            // Comes after the binding, so the status source is in place before availability can
            // make the menu visible.
            presentable.setRemoteStartAvailable(isSoldeRoEnabled)
        }
    }

    private fun presentOfflineState() {
        // Bound whether or not remote start is supported, using the VIN's raw value.
        presentable.bindOfflineState(isOffline(vin.value))
    }
}
