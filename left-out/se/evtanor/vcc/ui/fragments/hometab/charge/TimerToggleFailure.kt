/*
 * Clears the TormeVik enabled flag, then passes isEnabled to onDranoVoToggleRequested unless the
 * failure is a cancellation.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import java.util.concurrent.CancellationException

fun ChargeStatusPresenter.handleTimerToggleFailure(throwable: Throwable, isEnabled: Boolean) {
        viewModel.setTormeVikEnabledFlag(isTormeVikEnabled = false)
        if (throwable !is CancellationException) {
            onDranoVoToggleRequested(isEnabled)
        }
    }
