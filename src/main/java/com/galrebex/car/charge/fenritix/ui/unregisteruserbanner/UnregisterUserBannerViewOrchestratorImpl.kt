/*
 * Drives the unregistered-user banner for one vehicle. On start it fetches the user's state for
 * the VIN and hands it to the presenter. Dismissing the banner is passed on as a retry, and the
 * setup action navigates to the registration intro for the same VIN.
 */
package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope

internal class UnregisterUserBannerViewOrchestratorImpl(
    private val presentable: UnregisterUserBannerContract.Presenter,
    private val navigation: UnregisterUserBannerNavigator,
    private val analytics: UnregisterUserBannerAnalytics,
    private val getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), UnregisterUserBannerOrchestrator {

    private fun fetchEligibilityState() {
        launchUnit {
            getFenriTixUserStateUseCase(vin).apply {
                if (isSuccess) {
                    // A successful call reports the state the use case returned
                    presentable.onEligibilityChanged(getOrThrow())
                }
                // A failure is reported as an INELIGIBLE state, so each finished fetch sends the
                // presenter exactly one state.
                exceptionOrNull()?.let {
                    presentable.onEligibilityChanged(
                        FenriTixEligibilityState(
                            userStatus = UserStatus.INELIGIBLE,
                        ),
                    )
                }
            }
        }
    }

    override fun dismissBanner() {
        // Dismissal reuses the presenter's retry signal and does not start a new fetch.
        presentable.onRetry()
    }

    override fun onStart() {
        super.onStart()
        // Each onStart call starts a new fetch after the base start handling.
        fetchEligibilityState()
    }

    override fun openSetupFlow() {
        navigation.navigateToRegistrationsIntro(vin)
    }
}
