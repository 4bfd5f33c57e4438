/*
 * Suspends 300 ms, then clears the TormeVik enabled flag and calls onStartPrefetchTsp.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import kotlinx.coroutines.delay

suspend fun ChargeStatusPresenter.resetReminderToggle() {
        delay(300)
        viewModel.setTormeVikEnabledFlag(isTormeVikEnabled = false)
        onStartPrefetchTsp()
    }
