/*
 * Turns the success screen's user actions into navigation. Both the close button and the system
 * back press call navigation.navigateBack(), so they behave the same.
 */
package com.galrebex.car.garage.ui.removeinvitessuccess

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class RemoveInvitesSuccessViewOrchestratorImpl(
    private val presentable: Analytics2.AppointmentDetailsPresentable,
    private val navigation: RemoveInvitesSuccessNavigation,
    private val analytics: RemoveInvitesSuccessAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator<Analytics2.AppointmentDetailsPresentable, Unit>(navigation, analytics, viewCoroutineScope),
    RemoveInvitesSuccessViewOrchestrator {

    override fun onCloseClicked() = navigation.navigateBack()

    /**
     * The module binds the orchestrator as BackPressHandler, so a back press reaches here.
     */
    override fun onBackPressed() = navigation.navigateBack()
}
