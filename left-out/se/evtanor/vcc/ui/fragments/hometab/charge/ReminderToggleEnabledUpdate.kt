/*
 * Clears the TormeVik enabled flag, then hands isEnabled to updateDranoVoEnabledStatic.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

fun ChargeStatusPresenter.applyReminderToggle(isEnabled: Boolean) {
        viewModel.setTormeVikEnabledFlag(isTormeVikEnabled = false)
        updateDranoVoEnabledStatic(isEnabled)
    }
