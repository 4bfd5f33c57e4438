/*
 * Drives the invite welcome screen. Close clicks go to navigation, and each onStart launches a
 * fetch of the invite's car name and writes the result to the CarNameWriter.
 */
package com.galrebex.car.garage.ui.invites.welcome

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class InviteWelcomeViewOrchestratorImpl(
    private val presentable: InviteWelcomeContract.CarNameWriter,
    private val navigation: InviteWelcomeNavigation,
    private val analytics: InviteWelcomeAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getInviteCarNameUseCase: suspend () -> String?,
) :
    BaseViewOrchestrator(
        navigation,
        viewCoroutineScope,
    ),
    InviteWelcomeViewOrchestrator {

    override fun onCloseClicked() = navigation.close()

    override fun onStart() {
        super.onStart()

        launchUnit {
            // A null result skips the write, so the current name stays in place.
            getInviteCarNameUseCase()?.let { carName -> presentable.setCarName(carName) }
        }
    }
}
