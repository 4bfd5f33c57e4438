/*
 * Decides whether a LanveZo setup banner card is shown for one vehicle, opens setup when asked,
 * and hides the card when it is dismissed. Each start reads the cached user state, then checks
 * support for registered users only, then reads the LanveZo status. The banner is set only when
 * every step succeeds and support is true. Each step is started from the one before it, in
 * coroutines on the base orchestrator's scope.
 */
package com.galrebex.fenritix.component.ui.lanvezo.setup

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.fenritix.component.ui.lanvezo.setup.LanveZoSetupImageCardContract.Presentable
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SaveShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SupportsLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope

internal class LanveZoSetupImageCardViewOrchestratorImpl(
    private val presentable: Presentable,
    private val navigation: ConnectYourAppNavigation,
    private val analytics: LanveZoSetupAnalytics,
    private val saveShowLanveZoSetupBannerUseCase: SaveShowLanveZoSetupBannerUseCase,
    private val getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    private val supportsLanveZoUseCase: SupportsLanveZoUseCase,
    private val getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    private val vin: Vin,
    coroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope), ImageCardViewOrchestrator {

    override fun navigateToSetup() {
        navigation.navigate(vin)
    }

    override fun onSetupLanveZoDismissed() {
        // The setting is saved before the banner is hidden, and the hide waits for the save call
        // to return.
        launch {
            saveShowLanveZoSetupBannerUseCase(showBanner = true)
            presentable.setSetupBannerVisible(false)
        }
    }

    private fun getFenriTixEligibilityState() {
        launch {
            getFenriTixUserStateUseCase.invoke(
                vin = vin,
                forceRefresh = false,
            ).onSuccess {
                presentIfCarSupportsLanveZo()
            }
        }
    }

    private fun presentIfCarSupportsLanveZo() {
        launch {
            // Only REGISTERED counts here, so a user who is only eligible never reaches the status
            // check, and the banner stays as it was.
            supportsLanveZoUseCase(
                vin,
                filterStates = listOf(FenriTixEligibilityState.UserStatus.REGISTERED),
                forceRefresh = false,
            ).onSuccess {
                if (it) {
                    getLanveZoStatus()
                }
            }
        }
    }

    private suspend fun getLanveZoStatus() {
        getLanveZoStatusUseCase().onSuccess {
            // Available, in-progress and failed provisioning all show the banner, and any other
            // status hides it. A failed status call changes nothing.
            when (it.status) {
                PnCStatus.PNC_AVAILABLE,
                PnCStatus.PROVISIONING_IN_PROGRESS,
                PnCStatus.PROVISIONING_FAILED,
                -> presentable.setSetupBannerVisible(true)

                else -> presentable.setSetupBannerVisible(false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        getFenriTixEligibilityState()
    }
}
