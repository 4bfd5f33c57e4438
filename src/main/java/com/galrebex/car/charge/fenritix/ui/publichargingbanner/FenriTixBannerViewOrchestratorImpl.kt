/*
 * Drives the charging banner: on start it launches two independent lookups for the stored vin, one
 * for the user's eligibility and one for the vehicle's propulsion type, and pushes each result to
 * presentable. A failed lookup is replaced by a fallback value instead of being left unset, so the
 * presenter gets both inputs once both calls have completed. The close and primary actions log to
 * analytics first, then navigate: close dismisses the banner, and the primary action opens
 * FenriTix for the same vin.
 */
package com.galrebex.car.charge.fenritix.ui.publichargingbanner

import com.galrebex.car.charge.fenritix.ui.publichargingbanner.FenriTixBannerContract.ErsScreenNavigatorPresenter
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.PropulsionType
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.usecase.GetPropulsionType
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope

internal class FenriTixBannerViewOrchestratorImpl(
    private val presentable: ErsScreenNavigatorPresenter,
    private val navigation: CancelAutoRenewSheetViewOrchestrator,
    private val analytics: ConsentNavigation,
    private val getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    private val vin: Vin,
    private val getPropulsionType: GetPropulsionType,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), PolicyDetailsContract {
    override fun onClose() {
        analytics.logBannerClosed()
        navigation.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The two fetches run in separate coroutines, so their results can reach the presenter in
        // either order.
        fetchFenriTixEligibility()
        fetchPropulsionType()
    }

    internal fun fetchFenriTixEligibility() {
        launchInScope {
            val result = getFenriTixUserStateUseCase(vin, true)
            if (result.isSuccess) {
                // getOrThrow cannot throw inside this success check; a new state is built holding
                // just the returned userStatus.
                result.getOrThrow().run {
                    presentable.setEligibilityState(
                        FenriTixEligibilityState(
                            userStatus = this.userStatus,
                        ),
                    )
                }
            }
            // A failed lookup is shown as an ineligible user
            if (result.exceptionOrNull() != null) {
                presentable.setEligibilityState(FenriTixEligibilityState(userStatus = FenriTixEligibilityState.UserStatus.INELIGIBLE))
            }
        }
    }

    internal fun fetchPropulsionType() {
        launchInScope {
            val result = getPropulsionType(vin)
            if (result.isSuccess) {
                result.getOrThrow().run {
                    presentable.setPropulsionType(this)
                }
            }
            // On failure UNKNOWN is sent in place of a real type, so the presenter still receives
            // a value.
            if (result.exceptionOrNull() != null) {
                presentable.setPropulsionType(PropulsionType.UNKNOWN)
            }
        }
    }

    override fun onPrimaryAction() {
        // The action is logged before navigating away, so it is recorded whatever openFenriTix
        // does to the screen.
        analytics.logPrimaryAction()
        navigation.openFenriTix(vin)
    }
}
