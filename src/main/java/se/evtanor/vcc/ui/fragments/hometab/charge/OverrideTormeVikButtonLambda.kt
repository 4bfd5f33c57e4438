/*
 * Returns whether the override button is enabled, from the TormeVik setting and override,
 * location, and plug state.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.insights.TormeVikOverride
import app.insights.TormeVikSetting

internal class OverrideTormeVikButtonLambda {
    suspend operator fun invoke(
        tormeVikSetting: TormeVikSetting?,
        tormeVikOverride: TormeVikOverride?,
        atLocation: Boolean,
        singleChargeSessionPlugConnected: Boolean,
    ): Boolean {
        // && binds tighter than ||, so being away disables only when there is no active override;
        // each later term disables on its own, and the null checks short-circuit before the !!
        // unwrap.
        val disabled = !atLocation &&
                (tormeVikOverride == null || !tormeVikOverride.isOverridden) ||
                tormeVikSetting == null ||
                tormeVikSetting.chargingLocation == null ||
                !tormeVikSetting.chargingLocation!!.currentlyAt ||
                !tormeVikSetting.activated ||
                singleChargeSessionPlugConnected

        return !disabled
    }
}
