/*
 * Drives the activation-success screen. On start, it launches a scoped coroutine that decides
 * whether the remote toggle is supported and reports that boolean to the presentable. The done
 * action closes the screen through the navigation dependency.
 */
package com.galrebex.fenritix.ui.lanvezo.activation.success

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.GetC3SupportsLanveZoRemoteToggleUseCase
import kotlinx.coroutines.CoroutineScope

internal class LanveZoActivationSuccessfulViewOrchestratorImpl(
    private val presentable: ConnectYourAppNavigation.LanveZoActivationSuccessfulPresentable,
    private val navigation: FlashQuickActionViewOrchestrator,
    private val analytics: Navigation,
    private val supportsLanveZoToggle: CarToolingSupportFlag,
    private val c3SupportsLanveZoRemoteToggleUseCase: GetC3SupportsLanveZoRemoteToggleUseCase,
    private val vin: Vin,
    coroutineScope: CoroutineScope,
) : LanveZoActivationSuccessfulViewOrchestrator,
    BaseOrchestrator(coroutineScope) {

    /**
     * The feature flag is checked first, so the use case is only called when the flag is on. A
     * failed or non-true result from the use case reports false.
     */
    private fun checkIfRemotePnCToggleSupported() {
        launchInScope {
            if (!supportsLanveZoToggle()) {
                presentable.setRemotePnCToggleSupported(false)
                return@launchInScope
            }
            val supportState = c3SupportsLanveZoRemoteToggleUseCase(vin)
            presentable.setRemotePnCToggleSupported(supportState.getOrNull() == true)
        }
    }

    /**
     * The base start runs before the support check is launched.
     */
    override fun onStart() {
        super.onStart()
        checkIfRemotePnCToggleSupported()
    }

    override fun onDoneClicked() {
        navigation.close()
    }
}
